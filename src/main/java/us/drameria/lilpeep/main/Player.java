/*
 * Builds a grid of square pads, one per file in the app's external "samples" folder, and sends
 * taps on them either to playback or to each pad's controller. onCreate turns each file into a
 * Track and picks its controller. It loads the sample into the shared SoundManager and stores the
 * Track as the button's tag, and refresh reads every pad back from those tags. A tap on an idle
 * plain pad plays the sound at once; any other tap becomes a ClickEvent and then a ToggleEvent for
 * that pad's controller.
 */
package us.drameria.lilpeep.main;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;

import java.io.File;
import java.util.Arrays;

import us.drameria.lilpeep.a.Sample;
import us.drameria.lilpeep.a.Track;
import us.drameria.lilpeep.e.ClickEvent;
import us.drameria.lilpeep.e.ToggleEvent;
import us.drameria.lilpeep.f.ControllerBase;
import us.drameria.lilpeep.f.PlayController;
import us.drameria.lilpeep.f.SwitchController;

/**
 * The launcher activity: one pad per file in the samples folder.
 */
public class Player extends Activity {

    private static final int COLUMNS = 4;
    private static final int COLOR_IDLE = 0xFF424242;
    private static final int COLOR_PLAYING = 0xFF2E7D32;
    private static final int COLOR_SWITCH = 0xFF1565C0;

    private SoundManager soundManager;
    private GridLayout grid;
    private long createdAt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createdAt = SystemClock.uptimeMillis();
        soundManager = new SoundManager();
        grid = new GridLayout(this);
        grid.setColumnCount(COLUMNS);
        // Each pad is a square a quarter of the screen width wide, e.g. 1080 px / 4 = 270 px.
        int size = getResources().getDisplayMetrics().widthPixels / COLUMNS;

        File[] files = getExternalFilesDir("samples").listFiles();
        // Sorting by path gives a stable order, so snare.wav, kick.wav and switch-A.wav show as
        // kick, snare, switch-A.
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName();
            // Only the last extension is dropped, and only when the dot is not the first
            // character, so "kick.wav" gives "kick" but ".wav" stays whole.
            int dot = name.lastIndexOf('.');
            Track track = new Track(new Sample(dot > 0 ? name.substring(0, dot) : name, file.getPath()));
            ControllerBase controller = track.switchCount > 0
                    ? new SwitchController(this, track) : new PlayController(this, track);
            soundManager.load(track.sample);

            Button pad = new Button(this);
            pad.setTag(track);
            pad.setTextColor(Color.WHITE);
            pad.setOnClickListener(view -> tap(track, controller));
            grid.addView(pad, new ViewGroup.LayoutParams(size, size));
        }
        setContentView(grid);
        refresh();
    }

    private void tap(Track track, ControllerBase controller) {
        // Here a plain pad that is not playing skips its controller and starts the sound itself;
        // taps on switch pads and on playing plain pads go to the controller.
        if (track.switchCount == 0 && !track.playing) {
            soundManager.play(track.sample);
            track.playing = true;
            refresh();
            return;
        }
        // Milliseconds since onCreate; both events carry the same time so the controller can match
        // the toggle to its click.
        int time = (int) (SystemClock.uptimeMillis() - createdAt);
        // The volume goes out as the raw percent, e.g. 100f, not scaled to 0..1 as
        // SoundManager.play does.
        float volume = track.sample.getVolume();
        controller.fire(new ClickEvent(time, track.sample, track, volume));
        controller.fire(new ToggleEvent(time, track.sample, track, volume));
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    /**
     * Shows each pad's name with its repeatCount, or its switchState for a switch pad.
     */
    public void refresh() {
        for (int i = 0; i < grid.getChildCount(); i++) {
            Button pad = (Button) grid.getChildAt(i);
            Track track = (Track) pad.getTag();
            boolean isSwitch = track.switchCount > 0;
            pad.setText(track.sample.getName() + "\n" + (isSwitch ? track.switchState : track.repeatCount));
            pad.setBackgroundColor(isSwitch ? COLOR_SWITCH : track.playing ? COLOR_PLAYING : COLOR_IDLE);
        }
    }
}
