/*
 * Dialog view contract whose constants are the extras keys the controller reads for the title,
 * message and button texts.
 */
package lib.morkim.thunder.ui.dialog;

import lib.morkim.mfw.ui.DialogUpdateListener;

public interface ThunderDialogUpdateListener extends DialogUpdateListener {

    String TITLE = "title";
    String MESSAGE = "message";
    String POSITIVE = "positive";
    String NEGATIVE = "negative";
}
