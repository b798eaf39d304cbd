/*
 * Base for volcano-theme readouts that draw a value and an optional unit, each as three stacked
 * text layers: an orange outer glow, a fill and a translucent white inner glow. setDimensions must
 * run before drawing, because it sizes, centres, styles and colours all six paints from the
 * current dimensions and the scale hooks. The primary flag picks the fill colour, and subclasses
 * supply the value and may empty the unit text to suppress it.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.volcano;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.gauge.SignalField;

public abstract class VolcanoSignalField extends SignalField {
    /**
     * Set once at construction; selects the primary or secondary fill colour.
     */
    private boolean primary;

    public VolcanoSignalField(View view, boolean primary) {
        super(view);

        this.primary = primary;
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        super.setDimensions(dimensions);

        configurePaint(dataField.paint, dimensions, dataScale());
        configurePaint(dataField.outerGlowPaint, dimensions, dataScale());
        configurePaint(dataField.innerGlowPaint, dimensions, dataScale());

        dataField.paint.setColor(primary ? FILL_COLOR_PRIMARY : FILL_COLOR_SECONDARY);
        dataField.outerGlowPaint.setColor(OUTER_GLOW_COLOR);
        dataField.innerGlowPaint.setColor(primary ? INNER_GLOW_COLOR_PRIMARY : INNER_GLOW_COLOR_SECONDARY);

        configurePaint(unitField.paint, dimensions, unitScale());
        configurePaint(unitField.outerGlowPaint, dimensions, unitScale());
        configurePaint(unitField.innerGlowPaint, dimensions, unitScale());

        unitField.paint.setColor(primary ? FILL_COLOR_PRIMARY : FILL_COLOR_SECONDARY);
        unitField.outerGlowPaint.setColor(OUTER_GLOW_COLOR);
        unitField.innerGlowPaint.setColor(primary ? INNER_GLOW_COLOR_PRIMARY : INNER_GLOW_COLOR_SECONDARY);
    }

    private void configurePaint(Paint paint, Dimensions dimensions, float scale) {
        // Text size is a fraction of the width: width 400 at scale .15 gives 60.
        paint.setTextSize(dimensions.width * scale);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD_ITALIC));
    }

    @Override
    public void drawStatic(Canvas canvas) {

        // Each later pass is painted over the earlier one, so the inner glow ends on top; an empty
        // unit text skips all three passes.
        if (!unitField.text.isEmpty()) {
            canvas.drawText(unitField.text, unitField.x, unitField.y, unitField.outerGlowPaint);
            canvas.drawText(unitField.text, unitField.x, unitField.y, unitField.paint);
            canvas.drawText(unitField.text, unitField.x, unitField.y, unitField.innerGlowPaint);
        }
    }

    @Override
    public void drawDynamic(Canvas canvas) {

        // getStringValue is called once per layer rather than once for all three.
        canvas.drawText(getStringValue(), dataField.x, dataField.y, dataField.outerGlowPaint);
        canvas.drawText(getStringValue(), dataField.x, dataField.y, dataField.paint);
        canvas.drawText(getStringValue(), dataField.x, dataField.y, dataField.innerGlowPaint);
    }

    /**
     * The default of 1 makes the text size equal to the field width; subclasses here override
     * dataScale with smaller fractions.
     */
    protected float dataScale() {
        return 1;
    }

    protected float unitScale() {
        return 1;
    }

    private static final int FILL_COLOR_PRIMARY = Color.argb(255, 225, 220, 112);
    private static final int FILL_COLOR_SECONDARY = Color.argb(255, 236, 90, 67);
    private static final int OUTER_GLOW_COLOR = Color.argb(255, 231, 93, 14);
    /**
     * Both inner-glow colours are the same white at alpha 130, so primary changes only the fill
     * colour.
     */
    private static final int INNER_GLOW_COLOR_PRIMARY = Color.argb(130, 255, 255, 255);
    private static final int INNER_GLOW_COLOR_SECONDARY = Color.argb(130, 255, 255, 255);
}
