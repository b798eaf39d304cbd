/*
 * Lays out the Camaro analog-plus-digital speedometer. createComponents makes the radial labels
 * and the needle, and setDimensions then sizes the scale, needle, notches, labels, digital speed
 * readout and odometer from one Dimensions box. Subclasses supply range() and rangePerLabel(),
 * which set the dial maximum and the tick and label counts. fontSizes() and labelFont() style the
 * dial numbers.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.camaro;

import android.graphics.Typeface;
import android.view.View;

import com.brarovik.thunder.gps.R;
import com.brarovik.thunder.gps.ui.dashboard.speedo.AnalogDigitalSpeedo;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.gauge.SignalField;
import lib.morkim.thunder.ui.gauge.arc.ArcDimensions;
import lib.brarovik.thunder.ui.gauge.arc.ArcLabelsRadialAlternate;

abstract class CamaroGpsSpeedo extends AnalogDigitalSpeedo {

    CamaroGpsSpeedo(View view) {
        super(view);
    }

    @Override
    public void createComponents() {

        // setDimensions dereferences labels and needle, so this method must run before it.
        labels = new ArcLabelsRadialAlternate(mainView);

        // The speedo passes itself as the needle's Seekable.
        needle = new CamaroNeedle(mainView, this);
    }

    @Override
    public void setDimensions(Dimensions dimensions) {

        super.setDimensions(dimensions);

        // The scale runs from zero to the unit's maximum, e.g. 0 to 240 for the default kilometric
        // dial.
        scale.setRange(0, range());

        // The needle and the notches share this single arc geometry.
        ArcDimensions motorizedNeedleD = new ArcDimensions(dimensions, 0.03f, 140, 240 + 20, 0.67499995f);
        needle.setDimensions(motorizedNeedleD);

        notches.setDimensions(motorizedNeedleD);
        notches.setMainColor(CamaroDashboard.CAMARO_ACCENT_COLOR);
        // The +1 puts a tick at both zero and the maximum: for kilometric default, 240 / 20 + 1
        // gives 13 major ticks.
        notches.setCount((int)(range() / rangePerNotch() + 1), range() / rangePerLabel() + 1);
        notches.setMinorSize(0.007f, 0.025f);
        notches.setMajorSize(0.011f, 0.03f);
        notches.setStyle(1);

        ArcDimensions labelD = new ArcDimensions(motorizedNeedleD);
        // A separate ArcDimensions object gets the smaller scale, so the needle and notch geometry
        // keeps its own scale.
        labelD.scale = 0.747f;

        labels.setDimensions(labelD);
        labels.setDepth(0.03f);
        labels.setMainColor(CamaroDashboard.CAMARO_ACCENT_COLOR);
        labels.setStyle(1);

        // Example: imperial LOW gives 24 / 2 + 1 = 13 labels.
        labels.setLabelsCount((int)(range() / rangePerLabel() + 1));
        labels.setFont(labelFont(), fontSizes());
        labels.setRange(0, range());


        // The readout box is 37% of the width by 21% of the height, placed at 26% across and 72%
        // down the gauge box.
        digitalSpeed.setDimensions(
                new Dimensions(dimensions.width * 0.37f, dimensions.height * 0.21f,
                        dimensions.offsetX + dimensions.width * 0.26f,
                        dimensions.offsetY + dimensions.height * 0.72f,
                        dimensions.orientation));

        odometer.setDimensions(
                new Dimensions(dimensions.width * 0.1f, dimensions.height * 0.02f,
                        dimensions.offsetX + dimensions.width * 0.425f,
                        dimensions.offsetY + dimensions.height * 0.75f,
                        dimensions.orientation)
        );


        backgroundId = R.drawable.camaro_rpm_background;
    }

    @Override
    public SignalField createDigitalSpeed() {
        return new CamaroSpeedField(mainView);
    }

    @Override
    protected SignalField createOdometer() {
        return new CamaroOdometerField(mainView);
    }

    @Override
    protected float[] fontSizes() {
        return new float[] {0.12f, 0.06f};
    }

    @Override
    protected Typeface labelFont() {
        // A new Typeface is loaded from the assets each time this is called.
        return Typeface.createFromAsset(context.getAssets(), "fonts/SAMBD___.ttf");
    }

}
