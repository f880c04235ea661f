/*
 * Starts Player over real, empty sample files and checks the pads through the UI: their order,
 * labels and background colours, playback on the sound pool, and the switch pad's cycle.
 */
package us.drameria.lilpeep.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    private final File samples = RuntimeEnvironment.getApplication().getExternalFilesDir("samples");

    private Player player;

    private ViewGroup start(String... files) throws IOException {
        for (String file : files) {
            // Creation must succeed, so each name must be new to the folder.
            assertTrue(new File(samples, file).createNewFile());
        }
        player = Robolectric.buildActivity(Player.class).setup().get();
        ViewGroup content = player.findViewById(android.R.id.content);
        // The grid is the single view Player sets as its content.
        return (ViewGroup) content.getChildAt(0);
    }

    private static int colorOf(Button pad) {
        return ((ColorDrawable) pad.getBackground()).getColor();
    }

    @Test
    public void padsPlayStopAndSwitch() throws IOException {
        // The files are given out of order, and sorting puts kick first and switch-A third.
        ViewGroup grid = start("snare.wav", "kick.wav", "switch-A.wav");
        assertEquals(3, grid.getChildCount());
        Button kick = (Button) grid.getChildAt(0);
        Button switchA = (Button) grid.getChildAt(2);
        assertEquals("kick\n0", kick.getText().toString());
        int idle = colorOf(kick);

        // The first tap on the idle kick pad plays its path on the pool, which the test can read
        // because the pool field is package-private.
        kick.performClick();
        assertTrue(shadowOf(player.getSoundManager().pool).wasPathPlayed(new File(samples, "kick.wav").getPath()));
        assertNotEquals(idle, colorOf(kick));

        // The second tap goes through the controller, which counts it and returns the pad to the
        // idle colour.
        kick.performClick();
        assertEquals("kick\n1", kick.getText().toString());
        assertEquals(idle, colorOf(kick));

        assertNotEquals(idle, colorOf(switchA));
        // A switch pad keeps its own colour and counts 1, 2, 3 and back to 0.
        for (String state : new String[] {"1", "2", "3", "0"}) {
            switchA.performClick();
            assertEquals("switch-A\n" + state, switchA.getText().toString());
        }
    }

    @Test
    public void emptySamplesFolderShowsNoPads() throws IOException {
        assertEquals(0, start().getChildCount());
    }
}
