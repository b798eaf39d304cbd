/*
 * Styles the Camaro odometer within the box it is given. A pixel font from the assets is used for
 * both the unit label and the digits, and the digits are right-aligned with extra letter spacing
 * where the platform supports it.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.camaro;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;

import com.brarovik.thunder.gps.ui.dashboard.trip.OdometerField;

import lib.morkim.thunder.ui.Dimensions;

class CamaroOdometerField extends OdometerField {

    CamaroOdometerField(View view) {
        super(view);
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        super.setDimensions(dimensions);

        String typeface = "04B_20__.ttf";
        // Paint.setLetterSpacing exists only from API 21, so the version is read here to guard
        // that call.
        int versionCode = Build.VERSION.SDK_INT;

        // The text positions reach past the box. Example: for a 1000-wide speedo at offset 0, the
        // box is 100 wide at x=425, so the unit sits at x=500 and the digits end at 425 + 160 =
        // 585.
        unitField.x = dimensions.offsetX + dimensions.width * 0.75f;
        unitField.y = dimensions.offsetY + dimensions.height * 1.70f;
        unitField.paint.setTextSize(dimensions.width * 0.12f);
        dataField.paint.setTextAlign(Paint.Align.LEFT);
        unitField.paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + typeface));

        dataField.x = dimensions.offsetX + dimensions.width * 1.60f;
        dataField.y = dimensions.offsetY + dimensions.height * 0.70f;
        dataField.paint.setTextSize(dimensions.width * 0.17f);
        dataField.paint.setTextAlign(Paint.Align.RIGHT);
        if(versionCode >= 21)  dataField.paint.setLetterSpacing(0.1f);
        dataField.paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + typeface));

    }
}
