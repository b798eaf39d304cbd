/*
 * Trip dashboard gauge that combines a red arc compass, three economy arcs, distance and duration
 * fields, and a slanted tag label. setDimensions lays out every part from the gauge's size and
 * orientation, and plug hands the connector to the compass, both live economy arcs and the fields.
 * drawStatic draws the background layer (compass, empty arc, fields), and drawDynamic draws the
 * live layer (compass, both economy arcs, fields, tag). Subclasses supply the tag colour through
 * getPrimaryColor and may recolour the arcs through setProgressColors, which setProgressStyle
 * calls after swapping the progress algorithms.
 */
package com.brarovik.thunder.gps.ui.dashboard.trip;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.view.View;

import com.brarovik.thunder.gps.R;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.dashboard.DashboardConnector;
import lib.morkim.thunder.ui.gauge.Gauge;
import lib.morkim.thunder.ui.gauge.SignalField;
import lib.morkim.thunder.ui.gauge.arc.ArcCompass;
import lib.morkim.thunder.ui.gauge.arc.ArcDimensions;
import lib.brarovik.thunder.ui.gauge.progress.ProgressAlgorithm;
import lib.brarovik.thunder.ui.gauge.progress.ProgressAlgorithmFactory;
import lib.brarovik.thunder.ui.gauge.progress.ProgressAlgorithmType;
import lib.brarovik.thunder.ui.gauge.progress.ProgressArc;

public abstract class TripGauge extends Gauge {

    private ProgressArc economyTotal;
    private ProgressArc economyInstantaneous;
    protected ArcCompass compass;
    /**
     * Drawn only in the static pass, at the same angles as the live economy arcs, as their
     * backdrop.
     */
    private ProgressArc emptyArc;

    public SignalField distance;
    public SignalField duration;

    /**
     * Reused on every frame and reset before each tag is traced, so no Path is allocated while
     * drawing.
     */
    Path tagPath = new Path();

    private String tag;

    /**
     * Copied from mainPaint so the tag text can use its own colour, alignment and typeface, while
     * mainPaint is recoloured for the tag fill.
     */
    private Paint paint = new Paint(mainPaint);

    public TripGauge(View view) {
        super(view);

        paint.setColor(0xFF000000);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD_ITALIC));

        compass = new ArcCompass(view);
        compass.setMainColor(Color.RED);

        economyTotal = new EconomyProgressArc(view);

        economyInstantaneous = new EconomyInstantaneousProgressArc(view);

        emptyArc = new EconomyProgressArc(view);

        distance = new DistanceField(view);
        duration = new DurationField(view);

        // Starts empty, so until setTag is called the tag draws a zero-area path and no visible
        // text.
        tag = "";
    }

    @Override
    public void drawStatic(Canvas canvas) {
        compass.drawStatic(canvas);
        emptyArc.drawStatic(canvas);
        distance.drawStatic(canvas);
        duration.drawStatic(canvas);
    }

    @Override
    public void drawDynamic(Canvas canvas) {
        compass.drawDynamic(canvas);
        economyTotal.drawDynamic(canvas);
        economyInstantaneous.drawDynamic(canvas);
        distance.drawDynamic(canvas);
        duration.drawDynamic(canvas);

        // Landscape takes the tag's x from the height; for 800×480 landscape the tag centre is
        // (216, 322), and for 480×800 portrait it is (158, 416).
        float x = dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? dimensions.height * 0.45f : dimensions.width * 0.33f;
        float y = dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? dimensions.height * 0.67f : dimensions.height * 0.52f;

        drawTag(canvas, tag, x, y, 1f);
    }

    /**
     * x and y, but not the offsets, are divided by scale so that after canvas.scale they land near
     * their unscaled place; the only call here uses scale 1.
     */
    private void drawTag(Canvas canvas, String text, float x, float y, float scale) {
        canvas.save();
        canvas.scale(scale, scale);

        // Adds 10% padding, so text 100 wide gets a label 110 wide.
        float width = paint.measureText(text) * 1.1f;

        // Slanted label background centred on (x, y)
        tagPath.reset();
        // The top edge is shifted right and the bottom edge left by 1% of the width, which slants
        // the shape; at width 400 and height 600, the top runs centre+4 ± 55 at y−18 and the
        // bottom centre−4 ± 55 at y+18.
        tagPath.moveTo(dimensions.offsetX + x / scale + dimensions.width * 0.01f - width / 2, dimensions.offsetY + y / scale - dimensions.height * 0.03f);
        tagPath.lineTo(dimensions.offsetX + x / scale + dimensions.width * 0.01f + width / 2, dimensions.offsetY + y / scale - dimensions.height * 0.03f);
        tagPath.lineTo(dimensions.offsetX + x / scale - dimensions.width * 0.01f + width / 2, dimensions.offsetY + y / scale + dimensions.height * 0.03f);
        tagPath.lineTo(dimensions.offsetX + x / scale - dimensions.width * 0.01f - width / 2, dimensions.offsetY + y / scale + dimensions.height * 0.03f);

        // mainPaint is shared with the base gauge, so its colour is set again on every frame
        // before filling.
        mainPaint.setColor(getPrimaryColor());

        canvas.drawPath(tagPath, mainPaint);
        // The baseline sits 2% of the height below the centre, which places the centred text
        // inside the slanted band.
        canvas.drawText(text, dimensions.offsetX + x / scale, dimensions.offsetY + y / scale + dimensions.height * 0.02f, paint);

        // Pairs with save so the scale does not leak into later drawing.
        canvas.restore();
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        super.setDimensions(dimensions);

        compass.setDimensions(new ArcDimensions(dimensions, dimensions.width * 0.05f, -135f, 90f, 0.78f));
        economyTotal.setDimensions(new ArcDimensions(dimensions, dimensions.width * 0.025f, dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? 90 : 40f, dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? 90 : -70f, 0.81f));
        // Both live arcs and the empty arc get the same orientation-dependent angles and direction
        // so the layers stay aligned; the two live arcs differ only in their last argument (0.81
        // versus 0.75).
        economyTotal.setDirection(dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? 1 : -1);
        economyInstantaneous.setDimensions(new ArcDimensions(dimensions, dimensions.width * 0.025f, dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? 90 : 40f, dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? 90 : -70f, 0.75f));
        economyInstantaneous.setDirection(dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? 1 : -1);
        emptyArc.setDimensions(new ArcDimensions(dimensions, dimensions.width * 0.05f, dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? 90 : 40f, dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? 90 : -70f, 0.78f));
        emptyArc.setDirection(dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? 1 : -1);
        // Both fields get boxes 60% of the gauge wide and 14% high; duration moves to 30% across
        // and 47% down in portrait, and sits under distance at 10% across and 50% down in
        // landscape.
        distance.setDimensions(new Dimensions(dimensions.width * 0.6f, dimensions.height * 0.14f, dimensions.offsetX + dimensions.width * 0.1f, dimensions.offsetY + dimensions.height * 0.35f, dimensions.orientation));
        duration.setDimensions(new Dimensions(dimensions.width * 0.6f, dimensions.height * 0.14f, dimensions.offsetX + dimensions.width * (dimensions.orientation != Configuration.ORIENTATION_LANDSCAPE ? 0.3f : 0.1f), dimensions.offsetY + dimensions.height * (dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? 0.5f : 0.47f), dimensions.orientation));

        backgroundId = R.drawable.general_gauge;

        // Tag text size follows the width, so a new layout also resizes the tag and therefore its
        // measured background.
        paint.setTextSize(dimensions.width * 0.05f);
    }

    @Override
    public void plug(DashboardConnector connector) {
        super.plug(connector);

        compass.plug(connector);
        economyTotal.plug(connector);
        economyInstantaneous.plug(connector);
        distance.plug(connector);
        duration.plug(connector);
    }

    @Override
    public void createComponents() {

    }

    /**
     * Fill colour of the tag background, read on every dynamic draw.
     */
    protected abstract int getPrimaryColor();

    /**
     * Each live arc gets a new algorithm built from the type and its current algorithm; emptyArc
     * keeps its own, but all four parts still get the colour hook.
     */
    public void setProgressStyle(ProgressAlgorithmType type) {
        ProgressAlgorithm drawProgressAlgorithm = ProgressAlgorithmFactory.create(type, economyTotal.getDrawProgressAlgorithm());
        economyTotal.setDrawProgressAlgorithm(drawProgressAlgorithm);

        ProgressAlgorithm progressAlgorithm = ProgressAlgorithmFactory.create(type, economyInstantaneous.getDrawProgressAlgorithm());
        economyInstantaneous.setDrawProgressAlgorithm(progressAlgorithm);

        setProgressColors(compass);
        setProgressColors(economyTotal);
        setProgressColors(economyInstantaneous);
        setProgressColors(emptyArc);
    }

    /**
     * Hook that does nothing by default; subclasses override it to style each arc after a style
     * change.
     */
    protected void setProgressColors(ProgressArc progressArc) {

    }

    /**
     * Only distance receives the unit, because duration blanks its unit text during layout.
     */
    @Override
    public void setUnit(String unit) {
        super.setUnit(unit);

        distance.setUnit(unit);
    }

    /**
     * Takes effect on the next dynamic draw; no redraw is requested here.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }
}
