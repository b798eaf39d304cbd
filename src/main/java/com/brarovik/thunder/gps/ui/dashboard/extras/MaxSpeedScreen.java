/*
 * Shows the maximum speed as a four-cornered text field labelled "max". setDimensions sets the
 * positions of the label and the value, and createVertices gives two outlines: one for the
 * orientation-2 case and another for every other case. The outlines place the sharp corners
 * differently from the average-speed field.
 */
package com.brarovik.thunder.gps.ui.dashboard.extras;

import android.graphics.PointF;
import android.view.View;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.dashboard.DashboardField;

public class MaxSpeedScreen extends DashboardField {


    public MaxSpeedScreen(View view) {
        super(view);

        unitField.text = "max";
    }

    @Override
    public String getStringValue() {
        return connector.getMaxSpeed();
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        super.setDimensions(dimensions);

        // These fixed positions are replaced by the orientation-based assignments just below, so
        // only the later values are used when drawing.
        unitField.x = dimensions.offsetX + dimensions.width * .3f;
        unitField.y = dimensions.offsetY + dimensions.height * .6f;

        dataField.x = dimensions.offsetX + dimensions.width * .65f;
        dataField.y = dimensions.offsetY + dimensions.height * .35f;

        // In portrait with offsetY 0 and height 100, the label sits at y 20, above the value at y
        // 60; in landscape the label goes below, at 60, and the value above, at 35.
        unitField.x = dimensions.offsetX + dimensions.width * (isLandscape() ? .35f : .75f);
        unitField.y = dimensions.offsetY + dimensions.height * (isLandscape() ? .6f : .2f);

        dataField.x = dimensions.offsetX + dimensions.width * (isLandscape() ? .65f : .35f);
        dataField.y = dimensions.offsetY + dimensions.height * (isLandscape() ? .35f : .6f);
    }

    @Override
    protected PointF[] createVertices(float offsetX, float offsetY) {
        if (dimensions.orientation == 2) {
            return new PointF[]{
                    new PointF(offsetX + (dimensions.width * .45f), offsetY + (dimensions.height * .12f)),
                    new PointF(offsetX + dimensions.width, offsetY),
                    new PointF(offsetX + (dimensions.width * .92f), offsetY + (dimensions.height * .3f)),
                    new PointF(offsetX, offsetY + dimensions.height),
            };
        }

        // Corners are listed as inner point, top-right, inner point, bottom-left, which gives a
        // thin shape running along the diagonal from top-right to bottom-left.
        return new PointF[]{
                new PointF(offsetX + (dimensions.width * .12f), offsetY + (dimensions.height * .45f)),
                new PointF(offsetX + dimensions.width, offsetY),
                new PointF(offsetX + (dimensions.width * .3f), offsetY + (dimensions.height * .92f)),
                new PointF(offsetX, offsetY + dimensions.height),
        };
    }

}
