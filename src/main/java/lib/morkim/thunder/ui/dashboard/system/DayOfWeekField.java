/*
 * Text field that shows the connector's day of week at the offset of its box, in a fixed colour.
 * Its text size equals the box width, and the unit label is blanked; alignment is left as the
 * superclass set it.
 */
package lib.morkim.thunder.ui.dashboard.system;

import android.view.View;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.gauge.SignalField;

class DayOfWeekField extends SignalField {

    DayOfWeekField(View parent) {
        super(parent);
    }

    @Override
    public String getStringValue() {
        return connector.getDayOfWeek();
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        super.setDimensions(dimensions);

        dataField.x = dimensions.offsetX;
        dataField.y = dimensions.offsetY;
        dataField.paint.setTextSize(dimensions.width);
        dataField.paint.setColor(0xFFA6A6A6);
        unitField.text = "";
    }
}
