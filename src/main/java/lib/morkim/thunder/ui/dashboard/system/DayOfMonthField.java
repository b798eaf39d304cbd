/*
 * Text field that shows the connector's day of month, left-aligned at the top-left offset of its
 * box. Its text size equals the box width, and its unit label is blanked.
 */
package lib.morkim.thunder.ui.dashboard.system;

import android.graphics.Paint;
import android.view.View;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.gauge.SignalField;

class DayOfMonthField extends SignalField {

    DayOfMonthField(View parent) {
        super(parent);
    }

    @Override
    public String getStringValue() {
        return connector.getDayOfMonth();
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        super.setDimensions(dimensions);

        dataField.x = dimensions.offsetX;
        dataField.y = dimensions.offsetY;
        dataField.paint.setTextSize(dimensions.width);
        dataField.paint.setTextAlign(Paint.Align.LEFT);
        unitField.text = "";
    }
}
