/*
 * Initial motion state. Only startTrip has an effect, moving to idle, so speed updates and
 * completion before a trip starts are ignored.
 */
package lib.morkim.thunder.model.motion;

public class NotStartedState extends MotionState {

    public NotStartedState(MotionStateMachine motionStateMachine) {
        super(motionStateMachine);
    }

    @Override
    public void moveWithSpeed(double speed) {
    }

    @Override
    public void startTrip() {
        motionStateMachine.setState(motionStateMachine.getIdleState());
    }

    @Override
    public void completeTrip() {
    }

    @Override
    public int getId() {
        return MotionStateMachine.STATE_NOT_STARTED;
    }
}
