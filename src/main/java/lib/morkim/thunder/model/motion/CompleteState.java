/*
 * Final motion state. Every trigger is ignored here, so no trigger moves the machine out once a
 * trip is complete.
 */
package lib.morkim.thunder.model.motion;

public class CompleteState extends MotionState {

    public CompleteState(MotionStateMachine motionStateMachine) {
        super(motionStateMachine);
    }

    @Override
    public void moveWithSpeed(double speed){
    }

    @Override
    public void startTrip() {
    }

    @Override
    public void completeTrip() {
    }

    @Override
    public int getId() {
        return MotionStateMachine.STATE_COMPLETE;
    }
}
