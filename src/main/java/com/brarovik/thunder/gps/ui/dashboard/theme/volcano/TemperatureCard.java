/*
 * A data card with empty value and unit text that only fixes its arc placement: it starts at -8 in
 * landscape and 128 otherwise, spans -30 and has size 0.16.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.volcano;

import android.content.res.Configuration;
import android.view.View;

class TemperatureCard extends DataCard {

    TemperatureCard(View view) {
        super(view);
        unitField.text = "";
    }

    @Override
    protected float startAngle() {
        return dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? -8 : 128;
    }

    @Override
    public String getStringValue() {
        return "";
    }

    @Override
    protected float spanAngle() {
        return -30f;
    }

    @Override
    protected float size() {
        return 0.16f;
    }
}
