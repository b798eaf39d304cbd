/*
 * Adds orientation lock and unlock commands to the screen update listener.
 */
package lib.morkim.thunder.ui.base;

import lib.morkim.mfw.ui.UpdateListener;

public interface GaugeUpdateListener extends UpdateListener {

    void lockOrientation();

    void unlockOrientation();

}
