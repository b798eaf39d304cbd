/*
 * Lays out an analog speedometer with a custom needle, notches, arc labels, a centred digital
 * speed field and an odometer, all sized as fractions of the gauge's box. Subclasses supply
 * range(), rangePerLabel() and notchesPerLabel(). setDimensions turns those values into the scale
 * range and the notch and label counts. createComponents must therefore build the needle and
 * labels before setDimensions runs.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.porsche;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import com.brarovik.thunder.gps.R;
import com.brarovik.thunder.gps.ui.dashboard.speedo.AnalogDigitalSpeedo;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.gauge.SignalField;
import lib.morkim.thunder.ui.gauge.arc.ArcDimensions;
import lib.brarovik.thunder.ui.gauge.arc.ArcLabels;

abstract class PorscheGpsSpeedo extends AnalogDigitalSpeedo {

    PorscheGpsSpeedo(View view) {
        super(view);
    }

    @Override
    public void createComponents() {
        labels = new ArcLabels(mainView);

        needle = new PorscheNeedle(mainView, this);
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        super.setDimensions(dimensions);

        // The scale runs from zero to the unit's top speed, the same limits later given to the
        // labels.
        scale.setRange(0, range());

        ArcDimensions arcDimensions = new ArcDimensions(dimensions, 0.03f, 155, 230, 0.8477f);

        needle.setDimensions(arcDimensions);

        notches.setDimensions(arcDimensions);
        notches.setMainColor(Color.BLACK);
        // Integer division plus one counts both end marks; a 250 range with 25 per label gives 11
        // major marks.
        notches.setCount(
                (int)(range() / rangePerNotch() + 1),
                (range() / rangePerLabel()) + 1);
        notches.setMinorSize(0.007f, 0.03f);
        notches.setMajorSize(0.011f, 0.04f);

        // Labels get their own ArcDimensions object, so changing its scale to 0.6435 leaves the
        // needle and notch arc unchanged.
        ArcDimensions labelDimensions = new ArcDimensions(arcDimensions);
        labelDimensions.scale = 0.6435f;

        labels.setDimensions(labelDimensions);
        labels.setDepth(0.03f);
        labels.setMainColor(Color.BLACK);
        labels.setStyle(0);
        // Matches the major notch count, so each label has a mark; a range of 40 at 5 per label
        // gives 9 labels.
        labels.setLabelsCount((range() / rangePerLabel()) + 1);
        labels.setRange(0, range());
        labels.setFont(labelFont(), fontSizes());

        // The box is half the width and starts a quarter in, so it spans 25 to 75 percent across
        // and 60 to 85 percent down.
        digitalSpeed.setDimensions(new Dimensions(
                dimensions.width * .5f,
                dimensions.height * .25f,
                dimensions.offsetX + (dimensions.width * .25f),
                dimensions.offsetY + (dimensions.height * .60f),
                dimensions.orientation));

        // The odometer box spans 43 to 53 percent across and 81 to 83 percent down.
        odometer.setDimensions(new Dimensions(
                dimensions.width * .1f,
                dimensions.height * .02f,
                dimensions.offsetX + (dimensions.width * .43f),
                dimensions.offsetY + (dimensions.height * .81f),
                dimensions.orientation));

        backgroundId = R.drawable.porsche_rpm_background;
    }

    @Override
    public SignalField createDigitalSpeed() {
        return new PorscheSpeedField(mainView);
    }

    @Override
    protected SignalField createOdometer() {
        return new PorscheOdometerField(mainView);
    }

    @Override
    protected Typeface labelFont() {
        // Loads the typeface from app assets on every call.
        return Typeface.createFromAsset(context.getAssets(), "fonts/Ash.ttf");
    }

    @Override
    protected float[] fontSizes() {
        // Holds a single entry, so all labels share one size setting.
        float[] fontSizes = {0.035f};

        return fontSizes;
    }
}
