/*
 * Shows the average speed as a four-cornered text field labelled "avg". setDimensions places the
 * unit label and the value by fractions of the bounds, choosing the fractions by orientation.
 * createVertices supplies the outline corners, with one set for the orientation-2 case and a
 * mirrored set for every other case.
 */
package com.brarovik.thunder.gps.ui.dashboard.extras;

import android.graphics.PointF;
import android.view.View;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.dashboard.DashboardField;

public class AvgSpeedScreen extends DashboardField {


    public AvgSpeedScreen(View view) {
        super(view);

        unitField.text = "avg";
    }

    @Override
    public String getStringValue() {
        return connector.getAverageSpeed();
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        super.setDimensions(dimensions);

        // In landscape with offsetX 0 and width 200, the label goes at x 130 and the value at x
        // 70, so the two sit on opposite sides compared with portrait.
        unitField.x = dimensions.offsetX + dimensions.width * (isLandscape() ? .65f : .25f);
        unitField.y = dimensions.offsetY + dimensions.height * (isLandscape() ? .6f : .8f);

        dataField.x = dimensions.offsetX + dimensions.width * (isLandscape() ? .35f : .65f);
        dataField.y = dimensions.offsetY + dimensions.height * (isLandscape() ? .35f : .6f);
    }

    @Override
    protected PointF[] createVertices(float offsetX, float offsetY) {
        // The first corner sits at the top-left in this branch and at the top-right in the other,
        // so each shape slants the opposite way.
        if (dimensions.orientation == 2) {
            return new PointF[]{
                    new PointF(offsetX, offsetY),
                    new PointF(offsetX + (dimensions.width * .55f), offsetY + (dimensions.height * .12f)),
                    new PointF(offsetX + dimensions.width, offsetY + dimensions.height),
                    new PointF(offsetX + (dimensions.width * .08f), offsetY + (dimensions.height * .3f)),
            };
        }

        return new PointF[]{
                new PointF(offsetX + dimensions.width, offsetY),
                new PointF(offsetX + (dimensions.width * .88f), offsetY + (dimensions.height * .55f)),
                new PointF(offsetX, offsetY + dimensions.height),
                new PointF(offsetX + (dimensions.width * .7f), offsetY + (dimensions.height * .08f)),
        };
    }

}
