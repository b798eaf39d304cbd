/*
 * Static factory that builds a MotionStateMachine wired to the given state-change listener.
 */
package lib.morkim.thunder.model.trip;

import lib.morkim.thunder.model.motion.MotionStateMachine;
import lib.morkim.thunder.model.motion.StateChangeListener;

public class SampleFactory {

    public static MotionStateMachine createMotionStateMachine(StateChangeListener stateChangeListener) {
        return new MotionStateMachine(stateChangeListener);
    }
}
