package us.drameria.lilpeep.f;

import java.util.ArrayList;
import java.util.List;

/**
 * Routes made of steps. The first route made is where the machine starts; an event is handled by
 * the first step of the current route that takes it, and that step's next route becomes current.
 */
public class StateMachine<S, E> {

    private Route current;

    /**
     * An event that no step of the current route takes changes nothing.
     */
    public void fire(E event) {
        for (Route.Step step : current.steps) {
            if (step.eventType.isInstance(event) && step.matches(event)) {
                step.handle(event);
                current = step.next();
                return;
            }
        }
    }

    public class Route {

        final List<Step> steps = new ArrayList<>();

        public Route() {
            if (current == null) {
                current = this;
            }
        }

        public abstract class Step {

            final Class<? extends E> eventType;

            public Step(Class<? extends E> eventType) {
                this.eventType = eventType;
                steps.add(this);
            }

            public abstract Route next();

            public abstract boolean matches(E event);

            public abstract void handle(E event);
        }
    }
}
