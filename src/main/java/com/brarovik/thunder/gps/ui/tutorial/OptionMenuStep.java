/*
 * Tutorial step that highlights only the option button and places its message relative to the
 * screen size. The message offset is a fraction of the screen dimensions, and the pointer aims at
 * the right edge of the button, halfway down.
 */
package com.brarovik.thunder.gps.ui.tutorial;

import android.content.Context;
import android.graphics.RectF;

import com.brarovik.thunder.gps.R;

import java.util.Map;
import java.util.Set;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.dashboard.DashboardComponent;
import lib.morkim.thunder.ui.gauge.Drawable;
import lib.morkim.thunder.ui.tutorial.TutorialDismissListener;
import lib.morkim.thunder.ui.tutorial.TutorialView;

public class OptionMenuStep extends TutorialView {

    public OptionMenuStep(Context context, Drawable drawable, TutorialDismissListener dismissListener) {
        super(context, drawable, dismissListener);
    }

    @Override
    protected void addComponentIds(Set<DashboardComponent> componentsIds) {
        componentsIds.add(DashboardComponent.OPTION_BUTTON);
    }

    @Override
    protected void addMessages(Map<DashboardComponent, MessageParts> messageParts) {
        // Reads and changes the OPTION_BUTTON entry with no null check, so the map must already
        // hold one. On a 1080x1920 portrait screen the offsets come to 162 across and 480 down. On
        // a 1920x1080 landscape screen they come to 288 and 432.
        MessageParts optionButton = messageParts.get(DashboardComponent.OPTION_BUTTON);

        Dimensions dimensions = getDimensions();
        optionButton.msgOffsetX = (int) (dimensions.width * 0.15);
        optionButton.msgOffsetY = (int) (dimensions.height * (dimensions.isLandscape() ? 0.4 : 0.25));
        optionButton.textResId = R.string.tut_msg_dashboard_option;
    }

    @Override
    protected float getPointerX(RectF pointer) {
        return pointer.right;
    }

    @Override
    protected float getPointerY(RectF pointer) {
        return (pointer.top + pointer.bottom)/2;
    }

}
