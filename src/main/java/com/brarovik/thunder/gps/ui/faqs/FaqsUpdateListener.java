/*
 * Callbacks the FAQ controller sends to its screen, plus the extra key that selects important-note
 * mode.
 */
package com.brarovik.thunder.gps.ui.faqs;

import lib.morkim.mfw.ui.UpdateListener;

public interface FaqsUpdateListener extends UpdateListener {

    String IMPORTANT_NOTE = "important.note";

    void dismiss();

}
