/*
 * Distance readout that takes its text from the connector and places the number and the unit side
 * by side. The number is right-aligned to end at 70% of the box width, and the unit is
 * left-aligned from 72%, which leaves a small gap between them.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.volcano;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import lib.morkim.thunder.ui.Dimensions;

class VolcanoDistance extends VolcanoSignalField {

    VolcanoDistance(View view) {
        super(view, true);
    }

    @Override
    public String getStringValue() {
        return connector.getDistance();
    }

    @Override
    public void drawDynamic(Canvas canvas) {
        super.drawDynamic(canvas);
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        super.setDimensions(dimensions);

        // Both baselines come from the width, 15% below the top. For example, width 100 at offset
        // (0,0) puts the number's end at x 70, the unit's start at x 72 and both baselines at y
        // 15.
        unitField.x = dimensions.offsetX + dimensions.width * 0.72f;
        unitField.y = dimensions.offsetY + dimensions.width * 0.15f;
        // The main and glow paints must share the same alignment, or the glow would be drawn
        // offset from the text.
        unitField.paint.setTextAlign(Paint.Align.LEFT);
        unitField.innerGlowPaint.setTextAlign(Paint.Align.LEFT);
        unitField.outerGlowPaint.setTextAlign(Paint.Align.LEFT);

        dataField.x = dimensions.offsetX + dimensions.width * 0.70f;
        dataField.y = dimensions.offsetY + dimensions.width * 0.15f;
        dataField.paint.setTextAlign(Paint.Align.RIGHT);
        dataField.innerGlowPaint.setTextAlign(Paint.Align.RIGHT);
        dataField.outerGlowPaint.setTextAlign(Paint.Align.RIGHT);
    }

    @Override
    protected float unitScale() {
        return 0.12f;
    }

    @Override
    protected float dataScale() {
        return 0.2f;
    }
}
