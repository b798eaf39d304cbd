/*
 * Shows the connector's time string as a field placed from fractions of the width, with the unit
 * label emptied.
 */
package lib.morkim.thunder.ui.dashboard.system;

import android.view.View;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.gauge.SignalField;

class TimeField extends SignalField {

    TimeField(View v) {
        super(v);
    }

    @Override
    public String getStringValue() {
        return connector.getTime();
    }

    @Override
    public void setDimensions(Dimensions d) {
        super.setDimensions(d);

        // With width 200 and zero offsets, the text sits at x 150 and y 30 with size 34; y also
        // scales with width, not height.
        dataField.x = d.offsetX + d.width * 0.75f;
        dataField.y = d.offsetY + d.width * 0.15f;
        dataField.paint.setTextSize(d.width * 0.17f);
        unitField.text = "";
    }
}
