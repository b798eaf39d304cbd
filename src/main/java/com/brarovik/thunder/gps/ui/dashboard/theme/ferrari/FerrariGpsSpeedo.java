/*
 * Holds the shared layout for this theme's analog-plus-digital speedometers. createComponents
 * supplies the alternate radial labels and the custom needle, and the create* methods supply the
 * digital speed and odometer fields. setDimensions then sizes and places every part from the one
 * Dimensions it receives. Subclasses only provide the scale tables (range, label step, notches per
 * label), so every count computed here follows from those values.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.ferrari;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import com.brarovik.thunder.gps.R;
import com.brarovik.thunder.gps.ui.dashboard.speedo.AnalogDigitalSpeedo;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.gauge.SignalField;
import lib.morkim.thunder.ui.gauge.arc.ArcDimensions;
import lib.brarovik.thunder.ui.gauge.arc.ArcLabelsRadialAlternate;

abstract class FerrariGpsSpeedo extends AnalogDigitalSpeedo {

    FerrariGpsSpeedo(View view) {
        super(view);
    }

    @Override
    public void createComponents() {
        labels = new ArcLabelsRadialAlternate(mainView);
        needle = new FerrariNeedle(mainView, this);
    }

    @Override
    public void setDimensions(Dimensions dim) {
        super.setDimensions(dim);

        // The scale runs from zero to the unit-specific maximum. For example, the kilometre dial's
        // default category gives 0 to 240.
        scale.setRange(0, range());

        // The needle and notches share this one arc geometry, so the needle sweeps over the tick
        // marks.
        ArcDimensions arcDim = new ArcDimensions(dim, 0.03f, 90, 265f, 0.8865f);
        needle.setDimensions(arcDim);

        notches.setDimensions(arcDim);
        notches.setMainColor(Color.GRAY);
        // There is one major notch per label, counting zero. For the kilometre default that is
        // 240/20+1 = 13. Integer division drops any remainder when the range is not a multiple of
        // the step.
        notches.setCount((int) (1 + range() / rangePerNotch()), range() / rangePerLabel() + 1);
        notches.setMinorSize(0.007f, 0.03f);
        notches.setMajorSize(0.011f, 0.04f);

        ArcDimensions arcTextDim = new ArcDimensions(arcDim);
        // The label arc starts from the notch arc and has its scale lowered to about 0.705. This
        // places the numbers on a smaller ring.
        arcTextDim.scale = 0.7049999f;
        labels.setDimensions(arcTextDim);
        labels.setDepth(0.03f);
        labels.setMainColor(0xdff9edf1);
        labels.setStyle(2);
        // This must match the major notch count above, so each label lines up with a major tick.
        labels.setLabelsCount(range() / rangePerLabel() + 1);
        labels.setFont(labelFont(), fontSizes());
        labels.setRange(0, range());

        // The digital speed box is 33% by 29% of the gauge, with its origin at 53% across and 55%
        // down. On a 400x400 gauge it is 132x116 at offset+(212,220).
        digitalSpeed.setDimensions(new Dimensions(
                dim.width * 0.33f,
                dim.height * 0.29f,
                dim.offsetX + (dim.width * 0.53f),
                dim.offsetY + (dim.height * 0.55f),
                dim.orientation));

        odometer.setDimensions(new Dimensions(
                dim.width * 0.1f,
                dim.height * 0.04f,
                dim.offsetX + (dim.width * 0.67f),
                dim.offsetY + (dim.height * 0.73f),
                dim.orientation));

        backgroundId = R.drawable.ferrari_rpm_background;
    }

    @Override
    public SignalField createDigitalSpeed() {
        return new FerrariSpeedField(mainView);
    }

    @Override
    protected SignalField createOdometer() {
        return new FerrariOdometerField(mainView);
    }

    @Override
    protected Typeface labelFont() {
        // Each call loads a fresh Typeface from the app assets.
        return Typeface.createFromAsset(context.getAssets(), "fonts/pirulen rg.ttf");
    }

    @Override
    protected float[] fontSizes() {
        return new float[]{0.06f, 0.04f};
    }
}
