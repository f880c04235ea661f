package us.drameria.lilpeep.a;

/**
 * One pad. A sample whose name starts with "switch-" makes a switch pad.
 */
public class Track {

    public Sample sample;
    public boolean playing;
    public boolean pending;
    public int repeatCount;
    public int switchCount;
    public int switchState;

    public Track(Sample sample) {
        this.sample = sample;
        this.switchCount = sample.getName().startsWith("switch-") ? 1 : 0;
    }

    public void stop() {
        playing = false;
        sample.setChannel(null);
    }

    public void resetSwitches() {
        playing = false;
        repeatCount = 0;
    }
}
