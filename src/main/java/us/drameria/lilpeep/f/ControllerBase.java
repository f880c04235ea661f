package us.drameria.lilpeep.f;

import us.drameria.lilpeep.a.Track;
import us.drameria.lilpeep.e.NoteEvent;

/**
 * A pad's controller: a state machine over the events of its track.
 */
public class ControllerBase extends StateMachine<Object, NoteEvent> {
    protected Track track;
}
