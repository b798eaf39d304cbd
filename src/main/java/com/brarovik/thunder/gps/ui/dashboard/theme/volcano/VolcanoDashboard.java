/*
 * Assembles the volcano dashboard theme. It builds the speed gauge, compass, battery and GPS arcs,
 * four data cards and the option and reset buttons, then sizes, styles, plugs and draws them.
 * createComponents must run before setDimensions, plug or any draw call, because those dereference
 * the fields it fills. setDimensions asks the dimension factory for a layout object matching the
 * orientation, then hands each part its rectangle, and the cards and gauge the shared glow masks.
 * Drawing and plugging go to each part in a fixed order, and clicks reach the buttons and gauge
 * before the base class.
 */
package com.brarovik.thunder.gps.ui.dashboard.theme.volcano;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.view.View;

import com.brarovik.thunder.gps.ui.dashboard.system.GpsSignalProgressArc;

import java.util.List;
import java.util.Map;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.dashboard.Component;
import lib.morkim.thunder.ui.dashboard.DashboardComponent;
import lib.morkim.thunder.ui.dashboard.DashboardConnector;
import lib.morkim.thunder.ui.dashboard.DashboardField;
import lib.morkim.thunder.ui.dashboard.EmptyIgnitionButton;
import lib.morkim.thunder.ui.dashboard.SpeedLimitChangeListener;
import lib.morkim.thunder.ui.dashboard.panel.Dashboard;
import lib.morkim.thunder.ui.dashboard.panel.DashboardDimensionsFactory;
import lib.morkim.thunder.ui.dashboard.panel.DashboardFactory;
import lib.morkim.thunder.ui.dashboard.system.BatteryProgressArc;
import lib.morkim.thunder.ui.gauge.arc.ArcCompass;
import lib.morkim.thunder.ui.gauge.arc.ArcDimensions;
import lib.brarovik.thunder.ui.gauge.progress.ProgressAlgorithm;
import lib.brarovik.thunder.ui.gauge.progress.ProgressAlgorithmFactory;
import lib.brarovik.thunder.ui.gauge.progress.ProgressAlgorithmType;
import lib.brarovik.thunder.ui.gauge.progress.ProgressArc;
import lib.brarovik.thunder.ui.gauge.progress.SegmentedDrawProgress;

public class VolcanoDashboard extends Dashboard {

    /**
     * Shared across the package by the cards, compass, arcs and trip fields as the theme color.
     */
    static final int MAIN_COLOR = Color.RED;

    private DashboardField resetButton;

    private SpeedGauge speedGauge;

    private ArcCompass compass;
    private BatteryProgressArc battery;
    private GpsSignalProgressArc gps;

    private DataCard maxSpeedCard;
    private DataCard tripCard;
    private DataCard dateCard;
    private DataCard temperatureCard;

    /**
     * Created once and shared by the speed gauge and all four cards: radius 30 for the outer glow,
     * 5 for the inner.
     */
    private final BlurMaskFilter outerGlowBlurMaskFilter = new BlurMaskFilter(30, BlurMaskFilter.Blur.NORMAL);
    private final BlurMaskFilter innerGlowBlurMaskFilter = new BlurMaskFilter(5, BlurMaskFilter.Blur.NORMAL);

    protected VolcanoDashboard(Context context) {
        super(context);
    }

    @Override
    protected void createComponents(View view) {
        // dashboardUnitSystem, rangeCategory, speedUnit and distanceUnit are inherited fields, so
        // they must already hold their values when this runs.
        speedGauge = new SpeedGauge(view);
        speedGauge.setDashboardUnitSystem(dashboardUnitSystem);
        speedGauge.setRangeCategory(rangeCategory);
        speedGauge.createComponents();
        speedGauge.setUnit(speedUnit);
        speedGauge.setDistanceUnit(distanceUnit);

        compass = new VolcanoCompass(view);
        battery = new VolcanoBatteryProgress(view);
        gps = new VolcanoGpsProgress(view);

        // The max speed card takes the speed unit and the trip card the distance unit; the
        // temperature and date cards get no unit.
        maxSpeedCard = new MaxSpeedCard(view);
        maxSpeedCard.setUnit(speedUnit);
        tripCard = new TripCard(view);
        tripCard.setUnit(distanceUnit);
        temperatureCard = new TemperatureCard(view);
        dateCard = new DateCard(view);

        // optionButton is an inherited field, so the base class also sees this themed button.
        optionButton = new VolcanoOptionButton(view);
        resetButton = new VolcanoResetButton(view);
    }

    /**
     * Resolves the three components this class owns and defers any other enum to the base lookup.
     */
    @Override
    public <T extends Enum<T>> Component findView(Enum<T> component) {
        if (component.equals(DashboardComponent.OPTION_BUTTON))
            return optionButton;

        if (component.equals(DashboardComponent.RESET_BUTTON))
            return resetButton;

        if (component.equals(DashboardComponent.SPEEDO))
            return speedGauge;

        return super.findView(component);
    }

    @Override
    public String name() {
        return DashboardFactory.DashboardTheme.VOLCANO.name();
    }

    @Override
    protected DashboardDimensionsFactory createDimensionsFactory() {
        return new VolcanoDimensionsFactory();
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        super.setDimensions(dimensions);

        // The cast requires dimensionsFactory to produce VolcanoDashboardDimension objects; any
        // other type throws ClassCastException. A fresh layout object is made on every call.
        VolcanoDashboardDimension dim = (VolcanoDashboardDimension) dimensionsFactory.createDimensions(dimensions.orientation);
        // The layout object receives the whole dashboard box before any part rectangle is
        // requested from it.
        dim.setDashboardDimensions(dimensions);

        Dimensions speedoGaugeDims = dim.speedoGaugeDimensions();
        Dimensions ignitionDimensions = dim.startStopButtonDimensions();
        ArcDimensions compassDimensions = dim.compassDimensions();
        ArcDimensions batteryDimensions = dim.batteryProgressDimensions();
        ArcDimensions gpsDimensions = dim.gpsProgressDimensions();
        Dimensions maxSpeedDimensions = dim.maxSpeedCardDimensions();
        Dimensions tripDimensions = dim.tripCardDimensions();
        Dimensions dateDimensions = dim.dateCardDimensions();
        Dimensions temperatureCardDimensions = dim.temperatureCardDimensions();
        Dimensions optionButtonDimensions = dim.optionButtonDimensions();

        Dimensions resetButtonDimensions = dim.resetButtonDimensions();

        speedGauge.setDimensions(speedoGaugeDims);
        speedGauge.setOuterGlowMask(outerGlowBlurMaskFilter);
        speedGauge.setInnerGlowMask(innerGlowBlurMaskFilter);
        ignitionButton.setDimensions(ignitionDimensions);

        compass.setDimensions(compassDimensions);
        compass.setFrameColor(MAIN_COLOR);
        // The compass fill uses the theme color, while the battery and GPS arcs below use the
        // default bar fill color.
        compass.setFillColors(MAIN_COLOR, ProgressArc.BAR_FILL_INNER_GLOW_COLOR, ProgressArc.BAR_FILL_OUTER_GLOW_COLOR);

        battery.setDimensions(batteryDimensions);
        // The arc runs in reverse direction. Its current draw algorithm is wrapped in a segmented
        // one with 20 segments, and the cast relies on the factory returning SegmentedDrawProgress
        // for SEGMENTED.
        battery.setDirection(-1);
        ProgressAlgorithm drawProgressAlgorithm = ProgressAlgorithmFactory.create(ProgressAlgorithmType.SEGMENTED, battery.getDrawProgressAlgorithm());
        ((SegmentedDrawProgress) drawProgressAlgorithm).setSegmentsTotalCount(20);
        battery.setDrawProgressAlgorithm(drawProgressAlgorithm);
        battery.setFrameColor(MAIN_COLOR);
        battery.setFillColors(ProgressArc.BAR_FILL_COLOR, ProgressArc.BAR_FILL_INNER_GLOW_COLOR, ProgressArc.BAR_FILL_OUTER_GLOW_COLOR);

        // The GPS arc gets the same setup as the battery: reversed direction, 20 segments, theme
        // frame color and default fills.
        gps.setDimensions(gpsDimensions);
        gps.setDirection(-1);
        drawProgressAlgorithm = ProgressAlgorithmFactory.create(ProgressAlgorithmType.SEGMENTED, gps.getDrawProgressAlgorithm());
        ((SegmentedDrawProgress) drawProgressAlgorithm).setSegmentsTotalCount(20);
        gps.setDrawProgressAlgorithm(drawProgressAlgorithm);
        gps.setFrameColor(MAIN_COLOR);
        gps.setFillColors(ProgressArc.BAR_FILL_COLOR, ProgressArc.BAR_FILL_INNER_GLOW_COLOR, ProgressArc.BAR_FILL_OUTER_GLOW_COLOR);

        // Each card gets its rectangle first, then the same two shared glow filters as the gauge.
        maxSpeedCard.setDimensions(maxSpeedDimensions);
        maxSpeedCard.setOuterGlowMask(outerGlowBlurMaskFilter);
        maxSpeedCard.setInnerGlowMask(innerGlowBlurMaskFilter);

        tripCard.setDimensions(tripDimensions);
        tripCard.setOuterGlowMask(outerGlowBlurMaskFilter);
        tripCard.setInnerGlowMask(innerGlowBlurMaskFilter);

        temperatureCard.setDimensions(temperatureCardDimensions);
        temperatureCard.setOuterGlowMask(outerGlowBlurMaskFilter);
        temperatureCard.setInnerGlowMask(innerGlowBlurMaskFilter);

        dateCard.setDimensions(dateDimensions);
        dateCard.setOuterGlowMask(outerGlowBlurMaskFilter);
        dateCard.setInnerGlowMask(innerGlowBlurMaskFilter);

        optionButton.setDimensions(optionButtonDimensions);

        resetButton.setDimensions(resetButtonDimensions);
    }

    @Override
    public boolean handleClick(float x, float y) {
        // Short-circuit chain: the first part that claims the tap stops it. The option button wins
        // over the reset button and the reset button over the gauge; the base class sees only taps
        // none of them took.
        return optionButton.handleClick(x, y)
                || resetButton.handleClick(x, y)
                || speedGauge.handleClick(x, y)
                || super.handleClick(x, y);
    }

    @Override
    public boolean handleLongClick(float x, float y) {
        // Only the reset button takes long clicks itself; everything else goes to the base class.
        return resetButton.handleLongClick(x, y)
                || super.handleLongClick(x, y);
    }

    @Override
    public void drawBackground(Canvas canvas) {
    }

    @Override
    protected void drawTexture(Canvas canvas) {
        // The texture is a solid black fill; the background and effect layers draw nothing.
        canvas.drawColor(Color.BLACK);
    }

    @Override
    public void drawEffect(Canvas canvas) {

    }

    @Override
    public void setProgressStyle(ProgressAlgorithmType type) {
    }

    @Override
    public void setTripTag(String tag) {
        ((TripCard) tripCard).setTripTag(tag);
    }

    @Override
    public void drawPreDynamic(Canvas canvas) {

    }

    @Override
    public void drawDynamic(Canvas canvas) {
        // Dynamic layer order is base first, then gauge, compass, arcs and cards. The buttons have
        // no dynamic step here.
        super.drawDynamic(canvas);

        speedGauge.drawDynamic(canvas);
        compass.drawDynamic(canvas);
        battery.drawDynamic(canvas);
        gps.drawDynamic(canvas);

        maxSpeedCard.drawDynamic(canvas);
        tripCard.drawDynamic(canvas);
        temperatureCard.drawDynamic(canvas);
        dateCard.drawDynamic(canvas);
    }

    @Override
    public void drawStatic(Canvas canvas) {
        // Static parts are painted in this order, so later parts cover earlier ones and the
        // buttons end up on top.
        super.drawStatic(canvas);
        speedGauge.drawStatic(canvas);
        compass.drawStatic(canvas);
        battery.drawStatic(canvas);
        gps.drawStatic(canvas);

        maxSpeedCard.drawStatic(canvas);
        tripCard.drawStatic(canvas);
        temperatureCard.drawStatic(canvas);
        dateCard.drawStatic(canvas);

        optionButton.drawStatic(canvas);
        resetButton.drawStatic(canvas);
    }

    @Override
    public void getTutorialPath(Map<DashboardComponent, Path> pathMap) {
        // Tutorial highlight paths come only from the option and ignition buttons.
        optionButton.getTutorialPath(pathMap);
        ignitionButton.getTutorialPath(pathMap);
    }

    @Override
    public void plug(DashboardConnector connector) {
        // Every gauge, arc and card is plugged so it can read its values from the connector; the
        // option and reset buttons are not plugged here.
        super.plug(connector);

        speedGauge.plug(connector);
        compass.plug(connector);
        battery.plug(connector);
        gps.plug(connector);

        maxSpeedCard.plug(connector);
        tripCard.plug(connector);
        temperatureCard.plug(connector);
        dateCard.plug(connector);
    }

    @Override
    public List<SpeedLimitChangeListener> getDangerZoneListeners() {
        // Speed-limit listeners come entirely from the speed gauge.
        return speedGauge.getDangerZoneListeners();
    }

    @Override
    protected String getVersionName() {
        return "1.15.1";
    }

    /**
     * Builder for this theme: createDashboard makes the base builder produce a VolcanoDashboard.
     */
    public static class Builder extends Dashboard.Builder {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public Dashboard.Builder addIgnitionButton(boolean isOptionButtonEnabled) {
            // A true flag gives the themed ignition button, and false gives the empty one.
            ignitionButton = isOptionButtonEnabled ? new VolcanoIgnitionButton(dashboard) : new EmptyIgnitionButton(dashboard);
            return this;
        }

        @Override
        protected Dashboard createDashboard(Context context) {
            return new VolcanoDashboard(context);
        }
    }
}
