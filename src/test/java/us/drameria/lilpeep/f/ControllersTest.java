/*
 * Drives PlayController and SwitchController directly with hand-built events and checks the Track
 * fields they change. A real Player built by Robolectric serves as host, and tap fires a
 * ClickEvent then a ToggleEvent at one time, as Player does.
 */
package us.drameria.lilpeep.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import us.drameria.lilpeep.a.Sample;
import us.drameria.lilpeep.a.Track;
import us.drameria.lilpeep.e.ClickEvent;
import us.drameria.lilpeep.e.SustainEvent;
import us.drameria.lilpeep.e.ToggleEvent;
import us.drameria.lilpeep.main.Player;

@RunWith(RobolectricTestRunner.class)
public class ControllersTest {

    private final Player host = Robolectric.buildActivity(Player.class).setup().get();

    private static Track track(String name) {
        return new Track(new Sample(name, "/samples/" + name + ".wav"));
    }

    private static void tap(ControllerBase controller, Track track, int time) {
        controller.fire(new ClickEvent(time, track.sample, track, 100));
        controller.fire(new ToggleEvent(time, track.sample, track, 100));
    }

    @Test
    public void playCountWrapsAfterTen() {
        Track track = track("kick");
        PlayController controller = new PlayController(host, track);
        // From 9, one tap reaches 10 and the next wraps to 0.
        track.repeatCount = 9;
        tap(controller, track, 1);
        assertEquals(10, track.repeatCount);
        tap(controller, track, 2);
        assertEquals(0, track.repeatCount);
    }

    @Test
    public void clickWaitsForToggleOfItsOwnTime() {
        Track track = track("kick");
        PlayController controller = new PlayController(host, track);
        track.playing = true;
        track.sample.setChannel(3);

        // The event names a new Track object with the same sample, so the controller ignores it
        // and the pad keeps playing.
        controller.fire(new ClickEvent(5, track.sample, track("kick"), 100));
        assertTrue(track.playing);

        // A click at time 5 starts a wait that the sustain and the toggle and click at time 6 do
        // not end, so the pad stays pending with count 1 and channel 3.
        controller.fire(new ClickEvent(5, track.sample, track, 100));
        controller.fire(new SustainEvent(5, track.sample, track, 100));
        controller.fire(new ToggleEvent(6, track.sample, track, 100));
        controller.fire(new ClickEvent(6, track.sample, track, 100));
        assertTrue(track.pending);
        assertEquals(1, track.repeatCount);
        assertEquals(Integer.valueOf(3), track.sample.getChannel());

        // Only the toggle with the click's own time ends the wait, stops the track and clears its
        // channel.
        controller.fire(new ToggleEvent(5, track.sample, track, 100));
        assertFalse(track.pending);
        assertFalse(track.playing);
        assertNull(track.sample.getChannel());
    }

    @Test
    public void switchCyclesOnlySwitchPads() {
        Track track = track("switch-B");
        SwitchController controller = new SwitchController(host, track);
        track.playing = true;
        // One tap on a switch pad wraps switchState from 7 to 0 and also clears playing and
        // repeatCount.
        track.repeatCount = 4;
        track.switchState = 7;
        tap(controller, track, 1);
        assertEquals(0, track.switchState);
        assertFalse(track.playing);
        assertEquals(0, track.repeatCount);

        Track plain = track("kick");
        // A SwitchController on a plain pad changes nothing.
        tap(new SwitchController(host, plain), plain, 2);
        assertEquals(0, plain.switchState);
        assertFalse(plain.pending);
    }
}
