/*
 * Tracks a trip through not-started, idle, moving and complete states. Each trigger is passed to
 * the current state object, which decides whether to switch. The four states are created once per
 * machine and reused, and the listener hears only of actual changes.
 */
package lib.morkim.thunder.model.motion;

public class MotionStateMachine {

    public static final int STATE_NOT_STARTED = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_MOVING = 1;
    public static final int STATE_COMPLETE = 2;

    /**
     * Speeds above 0 count as moving; 0 and negative speeds count as stopped.
     */
    public static final int SPEED_THRESHOLD = 0;

    private StateChangeListener stateChangeListener;
    private MotionState notStartedState = new NotStartedState(this);
    private MotionState idleState = new IdleState(this);
    private MotionState movingState = new MovingState(this);
    private MotionState completeState = new CompleteState(this);
    private MotionState currentState;

    public MotionStateMachine(StateChangeListener stateChangeListener) {
        this.stateChangeListener = stateChangeListener;
        // The initial not-started state is set directly, so the listener is not called for it.
        currentState = notStartedState;
    }

    public void startTrip(){
        currentState.startTrip();
    }

    public void move(double speed){
        currentState.moveWithSpeed(speed);
    }

    public void complete(){
        currentState.completeTrip();
    }

    public MotionState getIdleState() {
        return idleState;
    }

    public MotionState getMovingState() {
        return movingState;
    }

    public MotionState getCompleteState() {
        return completeState;
    }

    public MotionState getState() {
        return currentState;
    }

    public void setState(MotionState state) {
        // A reference comparison skips the callback when the same state is set again, for example
        // a repeated move(5) while moving.
        if(this.currentState != state) {
            this.currentState = state;
            stateChangeListener.onStateChanged();
        }
    }

    public int getStateId() {
        return currentState.getId();
    }
}
