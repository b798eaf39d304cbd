/*
 * Shared base for the theme's speedometers. Subclasses give only range(), rangePerLabel() and
 * notchesPerLabel(), and this class turns those values into the needle, notch ring, arc labels,
 * digital speed box and odometer layout. setDimensions configures the objects that
 * createComponents builds, so createComponents has to run first.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.lamborghini;

import android.graphics.Typeface;
import android.view.View;

import com.brarovik.thunder.gps.R;
import com.brarovik.thunder.gps.ui.dashboard.speedo.AnalogDigitalSpeedo;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.gauge.SignalField;
import lib.morkim.thunder.ui.gauge.arc.ArcDimensions;
import lib.brarovik.thunder.ui.gauge.arc.ArcLabels;

public abstract class LamborghiniGpsSpeedo extends AnalogDigitalSpeedo {

    public LamborghiniGpsSpeedo(View mainView) {
        super(mainView);
    }

    @Override
    public void createComponents() {
        labels = new ArcLabels(mainView);
        needle = new LamborghiniNeedle(mainView, this);
        notches = new LamborghiniNotches(mainView);
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        super.setDimensions(dimensions);

        // Scale, needle marks, notches and labels all share the 0..range() span, so labels line up
        // with notches.
        scale.setRange(0, range());

        ArcDimensions arcDimensions = new ArcDimensions(dimensions, 0.03f, 90, 270, 0.67499995f);

        needle.setDimensions(arcDimensions);
        // One mark per label plus the zero mark, using integer division: a range of 250 with
        // labels every 25 gives 250 / 25 + 1 = 11 marks.
        needle.setMarksCount(range() / rangePerLabel() + 1);

        notches.setMainColor(getColor(R.color.lamborghiniLabels));
        // Notch count is range over rangePerNotch() plus one, cast to int; the second argument is
        // the same label count given to the needle.
        notches.setCount((int) (range() / rangePerNotch() + 1), range() / rangePerLabel() + 1);
        notches.setDimensions(arcDimensions);
        notches.setMinorSize(0.007f, 0.025f);
        notches.setMajorSize(0.011f, 0.03f);

        notches.setStyle(1);

        // Copied so that shrinking the scale to 0.68 moves only the labels inward, leaving the
        // needle and notches on the original arc.
        ArcDimensions labelArcDimension = new ArcDimensions(arcDimensions);
        labelArcDimension.scale = 0.68f;

        labels.setDimensions(labelArcDimension);
        labels.setDepth(0.03f);
        labels.setMainColor(getColor(R.color.lamborghiniLabels));
        labels.setStyle(0);
        labels.setLabelsCount(range() / rangePerLabel() + 1);
        labels.setFont(labelFont(), fontSizes());
        labels.setRange(0, range());

        // Box is 34% by 40% of the gauge, offset 63% across and 47.5% down; a 1000 by 1000 gauge
        // gives 340 by 400 at (630, 475).
        digitalSpeed.setDimensions(new Dimensions(
                dimensions.width * 0.34f, dimensions.height * 0.4f,
                dimensions.offsetX + dimensions.width * 0.63f, dimensions.offsetY + dimensions.height * 0.475f,
                dimensions.orientation));

        // Odometer box is 15% by 6% of the gauge, placed 65% across and 81% down.
        odometer.setDimensions(new Dimensions(
                dimensions.width * 0.15f, dimensions.height * 0.06f,
                dimensions.offsetX + dimensions.width * 0.65f, dimensions.offsetY + dimensions.height * 0.81f,
                dimensions.orientation));

        backgroundId = R.drawable.lamborghini_background;
    }

    @Override
    public SignalField createDigitalSpeed() {
        return new LamborghiniSpeedField(mainView);
    }

    @Override
    protected SignalField createOdometer() {
        return new LamborghiniOdometerField(mainView);
    }

    @Override
    protected Typeface labelFont() {
        // Loads the typeface from the app's assets again on every call.
        return Typeface.createFromAsset(context.getAssets(), "fonts/Dream MMA.ttf");
    }

    @Override
    protected float[] fontSizes() {
        // A single relative size used for all labels.
        return new float[]{0.04f};
    }
}
