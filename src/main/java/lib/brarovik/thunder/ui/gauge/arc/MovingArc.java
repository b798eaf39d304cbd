/*
 * Moves a shape around the arc centre toward a target value, as a hand with velocity and
 * acceleration. Each drawDynamic turns the canvas by startPosition + currentSpan +
 * adjustmentAngle, lets the subclass draw, and then calls move. move maps getTarget()/range() onto
 * the span, accelerates in proportion to the remaining gap, advances currentSpan by the real
 * elapsed time, and invalidates the view to get another frame. No more frames are asked for once
 * the gap drops below tolerance.
 */
package lib.brarovik.thunder.ui.gauge.arc;

import android.graphics.Canvas;
import android.view.View;

import lib.morkim.thunder.ui.dashboard.DashboardConnector;
import lib.morkim.thunder.ui.gauge.Pluggable;
import lib.morkim.thunder.ui.gauge.arc.ArcDimensions;

public abstract class MovingArc extends Arc implements Pluggable, Seekable {

    public static final int CW = 1;

    public static final int CCW = -1;

    protected static final float SENSITIVITY = 1;

    /**
     * Angle covered from the start position, held within 0 to span by rectifyCurrentSpan.
     */
    protected float currentSpan;

    private float tolerance = 1;

    protected float targetSpan;
    protected float deltaSpan;
    protected float prevDirection;

    // gap between zero point and start degree
    protected float startPosition;
    protected float adjustmentAngle;

    protected float handVelocity = 0;
    protected float handAcceleration = 0;

    /**
     * -1 marks the hand as at rest; the next moving frame only records the time.
     */
    protected long lastHandMoveTime = -1;

    protected float spanDirection = CW * -1;

    protected DashboardConnector connector = DashboardConnector.ABSENT;

    public MovingArc(View mainView) {
        super(mainView);

        prevDirection = CW;

        currentSpan = 0;

        handVelocity = 0;
        handAcceleration = 0;
        lastHandMoveTime = -1;
    }

    @Override
    public void setDimensions(ArcDimensions dimensions) {
        super.setDimensions(dimensions);

        startPosition = dimensions.startAngle;
        this.currentSpan = 0;
    }

    @Override
    public void drawDynamic (Canvas canvas) {
        // Skips drawing and movement while the dimensions are empty.
        if (dimensions.isEmpty()) {
            return;
        }

        canvas.save();

        rotate(canvas);

        draw(canvas);

        canvas.restore();

        move();
    }

    protected void rotate(Canvas canvas) {
        canvas.rotate(startPosition + currentSpan + adjustmentAngle, dimensions.centerX, dimensions.centerY);
    }

    protected abstract void draw(Canvas canvas);

    private void move() {
        // The target has to be refreshed before deltaSpan and direction are worked out, and they
        // feed the reached test just below.
        updateTarget();
        updateDeltaSpan();
        updateSpanDirection();

        // Returns before invalidate, so no further frame is requested from here.
        if (isTargetReached()) {
            return;
        }

        // The first frame after rest records the time and requests another frame, since there is
        // no previous frame to measure deltaT against.
        if (lastHandMoveTime != -1) {
            float deltaT = ((float) (System.currentTimeMillis() - lastHandMoveTime)) / 1000; // seconds

            // When the direction reverses, velocity and acceleration are cleared so speed built up
            // in the old direction does not carry over.
            if (prevDirection != spanDirection) {
                handVelocity = 0;
                handAcceleration = 0;
            }
            prevDirection = spanDirection;

            updateAcceleration();

            // The position moves with the previous frame's velocity, and the velocity is updated
            // afterwards.
            updateCurrentSpan(deltaT);

            rectifyCurrentSpan();

            // Example: deltaSpan 30 gives acceleration 30; over a 16 ms frame, velocity rises by
            // 0.48 degrees per second.
            this.handVelocity += this.handAcceleration * deltaT;

            updateDeltaSpan();

            // After settling, the state is reset so the next movement starts from rest.
            if (Math.abs(deltaSpan) < tolerance) {
                lastHandMoveTime = -1;
                handVelocity = 0;
                handAcceleration = 0;
            } else {
                lastHandMoveTime = System.currentTimeMillis();
            }
        } else {
            lastHandMoveTime = System.currentTimeMillis();
        }

        this.mainView.invalidate();
    }

    protected void updateTarget() {
        // Example: span 240, target 60, range 240 gives targetSpan 60. A range of 0 gives a result
        // that is not finite.
        this.targetSpan = dimensions.span * this.getTarget() / range();
    }

    protected void updateDeltaSpan() {
        this.deltaSpan = targetSpan - currentSpan;
    }

    protected void updateSpanDirection() {
        this.spanDirection = Math.signum(deltaSpan);
    }

    protected void rectifyCurrentSpan() {
        currentSpan = Math.min(dimensions.span, currentSpan);
        currentSpan = Math.max(0, currentSpan);
    }

    protected boolean isTargetReached() {
        return Math.abs(deltaSpan) < tolerance;
    }

    protected void updateAcceleration() {
        // Acceleration applies only while the speed is below 90 per second. Above that the hand
        // coasts, which caps how fast it gets.
        if (Math.abs(handVelocity) < 90) {
            this.handAcceleration = deltaSpan * SENSITIVITY;
        } else {
            this.handAcceleration = 0;
        }
    }

    protected void updateCurrentSpan(float deltaT) {
        this.currentSpan += (this.handVelocity * deltaT);
    }

    public abstract float getTarget();

    @Override
    public void plug(DashboardConnector connector) {
        this.connector = connector;
    }

    public void setTolerance(float tolerance) {
        this.tolerance = tolerance;
    }

    public float getTolerance() {
        return this.tolerance;
    }

}
