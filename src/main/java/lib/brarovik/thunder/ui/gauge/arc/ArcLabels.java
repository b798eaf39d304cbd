/*
 * Draws the numeric scale labels of an arc gauge during the static draw pass. drawStatic calls
 * drawLabels, which spaces count labels evenly from startAngle across span. Each label gets the
 * integer value between mLabelsMin and mLabelsMax at its position. setDimensions must run before
 * the font and colour setters, because it sizes the text from the arc width and creates
 * dangerPaint as a copy of mainPaint. When a digit map is given through setFont, labels are built
 * from per-character glyph paths instead of plain text.
 */
package lib.brarovik.thunder.ui.gauge.arc;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.view.View;

import java.util.Collection;
import java.util.HashMap;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.gauge.arc.ArcDimensions;
import lib.brarovik.thunder.ui.font.Digit;

public class ArcLabels extends Arc {

    public static final int STYLE_NORMAL = 0;

    public static final String TAG = "ArcLabels";

    public static final int STYLE_RADIAL = 1;

    public static final int STYLE_RADIAL_ALTERNATE = 2;

    protected Paint dangerPaint = null;

    /**
     * With the default range of 0 to 240, thirteen labels put one label every 20 units.
     */
    protected int count = 13;

    protected double danger = 1;

    protected int mLabelsMax = 240;
    protected int mLabelsMin = 0;

    private int mLabelDanger = 240;

    protected float textSize = 0;

    private HashMap<Character, Digit> digitsMap;

    private int style = STYLE_NORMAL;

    public ArcLabels(View mainView) {
        super(mainView);
    }

    @Override
    public void drawStatic(Canvas canvas) {
        // The save/restore pair also undoes the canvas rotations that the radial subclasses'
        // drawLabels pile up label by label.
        canvas.save();

        switch (style) {
            case STYLE_NORMAL:
                drawLabels(canvas);
                break;

            case STYLE_RADIAL:
                drawLabels(canvas);
                break;

            case STYLE_RADIAL_ALTERNATE:
                drawLabels(canvas);
                break;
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

        // Text height is 4.5% of the arc width, so a 400-pixel-wide arc gets 18-pixel text.
        mainPaint.setTextSize(dimensions.width * 0.045f);
        mainPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.ITALIC));
        mainPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mainPaint.setTextScaleX(0.8f);
        mainPaint.setTextAlign(Paint.Align.CENTER);
        mainPaint.setLinearText(true);
        // textSize keeps this size for the vertical nudge in drawLabels and for the radii in the
        // radial subclasses.
        textSize = mainPaint.getTextSize();

        // The copy is taken after mainPaint is fully set up, so danger labels share its size,
        // typeface and alignment; only the colour is changed later, through setDangerZoneColor.
        dangerPaint = new Paint(mainPaint);
        dangerPaint.setLinearText(true);
    }

    protected void drawLabels(Canvas canvas) {
        for (int i = 0; i < count; i++) {
            // Labels are spaced span/(count-1) apart, so the first sits at startAngle and the last
            // at startAngle+span.
            float angle = dimensions.startAngle + i * dimensions.span / (count - 1f);

            // The point lies on an ellipse around the centre with half-axes width*scale/2 and
            // height*scale/2.
            float startX =
                    (float) (dimensions.centerX + dimensions.width * dimensions.scale / 2f
                            * Math.cos(Math.toRadians(angle)));

            // The quarter-text-size shift moves the baseline down, so the glyphs sit around the
            // point rather than wholly above it.
            float startY =
                    (float) (dimensions.centerY + dimensions.height * dimensions.scale / 2f
                            * Math.sin(Math.toRadians(angle)) + textSize / 4f);

            // count must be at least 2, since 1 divides by zero here. Values use integer division
            // and truncate: min 0, max 100 and count 7 give 0, 16, 33, 50, 66, 83, 100.
            CharSequence title = Integer.toString(
                    mLabelsMin + ((mLabelsMax - mLabelsMin) * i) / (count - 1));

            if (i < danger * count) {
                drawLinearText(title, startX, startY, mainPaint, canvas);
            } else {
                canvas.drawText(title.toString(), startX, startY, dangerPaint);
            }

        }
    }

    /**
     * Uses drawText when no digit map is set. Otherwise it draws each character's glyph path,
     * spaced one glyph width apart and centred on startX, so every character of the label needs an
     * entry in the map.
     */
    private void drawLinearText(CharSequence title, float startX, float startY, Paint paint, Canvas canvas) {
        if (digitsMap == null) {
            canvas.drawText(title.toString(), startX, startY, paint);
        } else {
            for (int i = 0; i < title.length(); i++) {
                Character character = title.charAt(i);

                Digit digit = digitsMap.get(character);


                // Offset into a copy: the glyph's own path stays where it was made, for the next
                // label and the next draw.
                Path digitPath = new Path();
                // Example: a three-character label with glyph width 10 puts its glyphs at -15, -5
                // and 5 from startX. Each glyph is raised by half of its dimensions' width.
                digit.getPath().offset(startX + (i - (title.length() - 1) / 2f) * digit.getWidth() - digit.getWidth() / 2f, startY - digit.getDimensions().width / 2f, digitPath);

                canvas.drawPath(digitPath, paint);
            }
        }
    }

    public void setLabelsCount(int mLabelsCount) {
        this.count = mLabelsCount;

        setDangerZone(mLabelDanger);
    }

    public int getLabelsCount() {
        return count;
    }

    public void setLabelsMax(int mLabelsMax) {
        this.mLabelsMax = mLabelsMax;

        setDangerZone(mLabelDanger);
    }

    public int getLabelsMax() {
        return mLabelsMax;
    }

    public void setLabelsMin(int mLabelsMin) {
        this.mLabelsMin = mLabelsMin;

        setDangerZone(mLabelDanger);
    }

    public int getLabelsMin() {
        return mLabelsMin;
    }

    public void setRange(int mLabelsMin, int mLabelsMax) {
        this.mLabelsMin = mLabelsMin;
        this.mLabelsMax = mLabelsMax;

        setDangerZone(mLabelDanger);
    }

    /**
     * sizes[0] is a fraction of the arc width. textSize is updated even when sizes[0] is not
     * positive, but in that case both paints keep their previous size. dangerPaint must already
     * exist, so setDimensions has to run first.
     */
    public void setFont(Typeface typeface, float[] sizes) {
        textSize = dimensions.width * sizes[0];

        mainPaint.setTypeface(typeface);
        dangerPaint.setTypeface(typeface);

        if (sizes[0] > 0) {
            mainPaint.setTextSize(dimensions.width * sizes[0]);
            dangerPaint.setTextSize(dimensions.width * sizes[0]);
        }
    }

    /**
     * Passing null digits switches labels back to plain text. Each glyph is given square
     * dimensions of the same size as the text, in the arc's orientation.
     */
    public void setFont(HashMap<Character, Digit> digits, float[] sizes) {
        textSize = dimensions.width * sizes[0];

        digitsMap = digits;

        if (sizes[0] > 0) {
            mainPaint.setTextSize(dimensions.width * sizes[0]);
            dangerPaint.setTextSize(dimensions.width * sizes[0]);
        }

        if (digits != null) {
            Collection<Digit> digitCollection = digits.values();
            for (Digit digit : digitCollection) {
                float size = dimensions.width * sizes[0];
                digit.setDimensions(new Dimensions(size, size, 0f, 0f, this.dimensions.orientation));
            }
        }
    }

    public void setDangerZone(int dangerLabel) {
        mLabelDanger = dangerLabel;
    }

    /**
     * dangerPaint is created in setDimensions, so this call is only valid after it.
     */
    public void setDangerZoneColor(int dangerColor) {
        dangerPaint.setColor(dangerColor);
    }

    public void setStyle(int style) {
        this.style = style;
    }
}
