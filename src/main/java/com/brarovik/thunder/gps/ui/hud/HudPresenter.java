/*
 * Turns the connector's speed and the alarm threshold into the characters and glow values the HUD
 * view draws. Only getCharDigits refreshes rawSpeed and threshold, so the glow methods report
 * values from its last call.
 */
package com.brarovik.thunder.gps.ui.hud;

import lib.morkim.thunder.ui.base.GaugePresenter;

public class HudPresenter extends GaugePresenter<HudController> implements HudConnector {

    private Character[] digitsArray;
    private double rawSpeed;
    private double threshold;

    public HudPresenter() {
        // Index 0 holds units, 1 tens and 2 hundreds.
        digitsArray = new Character[3];
    }

    @Override
    public Character[] getCharDigits() {
        if (isSignalOk()) {
            rawSpeed = controller.getConnector().getSpeed();
            threshold = controller.getSpeedAlarm().getThreshold();
            // For example 57 gives '7', '5', '\0' and 123 gives '3', '2', '1'; the % 1000 keeps
            // only the last three digits.
            int speed = (int) controller.getUnitSystem().fromMps(rawSpeed);

            digitsArray[0] = Character.forDigit(speed % 10, 10);
            digitsArray[1] = speed >= 10 ? Character.forDigit(speed % 100 / 10, 10) : '\0';
            digitsArray[2] = speed >= 100 ? Character.forDigit(speed % 1000 / 100, 10) : '\0';
        } else {
            digitsArray[0] = '-';
            digitsArray[1] = '-';
            digitsArray[2] = '-';
        }

        return digitsArray;
    }

    @Override
    public int getGlowColor() {
        // With a threshold of 30, raw speeds of 26 or 0 give blue, 28 gives orange and 30 or more
        // gives red.
        if (rawSpeed < threshold - 2.77 || rawSpeed == 0)
            return 0xFF6AA6FF;
        else
            if (rawSpeed >= threshold)
                return 0xFFFF0000;
            else
                return 0xFFFF6600;
    }

    @Override
    public int getGlowTransparency() {
        // An excess of 1 gives alpha 6 and an excess of 3 reaches the 255 cap; at or below the
        // threshold the glow is fully transparent.
        double exceededSpeed = rawSpeed - threshold;

        // Paint alpha ranges from 0 to 255
        if (exceededSpeed > 0)
            return (int) Math.min(255, Math.exp(exceededSpeed * 5.545 / 3));
        return 0;
    }

    @Override
    public boolean isSignalOk() {
        return controller.getConnector().isSignalOk();
    }

}
