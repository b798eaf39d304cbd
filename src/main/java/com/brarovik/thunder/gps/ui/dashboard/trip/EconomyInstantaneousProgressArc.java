/*
 * Economy arc whose progress follows the connector's current economy percent instead of the trip
 * total.
 */
package com.brarovik.thunder.gps.ui.dashboard.trip;

import android.view.View;

class EconomyInstantaneousProgressArc extends EconomyProgressArc {

    EconomyInstantaneousProgressArc(View view) {
        super(view);
    }

    @Override
    public float getTarget() {
        return connector.getCurrentEconomyPercent();
    }
}
