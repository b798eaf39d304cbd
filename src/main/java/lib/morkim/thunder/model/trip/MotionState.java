/*
 * Enumerates the motion states START, MOVING, DRIVING, IDLE and END.
 */
package lib.morkim.thunder.model.trip;

public enum MotionState {

    START, MOVING, DRIVING, IDLE, END;
}
