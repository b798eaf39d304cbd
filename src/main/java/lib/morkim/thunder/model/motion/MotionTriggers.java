package lib.morkim.thunder.model.motion;

/**
 * Declares the three events that drive a trip from state to state.
 */
public interface MotionTriggers {

    void startTrip();
    void moveWithSpeed(double speed);
    void completeTrip();
}
