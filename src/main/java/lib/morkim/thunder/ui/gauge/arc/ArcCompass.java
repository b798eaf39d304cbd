/*
 * Draws a compass dial inside an arc frame, with the eight bearing letters turning against the
 * heading from the connector and a fixed two-tone pointer at the top. Its overrides of the
 * superclass's span hooks move currentSpan toward targetSpan using wrapped 0–360 arithmetic. They
 * pick the shorter way round, accelerate in proportion to the remaining gap, and count the target
 * as reached once that gap is small. calculateBoundaries sets the arc's start and sweep from where
 * the dial circle meets the outer frame circle, and setDimensions sizes the paints and the two
 * label circles.
 */
package lib.morkim.thunder.ui.gauge.arc;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.view.View;

import lib.brarovik.thunder.ui.gauge.progress.ProgressArc;

public class ArcCompass extends ProgressArc {

    private final Path majorPath = new Path();
    private final Path minorPath = new Path();

    private final Paint bearingPaint;

    /**
     * Clockwise and counterclockwise distances from currentSpan to targetSpan, each in [0, 360).
     * updateDeltaSpan sets them, and the direction and reached checks read them.
     */
    private float cwDelta, ccwDelta;

    public ArcCompass(View mainView) {
        super(mainView);

        mainPaint.setStyle(Paint.Style.STROKE);
        mainPaint.setTextAlign(Paint.Align.CENTER);

        bearingPaint = new Paint();
        bearingPaint.setLinearText(true);
        bearingPaint.setTextAlign(Paint.Align.CENTER);
        bearingPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC));
        bearingPaint.setColor(Color.WHITE);
    }

    /**
     * The stop, pause and resume overrides are empty and do not call super, so the superclass
     * bodies never run for the compass.
     */
    @Override
    public synchronized void stop() {
    }

    @Override
    public synchronized void pause() {
    }

    @Override
    public synchronized void resume() {
    }

    @Override
    public void calculateBoundaries() {
        // w and h are the full perspective size. The outer frame circle has a radius of 96% of
        // h/2, and the dial circle has a radius of half the gauge width.
        float w = dimensions.perspective.widthTot;
        float h = dimensions.perspective.heightTot;

        float fullR = 0.96f * h / 2;

        float o1x = (w/2.f - dimensions.perspective.margin);
        float o1y = (h/2.f - dimensions.perspective.margin);

        float r1 = dimensions.width/2.f;
        float r2 = fullR;

        float o2x = dimensions.width/2.f;
        float o2y = dimensions.height/2.f;

        float dx = o2x - o1y;
        float dy = o2y - o1x;

        // d is the distance between the two circle centers, as used by the intersection formula
        // below.
        float d = (float) Math.sqrt( Math.pow(dx, 2) + Math.pow(dy, 2) );

        // area term of the triangle formed by both circle centers and their intersection
        float a = (float) (Math.sqrt( (d + r2 + r1) * (d + r2 - r1) * (d - r2 + r1) * (-d + r2 + r1) ) * 0.25);

        float k = r2*r2 - r1*r1;
        float twoDD = d * 2 * d;
        float twoA = a * 2;
        float dd = d * d;

        // A meeting point of the two circles comes from the standard two-circle intersection. Its
        // angle about the dial center (o2x, o2y), minus 5 degrees, is the raw start angle.
        float startAngle = (float) Math.toDegrees(Math.atan2(
                (o1y + o2x)/2.f + dx*k/twoDD - twoA*(o1x - o2y)/dd - o2y,
                (o1x + o2y)/2.f + dy*k/twoDD + (o1y - o2x)*twoA/dd - o2x)) - 5;

        float MOUTH_ANGLE = 4;

        // Start plus span works out to -180 - startAngle, so the arc is symmetric about -90, the
        // top: a raw angle of -30 gives start -26 and span -128, ending at -154.
        dimensions.startAngle = startAngle + MOUTH_ANGLE;
        dimensions.span = -180 - startAngle - MOUTH_ANGLE - dimensions.startAngle;

        setDirection(1);
    }

    @Override
    protected void draw(Canvas canvas) {

        // Nothing is drawn until the inherited framePath exists.
        if(framePath == null)
            return;

        // The clip comes first so labels stay inside the frame, then the dial turns against the
        // heading: at currentSpan 90 the canvas starts at -90, N lands on the left, and E, drawn
        // after two 45-degree turns, sits at the top.
        canvas.clipPath(framePath);
        canvas.rotate(-currentSpan, dimensions.centerX, dimensions.centerY);

        // Cardinal letters use 8% of the width and intercardinal ones 5%. The eight 45-degree
        // turns add up to 360, which brings the canvas back to the -currentSpan rotation.
        mainPaint.setTextSize(dimensions.width * 0.08f);
        drawRadialText("N", majorPath, majorRadiusScale() * dimensions.width, 45, canvas);
        mainPaint.setTextSize(dimensions.width * 0.05f);
        drawRadialText("NE", minorPath, minorRadiusScale() * dimensions.width, 45, canvas);

        mainPaint.setTextSize(dimensions.width * 0.08f);
        drawRadialText("E", majorPath, majorRadiusScale() * dimensions.width, 45, canvas);
        mainPaint.setTextSize(dimensions.width * 0.05f);
        drawRadialText("SE", minorPath, minorRadiusScale() * dimensions.width, 45, canvas);

        mainPaint.setTextSize(dimensions.width * 0.08f);
        drawRadialText("S", majorPath, majorRadiusScale() * dimensions.width, 45, canvas);
        mainPaint.setTextSize(dimensions.width * 0.05f);
        drawRadialText("SW", minorPath, minorRadiusScale() * dimensions.width, 45, canvas);

        mainPaint.setTextSize(dimensions.width * 0.08f);
        drawRadialText("W", majorPath, majorRadiusScale() * dimensions.width, 45, canvas);
        mainPaint.setTextSize(dimensions.width * 0.05f);
        drawRadialText("NW", minorPath, minorRadiusScale() * dimensions.width, 45, canvas);
    }

    private void drawRadialText(String text, Path path, float r, float s, Canvas canvas) {
        // Each label is drawn straight above the center at distance r, and the canvas then turns s
        // degrees clockwise for the next label.
        canvas.drawText(text, dimensions.centerX, dimensions.centerY - r, mainPaint);
        canvas.rotate(s, dimensions.centerX, dimensions.centerY);
    }

    @Override
    public void drawStatic(Canvas canvas) {

        super.drawStatic(canvas);

        float l = .17f;
        float m = .27f;
        float w = .03f;

        float x = dimensions.centerX;
        float y = dimensions.offsetY;

        Paint paint = new Paint(mainPaint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dimensions.width * 0.008f);
        paint.setShadowLayer(dimensions.width * 0.016f, 0.f, 0.f, mainPaint.getColor());

        // Left half of the pointer: a thin triangle with its tip 0.17 of the width below the top
        // edge and its base corners at 0.27 and 0.29, set 0.03 of the width to the side, filled in
        // the main color.
        Path path = new Path();
        path.moveTo(x, y + (dimensions.width * m));
        path.lineTo(x - (dimensions.width * w), y + (dimensions.width * 0.29f));
        path.lineTo(x, y + (dimensions.width * l));
        path.lineTo(x, y + (dimensions.width * m));

        Paint shadePaint = new Paint(mainPaint);
        shadePaint.setStyle(Paint.Style.FILL);

        canvas.drawPath(path, shadePaint);

        path.reset();
        // The right half mirrors the left across the vertical center line.
        path.moveTo(x, y + (dimensions.width * m));
        path.lineTo(x + (dimensions.width * w), y + (dimensions.width * 0.29f));
        path.lineTo(x, y + (dimensions.width * l));
        path.lineTo(x, y + (dimensions.width * m));

        // The right half uses 40% of each color channel, so red 200 becomes 80, giving the pointer
        // a lit side and a shaded side.
        shadePaint.setColor(Color.rgb((int) (0.4 * Color.red(mainPaint.getColor())), (int) (0.4 * Color.green(mainPaint.getColor())), (int) (0.4 * Color.blue(mainPaint.getColor()))));

        canvas.drawPath(path, shadePaint);
    }

    @Override
    public void setDimensions(ArcDimensions dimensions) {

        super.setDimensions(dimensions);

        mainPaint.setStrokeWidth(dimensions.width * 0.008f);
        mainPaint.setTextSize(dimensions.width * 0.08f);
        bearingPaint.setTextSize(dimensions.width * 0.07f);

        majorPath.reset();
        // Circle radius = width/2 - r = (scale - 0.06) * width/2, so width 400 and scale 0.8 give
        // 148 for the major circle and 153 for the minor one, which uses 0.035.
        float r = (1.f - dimensions.scale + 0.06f) * dimensions.width / 2.f;
        majorPath.addCircle(dimensions.centerX, dimensions.centerY, dimensions.width / 2.f - r, Path.Direction.CW);

        minorPath.reset();
        r = (1.f - dimensions.scale + 0.035f) * dimensions.width / 2.f;
        minorPath.addCircle(dimensions.centerX, dimensions.centerY, dimensions.width / 2.f - r, Path.Direction.CW);
    }

    @Override
    public void updateTarget() {

        // Java % keeps the sign, so 360 is added before a second %: 450 becomes 90 and -90
        // becomes 270.
        targetSpan = ((getTarget() % 360) + 360) % 360;
    }

    @Override
    public String getStringValue() {
        return null;
    }

    @Override
    public float getTarget() {
        // The heading is read from the connector on each call, and updateTarget wraps it into [0,
        // 360).
        return connector.getCompassAngle();
    }

    @Override
    protected void rectifyCurrentSpan() {

        // Brings currentSpan into [0, 360) for values from -360 upward: -30 becomes 330 and 370
        // becomes 10.
        if(currentSpan < 0) {
            currentSpan += 360;
        }

        currentSpan %= 360;
    }

    @Override
    protected void updateDeltaSpan() {

        // Both ways round are measured and the shorter one kept: current 350 and target 10 give
        // ccw 340 and cw 20, so deltaSpan is 20.
        if(targetSpan >= currentSpan) {
            cwDelta = targetSpan - currentSpan;
            ccwDelta = (360 + currentSpan - targetSpan) % 360;
        }
        else {
            ccwDelta = currentSpan - targetSpan;
            cwDelta = (360 + targetSpan - currentSpan) % 360;
        }

        deltaSpan = Math.min(cwDelta, ccwDelta);
    }

    @Override
    protected void updateSpanDirection() {

        // Ties, such as 180 each way, turn clockwise.
        spanDirection = (cwDelta <= ccwDelta) ? 1 : -1;
    }

    @Override
    protected boolean isTargetReached() {
        // Twice the shorter way round is compared with the tolerance. For example, cw 1 and ccw
        // 359 give 2, and a hand on its target gives 0.
        return 2 * Math.min(cwDelta, ccwDelta) < getTolerance();
    }

    @Override
    protected void updateAcceleration() {

        // Acceleration is the remaining gap times the direction, so 20 counterclockwise gives -20.
        // It drops to 0 once the hand's speed reaches 90.
        if (Math.abs(handVelocity) < 90) {
            handAcceleration = 1 * deltaSpan * spanDirection;
        } else {
            handAcceleration = 0;
        }
    }

    /**
     * Label radii are fractions of the width: at width 400, N is drawn 144 above the center and NE
     * 148.
     */
    protected float majorRadiusScale() {
        return 0.36f;
    }

    protected float minorRadiusScale() {
        return 0.37f;
    }
}
