/*
 * Tutorial step with no highlighted component that teaches swiping across the dashboard. It shows
 * a single message keyed under DashboardComponent.NONE, and it builds its own drawing path scaled
 * to the screen and centred on it.
 */
package com.brarovik.thunder.gps.ui.tutorial;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Path;
import android.graphics.RectF;

import com.brarovik.thunder.gps.R;

import java.util.Map;
import java.util.Set;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.dashboard.DashboardComponent;
import lib.morkim.thunder.ui.gauge.Drawable;
import lib.morkim.thunder.ui.tutorial.TutorialDismissListener;
import lib.morkim.thunder.ui.tutorial.TutorialView;

public class SwipeStep extends TutorialView {

    public SwipeStep(Context context, Drawable drawable, TutorialDismissListener dismissListener) {
        super(context, drawable, dismissListener);
    }

    @Override
    protected void addComponentIds(Set<DashboardComponent> componentsIds) {
    }

    @Override
    protected void addMessages(Map<DashboardComponent, MessageParts> messageParts) {
        // No X offset is set here, only a fixed 50 down, because no component anchors this
        // message.
        MessageParts messages = new MessageParts();
        messages.msgOffsetY = 50;
        messages.textResId = R.string.tut_msg_swipe_dashboard;
        messageParts.put(DashboardComponent.NONE, messages);
    }

    @Override
    protected void addPaths(Path path) {
        // path.reset below clears whatever super.addPaths added, so only the shapes built in this
        // method remain.
        super.addPaths(path);
        Dimensions dimensions = getDimensions();

        // Uses the width in portrait and the height in landscape, then takes 60% of it. On a
        // 1080x1920 portrait screen, size is 648 and cornerSize is 32.4.
        float size = dimensions.width;
        if (dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE)
            size = dimensions.height;
        size = 0.6f * size;
        float cornerFactor = 0.05f;
        float cornerSize = cornerFactor * size;
        RectF arcRect = new RectF(-cornerSize, -cornerSize, cornerSize, cornerSize);

        path.reset();
        // Six arcs and a closing line form one closed outline. Each arcTo joins the previous end
        // point with a straight line, because arcTo does not move first.
        arcRect.offsetTo(size * 0.50f, size * 0.00f);
        path.arcTo(arcRect, -180, 180);
        arcRect.offsetTo(size * 0.63f, size * 0.65f);
        path.arcTo(arcRect, -180, -100);
        arcRect.offsetTo(size * 0.85f, size * 0.60f);
        path.arcTo(arcRect, -120, 120);
        arcRect.offsetTo(size * 0.55f, size * 1.00f);
        path.arcTo(arcRect, 30, 60);
        arcRect.offsetTo(size * 0.25f, size * 1.00f);
        path.arcTo(arcRect, 90, 90);
        arcRect.offsetTo(size * 0.15f, size * 0.55f);
        path.arcTo(arcRect, -180, 90);
        path.lineTo(size * 0.45f, size * 0.50f);
        path.close();

        // A closed arrow whose tip sits at the left edge (x = 0).
        path.moveTo(size * 0.45f, cornerSize);
        path.lineTo(size * 0.25f, cornerSize);
        path.lineTo(size * 0.25f, size * 0.00f);
        path.lineTo(size * 0.00f, size * 0.10f);
        path.lineTo(size * 0.25f, size * 0.20f);
        path.lineTo(size * 0.25f, size * 0.15f);
        path.lineTo(size * 0.44f, size * 0.15f);
        path.close();

        // The mirror arrow, with its tip at the right edge (x = size).
        path.moveTo(size * 0.65f, cornerSize);
        path.lineTo(size * 0.75f, cornerSize);
        path.lineTo(size * 0.75f, size * 0.00f);
        path.lineTo(size * 1.00f, size * 0.10f);
        path.lineTo(size * 0.75f, size * 0.20f);
        path.lineTo(size * 0.75f, size * 0.15f);
        path.lineTo(size * 0.66f, size * 0.15f);
        path.close();

        // The shapes are drawn in roughly a size-by-size square from the origin, so this shift
        // centres them. For 1080x1920 with size 648, that is 216 across and 636 down.
        path.offset((dimensions.width - size)/2, (dimensions.height - size)/2);
    }

    @Override
    protected float getPointerX(RectF pointer) {
        // Both pointer coordinates are fixed at 0 because this step highlights no component.
        return 0;
    }

    @Override
    protected float getPointerY(RectF pointer) {
        return 0;
    }
}
