/*
 * Wraps a java.util.Observer that reposts each entity notification to the main looper and only
 * then calls onEntityUpdated, so overrides run on the UI thread.
 */
package lib.morkim.mfw.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.Observable;
import java.util.Observer;

import lib.morkim.mfw.domain.Entity;

public class UiEntityObserver<E extends Entity> {

    private Observer observer = new Observer() {
        @Override
        public void update(final Observable o, final Object arg) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    updateObserver(o, arg);
                }
            });
        }
    };

    private void updateObserver(Observable observable, Object arg) {
        // Unchecked cast: the observer from getObserver must only be added to entities of type E.
        onEntityUpdated((E) observable, arg);
    }

    Observer getObserver() {
        return observer;
    }

    public void onEntityUpdated(E entity, Object arg) {
        // override and handle on UI
    }
}
