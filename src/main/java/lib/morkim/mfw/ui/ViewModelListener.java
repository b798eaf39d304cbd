package lib.morkim.mfw.ui;

/**
 * Listens to {@link ViewModel} updates. Since UI can only be modified on the ui thread,
 * {@link #notifyOnUiThread} can be used to apply the changes there.
 */
public interface ViewModelListener {

    /**
     * Called when the given {@link ViewModel} has been updated.
     */
    void onModelUpdated(ViewModel model);

    /**
     * This method is usually needed to do some stuff on ui thread. Since the work have been
     * offloaded to a different thread, e.g. background thread, in order to update ui elements
     * associated with the model updates, the ui thread have to be notified. In order to do so
     * this method can be used.
     *
     * @param runnable A {@link Runnable} that performs ui related changes, e.g. update texts,
     *                 toggle visibilities, etc.
     */
    void notifyOnUiThread(Runnable runnable);
}
