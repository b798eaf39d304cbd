/*
 * Shows the odometer reading using the inherited distance styling, then moves the unit text to 72%
 * across and 45% down its area.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.volcano;

import android.graphics.Paint;
import android.view.View;

import lib.morkim.thunder.ui.Dimensions;

public class VolcanoOdometer extends VolcanoDistance {

    VolcanoOdometer(View view) {
        super(view);
    }

    @Override
    public String getStringValue() {
        return connector.getOdometer();
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        super.setDimensions(dimensions);

        unitField.x = dimensions.offsetX + (dimensions.width * .72f);
        unitField.y = dimensions.offsetY + dimensions.height * .45f;

        // All six paints are set to centre alignment after the inherited setup has run, so the
        // unit and data text stay centred on their x positions whatever that setup chose.
        unitField.paint.setTextAlign(Paint.Align.CENTER);
        unitField.innerGlowPaint.setTextAlign(Paint.Align.CENTER);
        unitField.outerGlowPaint.setTextAlign(Paint.Align.CENTER);
        dataField.paint.setTextAlign(Paint.Align.CENTER);
        dataField.innerGlowPaint.setTextAlign(Paint.Align.CENTER);
        dataField.outerGlowPaint.setTextAlign(Paint.Align.CENTER);
    }
}
