/*
 * Declares the view listener callbacks for left and right swipes.
 */
package lib.morkim.thunder.ui.dashboard;

import lib.morkim.mfw.ui.ViewListener;

public interface SwipeListener extends ViewListener {

    void onSwipeLeft();

    void onSwipeRight();

}
