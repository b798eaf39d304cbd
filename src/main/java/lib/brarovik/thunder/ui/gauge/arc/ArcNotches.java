/*
 * Draws the tick marks of an arc gauge. minorCount notches are spread evenly over the span, and
 * every minorPerMajor-th one is drawn as a larger major notch. A range of notches can be drawn in
 * a separate danger paint. drawStatic turns the canvas one step after each notch and draws each
 * rectangle at the same place below the centre. setDimensions works out sizes from the arc, and
 * setStyle then works out the radial offset from those sizes, so setStyle must come after them.
 */
package lib.brarovik.thunder.ui.gauge.arc;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import lib.morkim.thunder.ui.gauge.arc.ArcDimensions;

public class ArcNotches extends Arc {

    public static final int STYLE_INWARD = 0;

    public static final String TAG = "ArcNotchs";

    public static final int STYLE_OUTWARD = 1;

    /**
     * The defaults give minorPerMajor (61-1)/(13-1) = 5, so every fifth notch is major.
     */
    protected int minorCount = 61;
    protected int majorCount = 13;

    protected int minorPerMajor = 5;

    protected float minorWidth = 0;
    protected float minorHeight = 0;

    protected float majorWidth = 0;
    protected float majorHeight = 0;

    private int mStyle = STYLE_INWARD;

    /**
     * Radial shift applied to major notches; it is non-zero only after setStyle(STYLE_OUTWARD).
     */
    protected float diff = 0;

    private float mDangerDiff = 0;

    private int minorColor;
    private int majorColor;

    private int dangerColor = Color.RED;

    protected float radius;

    /**
     * While both are -1, no index passes i >= -1 && i < -1, so no notch uses the danger paint.
     */
    private float mDangerStartNotch = -1;
    private float mDangerStopNotch = -1;

    private float mDangerMinorWidth = 0;
    private float mDangerMinorHeight = 0;

    private float mDangerMajorWidth = 0;
    private float mDangerMajorHeight = 0;

    private Paint mDangerPaint = null;

    public ArcNotches(View mainView) {
        super(mainView);

        mDangerPaint = new Paint();
        mDangerPaint.setAntiAlias(true);
        mDangerPaint.setColor(dangerColor);
        mDangerPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawStatic(Canvas canvas) {
        float centerX = dimensions.centerX;
        float centerY = dimensions.centerY;

        canvas.save();

        // Notches are drawn straight below the centre (+y, 90 degrees on the canvas); taking away
        // 90 puts the first one at startAngle.
        canvas.rotate(dimensions.startAngle - 90f, centerX, centerY);

        for (int i = 0; i < minorCount; i++) {
            // The danger test comes before the major/minor split, so a notch in the danger range
            // is drawn in the danger paint whether it is major or minor.
            if (i >= mDangerStartNotch && i < mDangerStopNotch) {
                // A zero remainder marks a major notch: with the defaults that is indices 0, 5, 10
                // and so on.
                if (i % minorPerMajor > 0) {
                    canvas.drawRect(
                            centerX - mDangerMinorWidth / 2f,
                            centerY + radius,
                            centerX + mDangerMinorWidth / 2f,
                            dimensions.height / 2f + centerY - mDangerMinorHeight,
                            mDangerPaint
                    );
                } else {
                    canvas.drawRect(
                            centerX - mDangerMajorWidth / 2f,
                            centerY + radius + mDangerDiff,
                            centerX + mDangerMajorWidth / 2f,
                            centerY + radius - mDangerMajorHeight + mDangerDiff,
                            mDangerPaint
                    );
                }
            } else if (i % minorPerMajor > 0) {
                // The colour is set on every notch because minor and major notches share
                // mainPaint.
                mainPaint.setColor(minorColor);

                canvas.drawRect(
                        centerX - minorWidth / 2f,
                        centerY + radius,
                        centerX + minorWidth / 2f,
                        centerY + radius - minorHeight,
                        mainPaint
                );
            } else {
                mainPaint.setColor(majorColor);

                // With diff 0, both kinds start at radius and major notches reach further in. With
                // STYLE_OUTWARD, diff is majorHeight-minorHeight, so the inner edge falls at
                // radius-minorHeight, level with the minor notches, and the major notch sticks out
                // past the rim.
                canvas.drawRect(
                        centerX - majorWidth / 2f,
                        centerY + radius + diff,
                        centerX + majorWidth / 2f,
                        centerY + radius - majorHeight + diff,
                        mainPaint
                );
            }
            // A step of span/(minorCount-1) puts the last notch at startAngle+span; the restore
            // undoes the rotation.
            canvas.rotate((dimensions.span / (minorCount - 1)), centerX, centerY);
        }

        canvas.restore();
    }

    @Override
    public void drawDynamic(Canvas canvas) {
    }

    @Override
    public void drawBackground(Canvas canvas) {
    }

    @Override
    public void drawEffect(Canvas canvas) {
    }

    @Override
    public void setDimensions(ArcDimensions dimensions) {
        super.setDimensions(dimensions);

        // Widths are fractions of the arc width: a 400-pixel arc gets 1.6-pixel minor and
        // 2.4-pixel major notches.
        minorWidth = dimensions.width * 0.004f;
        minorHeight = dimensions.width * dimensions.depth;

        majorWidth = dimensions.width * 0.006f;
        majorHeight = dimensions.depth * 1.5f;

        mDangerMinorWidth = dimensions.width * 0.004f;
        mDangerMinorHeight = dimensions.width * dimensions.depth;

        mDangerMajorWidth = dimensions.width * 0.006f;
        mDangerMajorHeight = dimensions.depth * 1.5f;

        // radius is the outer edge of the notches, half the scaled height.
        radius = dimensions.height * dimensions.scale / 2f;
    }

    public void setCount(int minorCount, int majorCount) {
        this.minorCount = minorCount;
        this.majorCount = majorCount;

        // Integer division: 61 and 13 give 5, 50 and 13 give 4. majorCount must be at least 2,
        // because 1 divides by zero.
        minorPerMajor = (minorCount - 1) / (majorCount - 1);
    }

    public int getNotchsCount() {
        return this.minorCount;
    }

    public void setNotchWidth(float notchsWidth) {
        this.minorWidth = notchsWidth;
    }

    public float getNotchsWidth() {
        return this.minorWidth;
    }

    public void setNotchHeight(float notchsHeight) {
        this.minorHeight = notchsHeight;
    }

    public float getNotchsHeight() {
        return this.minorHeight;
    }

    /**
     * These take fractions of the arc width, while the danger size setters take pixel values as
     * they are. diff only follows the new sizes if setStyle is called again.
     */
    public void setMinorSize(float width, float height) {
        this.minorWidth = dimensions.width * width;
        this.minorHeight = dimensions.width * height;
    }

    public void setMajorSize(float width, float height) {
        this.majorWidth = dimensions.width * width;
        this.majorHeight = dimensions.width * height;
    }

    public void setDangerZone(int count, int startNotch, int stopNotch) {

    }

    public void setDangerMinorSize(float width, float height) {
        this.mDangerMinorWidth = width;
        this.mDangerMinorHeight = height;
    }

    public void setDangerMajorSize(float width, float height) {
        this.mDangerMajorWidth = width;
        this.mDangerMajorHeight = height;
    }

    public void setDangerCount(int startNotch, int stopNotch) {

    }

    /**
     * diff is worked out from the sizes at the moment of the call, and later size changes do not
     * update it. Any other style value leaves diff as it was.
     */
    public void setStyle(int style) {
        mStyle = style;

        if (mStyle == STYLE_INWARD) {
            diff = 0;
            mDangerDiff = 0;
        } else if (mStyle == STYLE_OUTWARD) {
            diff = majorHeight - minorHeight;
            mDangerDiff = mDangerMajorHeight - mDangerMinorHeight;
        }
    }

    public void setColors(int minorColor, int majorColor) {
        // setMainColor sets both colours to minorColor, so majorColor must be assigned after it;
        // the other order would lose majorColor.
        this.setMainColor(minorColor);

        this.majorColor = majorColor;
        this.minorColor = minorColor;
    }

    @Override
    public void setMainColor(int mainColor) {
        // drawStatic reads these fields to set mainPaint's colour for every notch, so they decide
        // the colour that is drawn.
        super.setMainColor(mainColor);

        this.majorColor = mainColor;
        this.minorColor = mainColor;
    }
}
