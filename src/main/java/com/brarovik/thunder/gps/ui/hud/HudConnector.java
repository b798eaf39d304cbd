/*
 * Values the HUD view pulls on every draw: three speed characters and the glow colour and alpha.
 */
package com.brarovik.thunder.gps.ui.hud;

import lib.morkim.mfw.ui.ViewListener;

public interface HudConnector extends ViewListener {

    Character[] getCharDigits();

    int getGlowColor();

    int getGlowTransparency();

}
