package us.drameria.lilpeep.a;

/**
 * One sound sample: its name, its file and the stream it plays on.
 */
public class Sample {

    private final String name;
    private final String path;
    private Integer channel;
    private int volume = 100;

    public Sample(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    /**
     * The stream the sample plays on, or null when it does not play.
     */
    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    /**
     * In percent; 100 is full volume.
     */
    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }
}
