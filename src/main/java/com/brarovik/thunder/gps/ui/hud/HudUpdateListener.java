/*
 * Adds nothing to GaugeUpdateListener; HudController's orientation lock calls are inherited.
 */
package com.brarovik.thunder.gps.ui.hud;

import lib.morkim.thunder.ui.base.GaugeUpdateListener;

public interface HudUpdateListener extends GaugeUpdateListener {

}
