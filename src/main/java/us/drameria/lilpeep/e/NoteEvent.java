/*
 * Carries one event's time, triggering sample, target track and volume. The controllers compare
 * getNote by identity and compare getTime against the time they recorded.
 */
package us.drameria.lilpeep.e;

import us.drameria.lilpeep.a.Sample;
import us.drameria.lilpeep.a.Track;

public class NoteEvent {

    int time;
    Sample trigger;
    Track note;
    float volume;

    /**
     * Package-private, so code outside this package creates events only through the public
     * subclass constructors.
     */
    NoteEvent(int time, Sample trigger, Track note, float volume) {
        this.time = time;
        this.trigger = trigger;
        this.note = note;
        this.volume = volume;
    }

    public Sample getTrigger() {
        return trigger;
    }

    public Track getNote() {
        return note;
    }

    public int getTime() {
        return time;
    }

    public float getVolume() {
        return volume;
    }
}
