/*
 * Tags a NoteEvent as a sustain, adding no state; neither controller here builds a step for this
 * class.
 */
package us.drameria.lilpeep.e;

import us.drameria.lilpeep.a.Sample;
import us.drameria.lilpeep.a.Track;

public class SustainEvent extends NoteEvent {

    public SustainEvent(int time, Sample trigger, Track note, float volume) {
        super(time, trigger, note, volume);
    }
}
