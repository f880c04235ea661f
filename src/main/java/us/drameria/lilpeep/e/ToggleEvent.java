/*
 * Tags a NoteEvent as a toggle; both controllers' reset steps take this class and match it by time
 * alone.
 */
package us.drameria.lilpeep.e;

import us.drameria.lilpeep.a.Sample;
import us.drameria.lilpeep.a.Track;

public class ToggleEvent extends NoteEvent{
    public ToggleEvent(int time, Sample trigger, Track note, float volume) {
        super(time, trigger, note, volume);
    }
}
