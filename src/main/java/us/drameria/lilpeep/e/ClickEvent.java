/*
 * Tags a NoteEvent as a click; the cycle steps of PlayController and SwitchController take this
 * class.
 */
package us.drameria.lilpeep.e;

import us.drameria.lilpeep.a.Sample;
import us.drameria.lilpeep.a.Track;

public class ClickEvent extends NoteEvent {

    public ClickEvent(int time, Sample trigger, Track note, float volume) {
        super(time, trigger, note, volume);
    }
}
