/*
 * Controls the FAQ screen, which runs either as a plain FAQ page or as an important note the user
 * must acknowledge. The mode comes from the launch extras, and the understand handler records the
 * acknowledgement on the injected user and stores it.
 */
package com.brarovik.thunder.gps.ui.faqs;

import android.os.Bundle;
import android.view.View;

import com.brarovik.thunder.gps.dependency.AppInjector;
import com.brarovik.thunder.gps.ui.BaseTgsController;

import javax.inject.Inject;

import lib.morkim.mfw.app.Analytics;
import lib.morkim.mfw.repo.gateway.GatewayPersistException;
import lib.morkim.thunder.app.ThunderApp;
import lib.morkim.thunder.model.app.User;

public class FaqsController extends BaseTgsController<FaqsUpdateListener> {

    /**
     * Set only from the launch extras; false unless the IMPORTANT_NOTE extra is true.
     */
    private boolean asImportantNote;

    /**
     * FaqsScreen attaches this to its understand button, which is visible only in important-note
     * mode.
     */
    View.OnClickListener onUnderstandClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            analytics.sendEvent("FAQs", "Click", "I Understand");

            getUpdateListener().dismiss();

            // The flag is set in memory first and the save runs on a new thread, so the click
            // returns without waiting; a GatewayPersistException is only printed, leaving the flag
            // set but unsaved.
            user.setUsageInstructionsRead(true);
            new Thread(new Runnable() {
                public void run() {
                    try {
                        user.save(((ThunderApp)getAppContext()).getRepo());
                    } catch (GatewayPersistException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    };
    @Inject
    Analytics analytics;
    @Inject
    User user;

    FaqsController() {
        AppInjector.getAppComponent().inject(this);
    }

    @Override
    protected void onExtractExtraData(Bundle extraData) {
        super.onExtractExtraData(extraData);
        asImportantNote = extraData.getBoolean(FaqsUpdateListener.IMPORTANT_NOTE, false);
    }

    boolean isAsImportantNote() {
        return asImportantNote;
    }

}
