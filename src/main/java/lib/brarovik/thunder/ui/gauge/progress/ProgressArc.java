/*
 * Abstract arc gauge that draws a framed band and chooses what moves inside it: an error message,
 * a waiting animation with its message, or the fill from a pluggable ProgressAlgorithm.
 * setDimensions lays out the frame path, text size and glow width, and passes the dimensions to
 * the waiting painter and the algorithm, so it must run before drawStatic or draw. Subclasses pick
 * the mode by overriding isErrorState and isWaitingState.
 */
package lib.brarovik.thunder.ui.gauge.progress;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.gauge.IGaugeSocket;
import lib.morkim.thunder.ui.gauge.arc.ArcDimensions;
import lib.brarovik.thunder.ui.gauge.arc.MovingArc;

public abstract class ProgressArc extends MovingArc implements IGaugeSocket {

    public static final int BAR_FILL_COLOR = Color.argb(255, 225, 220, 112);
    public static final int BAR_FILL_INNER_GLOW_COLOR = Color.argb(130, 255, 255, 255);
    public static final int BAR_FILL_OUTER_GLOW_COLOR = Color.argb(255, 231, 93, 14);

    /**
     * Extra degrees the frame adds to the arc's sweep, half before the start and half past the
     * end.
     */
    private static final float EXTRA_ANGLE = 4;

    private Paint staticPaint;
    /**
     * An empty string means that message is not drawn.
     */
    private String waitingMessage = "";
    private String errorMessage = "";
    private String staticMessage = "";
    private ProgressAlgorithm progressAlgorithm;

    protected Path framePath;

    protected Paint outerGlowPaint;
    protected Paint innerGlowPaint;

    protected Path dynamicIconPath;
    protected Icon icon;

    private WaitingProgressPainter waitingPainter;

    /**
     * -1 means no explicit background was set, and drawStatic then derives a faint fill from the
     * frame colour.
     */
    private int backgroundColor = -1;
    private int frameColor;
    /**
     * -1 places messages inside the arc; any other value places them outside.
     */
    private int direction = 1;

    public ProgressArc(View mainView) {
        super(mainView);

        setTolerance(2f);

        mainPaint.setAntiAlias(true);
        mainPaint.setStyle(Paint.Style.FILL);
        mainPaint.setColor(BAR_FILL_COLOR);

        outerGlowPaint = new Paint();
        outerGlowPaint.set(mainPaint);
        outerGlowPaint.setStrokeJoin(Paint.Join.ROUND);
        outerGlowPaint.setStrokeCap(Paint.Cap.ROUND);
        outerGlowPaint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));

        innerGlowPaint = new Paint();
        innerGlowPaint.setStrokeWidth(3);
        innerGlowPaint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));

        staticPaint = new Paint(mainPaint);
        staticPaint.setTextAlign(Paint.Align.CENTER);

        waitingPainter = new WaitingProgressPainter(mainView);

        // The gauge starts with a renderer that draws nothing, so draw can delegate before a real
        // algorithm is chosen.
        progressAlgorithm = new EmptyDrawProgress();
    }

    /**
     * Strokes the icon in the frame colour with a glow. The path is offset into a copy, leaving
     * icon.path untouched, by the icon position plus the dimensions' offset, and the rotation
     * pivot gets the same shift. save/restore keeps the rotation from reaching later drawing.
     */
    private void drawIconStatic(Canvas canvas) {
        if (icon != null) {
            Paint iconPaint = new Paint(staticPaint);
            iconPaint.setStyle(Paint.Style.STROKE);
            iconPaint.setStrokeWidth(3);
            iconPaint.setShadowLayer(6.0f, 0.0f, 0.0f, staticPaint.getColor());

            float offsetX = icon.x + dimensions.offsetX;
            float offsetY = icon.y + dimensions.offsetY;
            Path offsetPath = new Path();
            icon.path.offset(offsetX, offsetY, offsetPath);
            canvas.save();
            canvas.rotate(icon.angle, icon.centerX + offsetX, icon.centerY + offsetY);
            canvas.drawPath(offsetPath, iconPaint);
            canvas.restore();
        }
    }

    /**
     * Layer order matters: the blurred halo goes first, the solid fill over it, then the thin
     * blurred inner glow on top. dynamicIconPath must be set before this runs.
     */
    protected void drawIconDynamic(Canvas canvas) {
        canvas.drawPath(dynamicIconPath, outerGlowPaint);
        canvas.drawPath(dynamicIconPath, mainPaint);
        canvas.drawPath(dynamicIconPath, innerGlowPaint);
    }

    public class Icon {
        public Path path;
        public float x;
        public float y;
        public float centerX;
        public float centerY;
        public int angle;
    }

    @Override
    public void drawStatic(Canvas canvas) {
        Paint backgroundPaint = new Paint(staticPaint);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);

        // Without an explicit background, the fill uses the frame colour at alpha 32; for example,
        // frame (200,100,50) gives argb(32,200,100,50).
        if (backgroundColor == -1) {
            backgroundPaint.setColor(Color.argb(32, Color.red(staticPaint.getColor()), Color.green(staticPaint.getColor()), Color.blue(staticPaint.getColor())));
        } else {
            backgroundPaint.setColor(backgroundColor);
        }

        backgroundPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(framePath, backgroundPaint);

        backgroundPaint.setColor(staticPaint.getColor());
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(3);
        backgroundPaint.setShadowLayer(6.0f, 0.0f, 0.0f, staticPaint.getColor());
        canvas.drawPath(framePath, backgroundPaint);


        drawMessage(canvas, staticMessage);

        drawIconStatic(canvas);
    }

    @Override
    protected void draw(Canvas canvas) {
        // Error takes priority over waiting, and the progress fill is drawn only when neither
        // state holds, using currentSpan as clamped by rectifyCurrentSpan.
        if (isErrorState())
            drawMessage(canvas, errorMessage);
        else if (isWaitingState()) {
            waitingPainter.drawWaitingProgress(canvas);
            drawMessage(canvas, waitingMessage);
        }
        else
            progressAlgorithm.draw(canvas, currentSpan);
    }

    protected boolean isWaitingState() {
        // Override in subclasses
        return false;
    }

    protected boolean isErrorState() {
        // Override in subclasses
        return false;
    }

    protected void drawMessage(Canvas canvas, String message) {
        if (!message.isEmpty()) {
            canvas.save();
            Path path = new Path();

            float arcWidth = dimensions.width * dimensions.scale;
            float arcDiameter = arcWidth / 2;

            // Rotates so the circle path starts opposite the arc's middle. For example, startAngle
            // 135 with span 270 gives 450°, i.e. 90°, the bottom of the gap between the arc's
            // ends.
            canvas.rotate(dimensions.span / 2 + dimensions.startAngle + 180, dimensions.centerX, dimensions.centerY);

            // With -1 the circle lies 0.3·depth inside the arc's radius and is traced clockwise;
            // otherwise it lies 0.3·depth outside and is traced counter-clockwise, which changes
            // how the text runs along it.
            if (direction == -1) {
                path.addCircle(dimensions.centerX, dimensions.centerY, arcDiameter - dimensions.depth * .3f, Path.Direction.CW);
            } else {
                path.addCircle(dimensions.centerX, dimensions.centerY, arcDiameter + dimensions.depth * .3f, Path.Direction.CCW);
            }
            canvas.drawTextOnPath(message, path, 0, 0, staticPaint);

            canvas.restore();
        }
    }

    @Override
    protected void rotate(Canvas canvas) {
        // Does nothing
    }

    @Override
    protected void rectifyCurrentSpan() {
        // Clamps currentSpan between 0 and span whatever the sign of span. For example, span -270
        // turns -300 into -270 and 10 into 0.
        if (dimensions.span >= 0) {
            currentSpan = Math.min(dimensions.span, currentSpan);
            currentSpan = Math.max(0, currentSpan);
        }
        else {
            currentSpan = Math.max(dimensions.span, currentSpan);
            currentSpan = Math.min(0, currentSpan);
        }
    }

    @Override
    public void drawBackground(Canvas canvas) {
        // do nothing
    }

    @Override
    public void drawEffect(Canvas canvas) {
        // do nothing
    }

    /**
     * Fans the colours out to this gauge's paints, the current algorithm and the waiting painter.
     * An algorithm swapped in later does not receive them from here.
     */
    public void setFillColors(int fillColor, int fillOuterColor, int fillInnerColor) {
        mainPaint.setColor(fillColor);
        innerGlowPaint.setColor(fillOuterColor);
        outerGlowPaint.setColor(fillInnerColor);

        progressAlgorithm.setFillColors(fillColor, fillOuterColor, fillInnerColor);
        waitingPainter.setFillColors(fillColor, fillOuterColor, fillInnerColor);
    }

    public void setFrameColor(int color) {
        // staticPaint colours the frame outline, the derived background, the messages and the
        // static icon.
        frameColor = color;
        staticPaint.setColor(frameColor);
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    @Override
    public void setDimensions(ArcDimensions dimensions) {
        super.setDimensions(dimensions);

        // Holds +1, -1 or 0 by the sign of span, and it scales EXTRA_ANGLE so the frame extends
        // the arc in the arc's own direction.
        spanDirection = (int) Math.signum(dimensions.span);
        staticPaint.setTextSize(dimensions.depth);

        outerGlowPaint.setStrokeWidth(dimensions.depth * 5);
        waitingPainter.setDimensions(dimensions);
        progressAlgorithm.setDimensions(dimensions);

        framePath = new Path();

        float arcWidth = dimensions.width * dimensions.scale;
        float arcDiameter = arcWidth / 2;

        // The frame edges sit (depth + 16)/2 to either side of the band's centre line, 8px beyond
        // each band edge. For example, radius 100 with depth 20 puts the edges at 118 and 82
        // around a band of 90 to 110.
        float outerDiameterDiff = dimensions.depth + 16; // todo: externalize this

        float extraOuterDiameter = outerDiameterDiff / 2;

        float extraAngle = EXTRA_ANGLE * spanDirection;
        // For example, startAngle 135 with span 270 makes the frame start at 133 and sweep 274;
        // for a negative span the shifts reverse.
        float startAngle = dimensions.startAngle - extraAngle / 2;
        float sweepAngle = dimensions.span + extraAngle;

        framePath.reset();
        // The outer arc runs forward and the inner arc runs back from the far end, and the close
        // then gives one ring-segment outline.
        framePath.arcTo(new RectF(dimensions.centerX - arcDiameter - extraOuterDiameter, dimensions.centerY - arcDiameter - extraOuterDiameter, dimensions.centerX + arcDiameter + extraOuterDiameter, dimensions.centerY + arcDiameter + extraOuterDiameter), startAngle, sweepAngle);
        framePath.arcTo(new RectF(dimensions.centerX - arcDiameter + extraOuterDiameter, dimensions.centerY - arcDiameter + extraOuterDiameter, dimensions.centerX + arcDiameter - extraOuterDiameter, dimensions.centerY + arcDiameter - extraOuterDiameter), startAngle + sweepAngle, -sweepAngle);
        framePath.close();
    }

    @Override
    public int range() {
        return 100;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    protected void setWaitingMessage(String waitingMessage) {
        this.waitingMessage = waitingMessage;
    }

    protected void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    protected void setStaticMessage(String staticMessage) {
        this.staticMessage = staticMessage;
    }

    protected float getIconScale() {
        return 1;
    }

    protected float getIconOffsetX(Dimensions dimensions) {
        return 0;
    }

    protected float getIconOffsetY(Dimensions dimensions) {
        return 0;
    }

    public ProgressAlgorithm getDrawProgressAlgorithm() {
        return progressAlgorithm;
    }

    public void setDrawProgressAlgorithm(ProgressAlgorithm progressAlgorithm) {
        // Passes the current dimensions on before swapping the renderer in, so it has its
        // rectangles when draw next runs; no colours are passed.
        progressAlgorithm.setDimensions(dimensions);
        this.progressAlgorithm = progressAlgorithm;
    }
}
