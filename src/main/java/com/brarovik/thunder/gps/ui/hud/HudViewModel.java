/*
 * View model holding two string keys, one for a message and one for an orientation lock.
 */
package com.brarovik.thunder.gps.ui.hud;

import lib.morkim.mfw.ui.ViewModel;

public class HudViewModel extends ViewModel {

    public static final String MESSAGE = "message";
    public static final String ORIENTATION_LOCK = "orientation.lock";

}
