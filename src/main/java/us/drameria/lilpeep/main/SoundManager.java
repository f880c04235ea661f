package us.drameria.lilpeep.main;

import android.media.SoundPool;

import java.util.HashMap;
import java.util.Map;

import us.drameria.lilpeep.a.Sample;

/**
 * Plays samples on a SoundPool, each path loaded once.
 */
public class SoundManager {

    final SoundPool pool = new SoundPool.Builder().setMaxStreams(8).build();
    private final Map<String, Integer> soundIds = new HashMap<>();
    private final Map<String, Integer> streams = new HashMap<>();

    public int load(Sample sample) {
        return soundIds.computeIfAbsent(sample.getPath(), path -> pool.load(path, 1));
    }

    /**
     * Plays the sample at its volume and keeps the stream as its channel.
     */
    public void play(Sample sample) {
        float volume = sample.getVolume() / 100f;
        int stream = pool.play(load(sample), volume, volume, 1, 0, 1f);
        sample.setChannel(stream);
        streams.put(sample.getPath(), stream);
    }

    public void stopSound(String path) {
        Integer stream = streams.remove(path);
        if (stream != null) {
            pool.stop(stream);
        }
    }
}
