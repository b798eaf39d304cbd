/*
 * Shows the connector's digital speed string as the value text, which SignalField draws on every
 * dynamic pass.
 */
package lib.morkim.thunder.ui.gauge;

import android.view.View;

public abstract class DigitalSpeedField extends SignalField {

    public DigitalSpeedField(View mainView) {
        super(mainView);
    }

    @Override
    public String getStringValue() {
        return connector.getDigitalSpeed();
    }
}
