/*
 * Motion state for a started trip at rest. A speed above the threshold moves the trip to moving,
 * completeTrip ends it, and startTrip does nothing.
 */
package lib.morkim.thunder.model.motion;

public class IdleState extends MotionState {

    public IdleState(MotionStateMachine motionStateMachine) {
        super(motionStateMachine);
    }

    @Override
    public void moveWithSpeed(double speed) {
        // The comparison is strict, so a speed equal to the threshold of 0 keeps the trip idle.
        if (speed > MotionStateMachine.SPEED_THRESHOLD) {
            motionStateMachine.setState(motionStateMachine.getMovingState());
        }
    }

    @Override
    public void startTrip() {
    }

    @Override
    public void completeTrip() {
        motionStateMachine.setState(motionStateMachine.getCompleteState());
    }

    @Override
    public int getId() {
        return MotionStateMachine.STATE_IDLE;
    }
}
