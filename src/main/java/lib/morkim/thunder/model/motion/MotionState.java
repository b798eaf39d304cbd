/*
 * Base for each motion state; it keeps the owning machine so a state can switch it to another
 * state.
 */
package lib.morkim.thunder.model.motion;

public abstract class MotionState implements MotionTriggers {

    protected MotionStateMachine motionStateMachine;

    public MotionState(MotionStateMachine motionStateMachine) {
        this.motionStateMachine = motionStateMachine;
    }

    public abstract int getId();
}
