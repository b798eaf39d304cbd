/*
 * Odometer readout that draws nothing in the static pass and, in each dynamic pass, writes the
 * connector's odometer text followed by its unit. setDimensions fixes the positions and text sizes
 * relative to the box width. drawDynamic measures the value on every frame, so the unit stays
 * clear of it however long the number grows.
 */
package com.brarovik.thunder.gps.ui.dashboard.trip;

import android.graphics.Canvas;
import android.view.View;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.gauge.SignalField;

public class OdometerField extends SignalField {

    public OdometerField(View view) {
        super(view);
    }

    @Override
    public String getStringValue() {
        return connector.getOdometer();
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        super.setDimensions(dimensions);

        unitField.x = dimensions.offsetX + dimensions.width * 0.72f;
        unitField.y = dimensions.offsetY + dimensions.width * 0.15f;
        unitField.paint.setTextSize(dimensions.width * 0.11f);

        unitField.paint.setColor(0xFFA6A5A6);

        dataField.x = dimensions.offsetX + dimensions.width * 0.7f;
        dataField.y = dimensions.offsetY + dimensions.width * 0.15f;
        dataField.paint.setTextSize(dimensions.width * 0.2f);
    }

    /**
     * Overridden with an empty body so this field adds nothing to the static layer.
     */
    @Override
    public void drawStatic(Canvas canvas) {
    }

    @Override
    public void drawDynamic(Canvas canvas) {
        String stringValue = getStringValue();

        // Measured with the value's paint because the unit offset depends on how wide the value is
        // drawn.
        float textWidth = dataField.paint.measureText(stringValue);

        canvas.drawText(stringValue, dataField.x, dataField.y, dataField.paint);

        // The unit is pushed right by half the value width plus 10% of the box; with value text 80
        // wide in a box 300 wide, it lands at unitField.x + 40 + 30.
        canvas.drawText(unitField.text, unitField.x + textWidth / 2 + dimensions.width * 0.1f, unitField.y, unitField.paint);
    }
}
