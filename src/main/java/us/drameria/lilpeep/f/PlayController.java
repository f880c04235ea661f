/*
 * Moves one track through a two-step route. A click on that track stops its sound, counts a repeat
 * and marks it pending; a toggle with the same time then stops the track and refreshes the host,
 * and the route returns to the click step. The click step sets lastTime and the toggle step
 * compares against it.
 */
package us.drameria.lilpeep.f;

import us.drameria.lilpeep.a.Track;
import us.drameria.lilpeep.e.ClickEvent;
import us.drameria.lilpeep.e.NoteEvent;
import us.drameria.lilpeep.e.ToggleEvent;
import us.drameria.lilpeep.main.Player;

public class PlayController extends ControllerBase {
    Player host;
    /**
     * Starts at -1, so the reset step can match before any click only if an event carries time -1.
     */
    long lastTime = -1;

    public PlayController(Player host, Track note) {
        this.host = host;
        this.track = note;
    }

    public Route cycleStep = new Route() {
        Route.Step transition = new Route.Step(ClickEvent.class) {
            @Override
            public Route next() {
                return resetStep;
            }

            @Override
            public boolean matches(NoteEvent event) {
                // Identity test: only an event holding this exact Track object matches.
                return event.getNote() == track;
            }

            @Override
            public void handle(NoteEvent event) {

                host.getSoundManager().stopSound(track.sample.getPath());

                if (track.sample.getChannel() != null) {
                    track.sample.setVolume(100);
                }

                track.playing = false;

                boolean isRepeatTo10times = false;

                // repeatCount counts up to 10 and then returns to 0. A click at 9 raises it to 10
                // and sets the flag, so the reset below is skipped; the next click finds 10, fails
                // this test, and resets it to 0.
                if (track.repeatCount < 10) {
                    track.repeatCount = track.repeatCount + 1;
                    isRepeatTo10times = true;
                }

                if ((track.repeatCount == 10) && !isRepeatTo10times) {
                    track.repeatCount = 0;
                }

                track.pending = true;
                lastTime = event.getTime();
            }
        };
    };

    public Route resetStep = new Route() {
        Route.Step transition = new Route.Step(ToggleEvent.class) {
            @Override
            public Route next() {
                return cycleStep;
            }

            @Override
            public boolean matches(NoteEvent event) {
                // Matches on time alone, so any toggle with the click's time fires, whatever track
                // it names.
                return event.getTime() == lastTime;
            }

            @Override
            public void handle(NoteEvent event) {
                track.pending = false;
                track.stop();
                host.refresh();
            }
        };
    };
}
