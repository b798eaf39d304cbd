/*
 * Draws this theme's round speedometer: an arc of notches and labels, a needle, a centered digital
 * speed and a small odometer, all over a layered glowing disc. setDimensions sizes every part from
 * one bounding box, and the draw methods read the dimensions it stores. Concrete subclasses supply
 * only range(), rangePerLabel() and notchesPerLabel(), which fix the scale and how many labels
 * appear. Mode changes are forwarded to the notches and to the digital speed field.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.lexus;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

import com.brarovik.thunder.gps.R;
import com.brarovik.thunder.gps.ui.dashboard.speedo.AnalogDigitalSpeedo;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.gauge.SignalField;
import lib.morkim.thunder.ui.gauge.arc.ArcDimensions;
import lib.brarovik.thunder.ui.gauge.arc.ArcLabels;

abstract class LexusGpsSpeedo extends AnalogDigitalSpeedo {

    /**
     * The divider line has its own paint, apart from mainPaint, whose blur mask filter set in
     * drawBlur would otherwise also blur the line.
     */
    private Paint linePaint = new Paint();

    LexusGpsSpeedo(View view) {
        super(view);

        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);
    }

    @Override
    public void createComponents() {
        // Replaces the base parts with themed needle and notches, passing this gauge to the needle
        // as its Seekable.
        labels = new ArcLabels(mainView);
        needle = new LexusNeedle(mainView, this);
        notches = new LexusNotches(mainView);
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        super.setDimensions(dimensions);

        // The scale spans 0 to the subclass range, for example 0 to 240 for the kilometric HIGH
        // category.
        scale.setRange(0, range());

        ArcDimensions arcDimens = new ArcDimensions(dimensions, 0.03f, 90, 310, 0.9f);

        needle.setDimensions(arcDimens);
        notches.setDimensions(arcDimens);
        notches.setMainColor(getColor(R.color.lexusPrimary));
        notches.setColors(getColor(R.color.lexusPrimary), getColor(R.color.lexusSecondary));
        // Label count is range over label step plus one, so both ends get a label: for kilometric
        // HIGH that is 240 / 20 + 1 = 13. The notch count is divided as a double and truncated
        // once at the cast.
        notches.setCount((int) (range() / (double) rangePerNotch() + 1), range() / rangePerLabel() + 1);
        notches.setMinorSize(0.004f, 0.013f);
        notches.setMajorSize(0.008f, 0.025f);
        notches.setStyle(0);

        ArcDimensions labelsDimen = new ArcDimensions(arcDimens);
        // Labels reuse the notch arc but with a smaller scale than its 0.9, which pulls them in
        // from the ticks.
        labelsDimen.scale = 0.67499995f;
        labels.setDimensions(labelsDimen);
        labels.setDepth(0.03f);
        labels.setMainColor(getColor(R.color.lexusPrimary));
        labels.setStyle(0);
        labels.setLabelsCount((range() / rangePerLabel() + 1));
        labels.setFont(labelFont(), fontSizes());
        labels.setRange(0, range());

        // The digital speed box is half the gauge in each direction and offset by a quarter, so it
        // is centered. For a 400 px gauge it spans 100 to 300 px from the offset.
        digitalSpeed.setDimensions(new Dimensions(dimensions.width * 0.5f, dimensions.height * 0.5f,
                dimensions.offsetX + dimensions.width * 0.25f, dimensions.offsetY + dimensions.height * 0.25f, dimensions.orientation));

        // The odometer is a strip 20% wide and 4% high starting 34% across and 56% down, just
        // below the centre.
        odometer.setDimensions(new Dimensions(dimensions.width * 0.2f, dimensions.height * 0.04f,
                dimensions.offsetX + dimensions.width * 0.34f, dimensions.offsetY + dimensions.height * 0.56f, dimensions.orientation));

        backgroundId = R.drawable.general_gauge;
    }

    @Override
    public void drawStatic(Canvas canvas) {
        super.drawStatic(canvas);

        // drawBlur runs before the divider line so that the line is painted on top of the disc.
        drawBlur(canvas);
        drawHorizontalLine(canvas);
        super.drawStatic(canvas);
    }

    private void drawBlur(Canvas canvas) {
        // The disc radius is half the height minus 9% of the width: on a 400 by 400 gauge that is
        // 200 - 36 = 164 px.
        float arcTopWidth = dimensions.width * 0.18f;
        float xOffset = arcTopWidth / 2;

        // First layer: a solid disc in the primary color.
        mainPaint.setColor(getColor(R.color.lexusPrimary));
        mainPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(dimensions.offsetX + dimensions.width / 2, dimensions.offsetY + dimensions.height / 2,
                dimensions.height * 0.5f - xOffset, mainPaint);

        // Second layer: a thick secondary-colored ring whose inner blur spreads the color toward
        // the centre.
        mainPaint.setColor(getColor(R.color.lexusSecondary));
        mainPaint.setStyle(Paint.Style.STROKE);
        mainPaint.setStrokeWidth(dimensions.width * 0.1f);
        mainPaint.setMaskFilter(new BlurMaskFilter(dimensions.width * 0.06f, BlurMaskFilter.Blur.INNER));
        canvas.drawCircle(dimensions.offsetX + dimensions.width / 2, dimensions.offsetY + dimensions.height / 2,
                dimensions.height / 2 - xOffset, mainPaint);

        // Third layer: a dark, blurred disc drawn at 48% height, slightly above centre, over the
        // ring.
        mainPaint.setColor(0xdd000000);
        mainPaint.setStyle(Paint.Style.FILL);
        mainPaint.setMaskFilter(new BlurMaskFilter(dimensions.width * 0.06f, BlurMaskFilter.Blur.NORMAL));
        canvas.drawCircle(dimensions.offsetX + dimensions.width * 0.5f, dimensions.offsetY + dimensions.height * 0.48f,
                dimensions.height / 2 - xOffset, mainPaint);
    }

    @Override
    public void drawDynamic(Canvas canvas) {
        super.drawDynamic(canvas);
        // Redrawn after the dynamic parts so the line stays above them.
        drawHorizontalLine(canvas);
    }

    /**
     * Draws a wider secondary-colored stroke and then a thinner primary one over it, across the
     * middle 40% of the width at 45% height. On a 400 px gauge the line runs from 120 to 280 px,
     * with strokes of 3.6 and 2 px.
     */
    private void drawHorizontalLine(Canvas canvas) {
        //line
        linePaint.setColor(getColor(R.color.lexusSecondary));
        linePaint.setStrokeWidth(dimensions.width * 0.009f);
        canvas.drawLine(dimensions.offsetX + dimensions.width * 0.3f, dimensions.offsetY + dimensions.height * 0.45f,
                dimensions.offsetX + dimensions.width * 0.7f, dimensions.offsetY + dimensions.height * 0.45f, linePaint);
        linePaint.setColor(getColor(R.color.lexusPrimary));
        linePaint.setStrokeWidth(dimensions.width * 0.005f);
        canvas.drawLine(dimensions.offsetX + dimensions.width * 0.3f, dimensions.offsetY + dimensions.height * 0.45f,
                dimensions.offsetX + dimensions.width * 0.7f, dimensions.offsetY + dimensions.height * 0.45f, linePaint);
    }

    @Override
    public void toggleMode() {
        super.toggleMode();

        // Re-applies the mode the base class just toggled, so the notches and digital speed follow
        // it.
        setMode(getMode());
    }

    @Override
    public void setMode(boolean mode) {
        super.setMode(mode);

        // The notches draw anything only while mode is true, so this switches the tick ring on and
        // off.
        notches.setMode(mode);
        digitalSpeed.setMode(mode);
    }

    @Override
    public SignalField createDigitalSpeed() {
        return new LexusSpeedField(mainView);
    }

    @Override
    protected SignalField createOdometer() {
        return new LexusOdometerField(mainView);
    }

    @Override
    protected Typeface labelFont() {
        // Labels use a bold default typeface; fontSizes gives a single size fraction, 0.06.
        return Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD);
    }

    @Override
    protected float[] fontSizes() {
        return new float[]{0.06f};
    }
}
