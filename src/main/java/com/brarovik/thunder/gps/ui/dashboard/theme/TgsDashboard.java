/*
 * Base for themed dashboards, built from a speedometer, trip gauge and system gauge supplied by
 * subclasses, plus option, reset, max speed and average speed controls and two decoration arches.
 * createComponents fills these fields and must run before setDimensions, plug or drawing.
 * setDimensions gets an orientation-specific layout object, sizes the speedometer first and
 * derives the other components from it. Drawing is layered: the static pass draws effects for all
 * components, then each component's background and static layer; the dynamic pass draws
 * pre-dynamic layers, then dynamic ones.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.view.View;

import com.brarovik.thunder.gps.ui.dashboard.extras.AvgSpeedScreen;
import com.brarovik.thunder.gps.ui.dashboard.extras.DecorationArch;
import com.brarovik.thunder.gps.ui.dashboard.extras.MaxSpeedScreen;
import com.brarovik.thunder.gps.ui.dashboard.extras.OptionButton;
import com.brarovik.thunder.gps.ui.dashboard.extras.ResetButton;
import com.brarovik.thunder.gps.ui.dashboard.speedo.AnalogDigitalSpeedo;
import com.brarovik.thunder.gps.ui.dashboard.system.TgsSystemGauge;
import com.brarovik.thunder.gps.ui.dashboard.trip.TripGauge;

import java.util.Map;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.dashboard.Component;
import lib.morkim.thunder.ui.dashboard.DashboardComponent;
import lib.morkim.thunder.ui.dashboard.DashboardConnector;
import lib.morkim.thunder.ui.dashboard.DashboardField;
import lib.morkim.thunder.ui.dashboard.RangeCategory;
import lib.morkim.thunder.ui.dashboard.panel.Dashboard;
import lib.morkim.thunder.ui.dashboard.panel.DashboardDimensionsFactory;
import lib.brarovik.thunder.ui.gauge.progress.ProgressAlgorithmType;

public abstract class TgsDashboard extends Dashboard {

    protected DashboardField resetButton,
                             maxScreen,
                             avgScreen;

    protected AnalogDigitalSpeedo speedGauge;
    protected TripGauge tripGauge;
    protected TgsSystemGauge systemGauge;
    /**
     * Kept from plug.
     */
    protected DashboardConnector connector;

    /**
     * Both arches are created when the dashboard is constructed, sized in setDimensions and drawn
     * last in the static pass.
     */
    private DecorationArch rightArch = new DecorationArch(this);
    private DecorationArch leftArch = new DecorationArch(this);


    protected TgsDashboard(Context context) {
        super(context);
    }


    protected abstract AnalogDigitalSpeedo createSpeedoGauge(View contentView);
    protected abstract TripGauge createTripGauge(View contentView);
    protected abstract TgsSystemGauge createSystemGauge(View contentView);


    @Override
    protected void createComponents(View contentView) {
        // The gauges come from subclass hooks. Their createComponents calls run only after every
        // control exists. The distance unit goes to both the speedometer's odometer and the trip
        // gauge.
        speedGauge = createSpeedoGauge(contentView);

        tripGauge = createTripGauge(contentView);

        systemGauge = createSystemGauge(contentView);

        optionButton = new OptionButton(contentView);

        maxScreen = new MaxSpeedScreen(contentView);

        avgScreen = new AvgSpeedScreen(contentView);

        resetButton = new ResetButton(contentView);

        speedGauge.createComponents();

        tripGauge.createComponents();

        systemGauge.createComponents();

        speedGauge.setUnit(speedUnit);

        speedGauge.setDistanceUnit(distanceUnit);

        tripGauge.setUnit(distanceUnit);
    }


    @Override
    public <T extends Enum<T>> Component findView(Enum<T> dashboardComponent) {
        // Only the option button, reset button and speedometer are resolved here; any other
        // component falls through to the base lookup.
        if (dashboardComponent.equals(DashboardComponent.OPTION_BUTTON))
            return optionButton;
        else if (dashboardComponent.equals(DashboardComponent.RESET_BUTTON))
            return resetButton;
        else if(dashboardComponent.equals(DashboardComponent.SPEEDO))
            return speedGauge;
        else
            return super.findView(dashboardComponent);

    }


    public void setRangeCategory(RangeCategory category) {
        speedGauge.setRangeCategory(category);
    }


    @Override
    protected DashboardDimensionsFactory createDimensionsFactory() {
        return new TgsDimensionsFactory();
    }


    @Override
    public void setDimensions(Dimensions dimensions) {
        super.setDimensions(dimensions);

        // The cast requires the factory's result to be a TgsDashboardDimension. If
        // createDimensionsFactory is overridden to return a different kind of object, this line
        // throws ClassCastException.
        TgsDashboardDimension dimension = (TgsDashboardDimension) dimensionsFactory.createDimensions(dimensions.orientation);
        dimension.setDashboardDimensions(dimensions);

        // The speedometer is computed first because the trip, system, max, average and arch sizes
        // take it as input. The max screen needs the system size, and the reset button needs the
        // max size, so this order cannot be rearranged freely.
        Dimensions speedoDimension = dimension.speedoGaugeDimensions();
        Dimensions tripDimension = dimension.tripGaugeDimensions(speedoDimension);
        Dimensions systemDimension = dimension.systemGaugeDimensions(speedoDimension);
        Dimensions optionDimension = dimension.optionButtonDimensions();
        Dimensions ignitionDimension = dimension.startStopButtonDimensions();
        Dimensions maxDimension = dimension.maxSpeedScreenDimensions(speedoDimension, systemDimension);
        Dimensions avgDimension = dimension.avgSpeedScreenDimensions(speedoDimension, tripDimension);
        Dimensions resetDimension = dimension.resetButtonDimensions(maxDimension, systemDimension);
        Dimensions rightArchDimension = dimension.rightArchDimensions(speedoDimension, systemDimension);
        Dimensions leftArchDimension = dimension.leftArchDimensions(speedoDimension, systemDimension);

        tripGauge.setDimensions(tripDimension);
        systemGauge.setDimensions(systemDimension);
        speedGauge.setDimensions(speedoDimension);
        optionButton.setDimensions(optionDimension);
        ignitionButton.setDimensions(ignitionDimension);
        maxScreen.setDimensions(maxDimension);
        avgScreen.setDimensions(avgDimension);
        resetButton.setDimensions(resetDimension);
        rightArch.setDimensions(rightArchDimension);
        leftArch.setDimensions(leftArchDimension);
    }


    /**
     * Empty, so the dashboard draws no background of its own; each component draws its own in
     * drawStatic.
     */
    @Override
    public void drawBackground(Canvas canvas) {
    }


    @Override
    public void drawEffect(Canvas canvas) {
    }

    @Override
    public void drawStatic(Canvas canvas) {
        super.drawStatic(canvas);

        // Every effect is drawn before any background or static layer, so no component's effect
        // covers another's face.
        tripGauge.drawEffect(canvas);
        systemGauge.drawEffect(canvas);
        maxScreen.drawEffect(canvas);
        avgScreen.drawEffect(canvas);
        resetButton.drawEffect(canvas);
        speedGauge.drawEffect(canvas);

        tripGauge.drawBackground(canvas);
        tripGauge.drawStatic(canvas);

        systemGauge.drawBackground(canvas);
        systemGauge.drawStatic(canvas);

        maxScreen.drawBackground(canvas);
        maxScreen.drawStatic(canvas);

        avgScreen.drawBackground(canvas);
        avgScreen.drawStatic(canvas);

        resetButton.drawBackground(canvas);
        resetButton.drawStatic(canvas);

        speedGauge.drawBackground(canvas);
        speedGauge.drawStatic(canvas);

        // The option button and the arches get only a static layer, with no effect or background.
        optionButton.drawStatic(canvas);

        rightArch.drawStatic(canvas);

        leftArch.drawStatic(canvas);
    }


    @Override
    public void drawPreDynamic(Canvas canvas) {
    }

    @Override
    public void drawDynamic(Canvas canvas) {
        super.drawDynamic(canvas);

        // All three gauges draw their pre-dynamic layers before any dynamic layer. The max and
        // average screens have only a dynamic layer, and the reset and option buttons have none
        // here.
        tripGauge.drawPreDynamic(canvas);
        systemGauge.drawPreDynamic(canvas);
        speedGauge.drawPreDynamic(canvas);

        tripGauge.drawDynamic(canvas);
        systemGauge.drawDynamic(canvas);
        speedGauge.drawDynamic(canvas);

        maxScreen.drawDynamic(canvas);
        avgScreen.drawDynamic(canvas);
    }

    @Override
    public void getTutorialPath(Map<DashboardComponent, Path> tutorialPaths) {
        // Only the option and ignition buttons contribute tutorial paths.
        optionButton.getTutorialPath(tutorialPaths);
        ignitionButton.getTutorialPath(tutorialPaths);
    }


    @Override
    public void plug(DashboardConnector connector) {
        // The option and reset buttons are not plugged here.
        this.connector = connector;
        tripGauge.plug(connector);
        systemGauge.plug(connector);
        speedGauge.plug(connector);
        maxScreen.plug(connector);
        avgScreen.plug(connector);
    }


    @Override
    public void setProgressStyle(ProgressAlgorithmType style) {
        tripGauge.setProgressStyle(style);
        systemGauge.setProgressStyle(style);
    }


    @Override
    public boolean handleClick(float x, float y) {
        // Short-circuit evaluation: the first handler that returns true consumes the click. The
        // option button is tried first, then reset, then the speedometer, then the base.
        return optionButton.handleClick(x, y) ||
               resetButton.handleClick(x, y) ||
               speedGauge.handleClick(x, y) ||
               super.handleClick(x, y);
    }

    @Override
    public boolean handleLongClick(float x, float y) {
        // Only the reset button takes long clicks before the base.
        return  resetButton.handleLongClick(x, y) || super.handleLongClick(x, y);
    }

    @Override
    public void toggleMode() {
        super.toggleMode();

        // After the base toggles the mode, re-applying it through setMode passes the new mode on
        // to the speedometer. This also calls the base setMode a second time with the same value.
        setMode(getMode());
    }

    @Override
    public void setMode(boolean nightMode) {
        super.setMode(nightMode);

        speedGauge.setMode(getMode());
    }


    @Override
    public void setTripTag(String tag) {
        tripGauge.setTag(tag);
    }


    @Override
    protected String getVersionName() {
        return "1.15.1";
    }
}
