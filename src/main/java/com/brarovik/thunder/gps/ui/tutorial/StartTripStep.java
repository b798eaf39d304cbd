/*
 * Tutorial step that highlights the ignition button with a start-trip message and shows no skip
 * button. The message offsets scale with the screen, the pointer aims at the left edge of the
 * button, halfway down, and the skip-button placement is set to the bottom-left corner.
 */
package com.brarovik.thunder.gps.ui.tutorial;

import android.content.Context;
import android.graphics.RectF;
import android.widget.RelativeLayout;

import com.brarovik.thunder.gps.R;

import java.util.Map;
import java.util.Set;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.dashboard.DashboardComponent;
import lib.morkim.thunder.ui.gauge.Drawable;
import lib.morkim.thunder.ui.tutorial.TutorialDismissListener;
import lib.morkim.thunder.ui.tutorial.TutorialView;

public class StartTripStep extends TutorialView {

    public StartTripStep(Context context, Drawable drawable, TutorialDismissListener dismissListener) {
        super(context, drawable, dismissListener);
    }

    @Override
    protected void addSkipButton() {}

    @Override
    protected void addComponentIds(Set<DashboardComponent> componentsIds) {
        componentsIds.add(DashboardComponent.IGNITION_BUTTON);
    }

    @Override
    protected void addMessages(Map<DashboardComponent, MessageParts> messageParts) {
        // On a 1080x1920 portrait screen the offsets come to 162 across and 768 down (40% of the
        // height). In landscape, 30% of the height is used instead.
        MessageParts ignitionButton = messageParts.get(DashboardComponent.IGNITION_BUTTON);

        Dimensions dimensions = getDimensions();
        ignitionButton.msgOffsetX = (int) (dimensions.width * 0.15);
        ignitionButton.msgOffsetY = (int) (dimensions.height * (dimensions.isLandscape() ? 0.3 : 0.4));
        ignitionButton.textResId = R.string.tut_msg_start_trip;
    }

    @Override
    protected float getPointerX(RectF pointer) {
        return pointer.left;
    }

    @Override
    protected float getPointerY(RectF pointer) {
        return (pointer.top + pointer.bottom)/2;
    }

    @Override
    protected void locateSkipButton(RelativeLayout.LayoutParams params) {
        // Pins the skip button to the parent's bottom-left corner, with 30-pixel margins on the
        // left and right.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.setMargins(30, 0, 30, 0);
    }
}
