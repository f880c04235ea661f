/*
 * Steps a track's switch state through a two-step route. A click on the track, accepted only while
 * switchCount is positive, resets its switches, advances switchState, marks the track pending and
 * records the time. A toggle with that time clears pending and refreshes the host; unlike
 * PlayController, it never calls track.stop().
 */
package us.drameria.lilpeep.f;

import us.drameria.lilpeep.a.Track;
import us.drameria.lilpeep.e.ClickEvent;
import us.drameria.lilpeep.e.NoteEvent;
import us.drameria.lilpeep.e.ToggleEvent;
import us.drameria.lilpeep.main.Player;

public class SwitchController extends ControllerBase {
    Player host;
    long lastTime = -1;

    public SwitchController(Player host, Track note) {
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
                // Identity match on the track, and switchCount must be above 0; while it is 0 this
                // step never matches.
                return event.getNote() == track && track.switchCount > 0;
            }

            @Override
            public void handle(NoteEvent event) {

                track.resetSwitches();

                boolean switchTracked = false;

                // switchState runs 0, 1, 2, 3, then 0 again. The flag keeps a value set by one
                // test from being advanced again by the next, so state 1 becomes 2, not 3.
                if (track.switchState == 0) {
                    track.switchState = 1;
                    switchTracked = true;
                }

                if (track.switchState == 1 && !switchTracked) {
                    track.switchState = 2;
                    switchTracked = true;
                }

                if (track.switchState == 2 && !switchTracked) {
                    track.switchState = 3;
                    switchTracked = true;
                }

                // The whole condition reduces to !switchTracked, so state 3, and any value outside
                // 0 to 3, goes back to 0.
                if (track.switchState == 3 && !switchTracked || !switchTracked) {
                    track.switchState = 0;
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
                // Matches on time alone, as in PlayController, so a toggle with the click's time
                // fires whatever track it names.
                return event.getTime() == lastTime;
            }

            @Override
            public void handle(NoteEvent event) {
                track.pending = false;
                host.refresh();
            }
        };
    };
}
