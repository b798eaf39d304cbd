/*
 * Derives the FAQ screen's title, back-press rule and understand-button visibility from the
 * controller's important-note flag.
 */
package com.brarovik.thunder.gps.ui.faqs;

import com.brarovik.thunder.gps.R;

import lib.morkim.thunder.ui.BaseThunderPresenter;

class FaqsPresenter extends BaseThunderPresenter<FaqsController> {

    String getTitle() {
        // Picks the important-notes or FAQ string and appends a trailing space.
        return context.getString(controller.isAsImportantNote() ? R.string.important_notes : R.string.menu_faqs) + " ";
    }

    boolean canGoBack() {
        return !controller.isAsImportantNote();
    }

    boolean isShowUnderstandButton() {
        return controller.isAsImportantNote();
    }

}
