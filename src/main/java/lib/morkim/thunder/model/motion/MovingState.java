/*
 * Motion state for a trip in motion. A speed at or below the threshold drops back to idle,
 * completeTrip ends the trip, and startTrip is ignored.
 */
package lib.morkim.thunder.model.motion;

public class MovingState extends MotionState {

    public MovingState(MotionStateMachine motionStateMachine) {
        super(motionStateMachine);
    }

    @Override
    public void moveWithSpeed(double speed) {
        // With the threshold at 0, a speed of 0 or any negative value returns the trip to idle.
        if (speed <= MotionStateMachine.SPEED_THRESHOLD) {
            motionStateMachine.setState(motionStateMachine.getIdleState());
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
        return MotionStateMachine.STATE_MOVING;
    }
}
