/*
 * Callback reporting whether setup succeeded, or failed with its IabResult.
 */
package com.brarovik.thunder.gps.app;

import lib.brarovik.thunder.iab.IabResult;

public interface TgsIabSetupListener {
    void onSetupSuccessful();

    void onSetupFailed(IabResult result);
}
