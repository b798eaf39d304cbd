package lib.morkim.mfw.ui;

/**
 * Update listener of a dialog: its controller fills the labels and closes it.
 */
public interface DialogUpdateListener extends UpdateListener {

    void dismissDialog();

    void initializeLabels();
}
