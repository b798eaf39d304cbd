/*
 * Same ignition-button step as StartTripStep, but with the stop-trip message. The highlighted
 * component and skip-button placement come from the parent. Only the text and the pointer anchor
 * change: the pointer aims at the horizontal centre of the button's top edge.
 */
package com.brarovik.thunder.gps.ui.tutorial;

import android.content.Context;
import android.graphics.RectF;

import com.brarovik.thunder.gps.R;

import java.util.Map;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.dashboard.DashboardComponent;
import lib.morkim.thunder.ui.gauge.Drawable;
import lib.morkim.thunder.ui.tutorial.TutorialDismissListener;
import lib.morkim.thunder.ui.tutorial.TutorialView;

public class StopTripStep extends StartTripStep {

    public StopTripStep(Context context, Drawable drawable, TutorialDismissListener dismissListener) {
        super(context, drawable, dismissListener);
    }

    @Override
    protected void addMessages(Map<DashboardComponent, MessageParts> messageParts) {
        // The offset fractions match StartTripStep, so the stop message appears where the start
        // message did. Only the text resource differs.
        MessageParts ignitionButton = messageParts.get(DashboardComponent.IGNITION_BUTTON);

        Dimensions dimensions = getDimensions();
        ignitionButton.msgOffsetX = (int) (dimensions.width * 0.15);
        ignitionButton.msgOffsetY = (int) (dimensions.height * (dimensions.isLandscape() ? 0.3 : 0.4));
        ignitionButton.textResId = R.string.tut_msg_stop_trip;
    }

    @Override
    protected float getPointerX(RectF pointer) {
        return (pointer.left + pointer.right)/2;
    }

    @Override
    protected float getPointerY(RectF pointer) {
        return pointer.top;
    }

    @Override
    protected void addSkipButton() {}
}
