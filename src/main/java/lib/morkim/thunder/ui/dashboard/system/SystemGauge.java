/*
 * Gauge that combines a battery arc with time, day-of-week, day-of-month and month text fields.
 * Every draw and plug call is forwarded to all five children in a fixed order, battery first.
 * setDimensions lays out each child as fractions of the gauge box, with separate fractions for
 * landscape and for any other orientation, and then picks the gauge background drawable.
 */
package lib.morkim.thunder.ui.dashboard.system;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.view.View;

import lib.morkim.thunder.R;
import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.dashboard.DashboardConnector;
import lib.morkim.thunder.ui.gauge.Gauge;
import lib.morkim.thunder.ui.gauge.SignalField;
import lib.morkim.thunder.ui.gauge.arc.ArcDimensions;
import lib.brarovik.thunder.ui.gauge.progress.ProgressAlgorithmFactory;
import lib.brarovik.thunder.ui.gauge.progress.ProgressAlgorithmType;
import lib.brarovik.thunder.ui.gauge.progress.ProgressArc;

public class SystemGauge extends Gauge {

    public ProgressArc battery;
    public SignalField time;
    public SignalField dayOfWeek;
    public SignalField dayOfMonth;
    public SignalField month;

    /**
     * All five children are created here, bound to the same parent view, so plug and setDimensions
     * can reach them at any time; this is why createComponents has nothing to do.
     */
    public SystemGauge(View parent) {
        super(parent);
        battery = new BatteryProgressArc(parent);
        time = new TimeField(parent);
        dayOfWeek = new DayOfWeekField(parent);
        dayOfMonth = new DayOfMonthField(parent);
        month = new MonthField(parent);
    }

    @Override
    public void createComponents() {

    }

    @Override
    public void drawStatic(Canvas canvas) {
        battery.drawStatic(canvas);
        time.drawStatic(canvas);
        dayOfWeek.drawStatic(canvas);
        dayOfMonth.drawStatic(canvas);
        month.drawStatic(canvas);
    }

    @Override
    public void drawDynamic(Canvas canvas) {
        battery.drawDynamic(canvas);
        time.drawDynamic(canvas);
        dayOfWeek.drawDynamic(canvas);
        dayOfMonth.drawDynamic(canvas);
        month.drawDynamic(canvas);
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        super.setDimensions(dimensions);

        battery.setDimensions(new ArcDimensions(
                dimensions,
                dimensions.width * 0.05f,
                90,
                -90,
                0.78f
        ));

        battery.setDirection(-1);

        // Only ORIENTATION_LANDSCAPE selects the landscape fractions; any other value uses the
        // other set. Example: a 1000×500 box at offset 0 gives time a 600×70 box at (300, 160) in
        // landscape and at (20, 225) otherwise.
        time.setDimensions(new Dimensions(
                dimensions.width * 0.6f,
                dimensions.height * 0.14f,
                dimensions.offsetX + dimensions.width * (dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? 0.3f : 0.02f),
                dimensions.offsetY + dimensions.height * (dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? 0.32f : 0.45f),
                dimensions.orientation
        ));

        // The three date fields share the 0.14 height fraction. Their width fractions also set
        // their text size, because each of these fields uses its box width as text size: for width
        // 1000 that is 80 here, 190 for day of month and 60 for month.
        dayOfWeek.setDimensions(new Dimensions(
                dimensions.width * 0.08f,
                dimensions.height * 0.14f,
                dimensions.offsetX + (dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? dimensions.width * 0.57f : dimensions.width * 0.55f),
                dimensions.offsetY + (dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? dimensions.height * 0.61f : dimensions.height * 0.66f),
                dimensions.orientation
        ));

        // For a 1000×500 landscape box this places day of month at (570, 325), just below day of
        // week at (570, 305).
        dayOfMonth.setDimensions(new Dimensions(
                dimensions.width * 0.19f,
                dimensions.height * 0.14f,
                dimensions.offsetX + (dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? dimensions.width * 0.57f : dimensions.width * 0.55f),
                dimensions.offsetY + (dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? dimensions.height * 0.65f : dimensions.height * 0.71f),
                dimensions.orientation
        ));

        month.setDimensions(new Dimensions(
                dimensions.width * 0.06f,
                dimensions.height * 0.14f,
                dimensions.offsetX + (dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? dimensions.width * 0.64f : dimensions.width * 0.62f),
                dimensions.offsetY + (dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE ? dimensions.height * 0.5f : dimensions.height * 0.55f),
                dimensions.orientation
        ));

        backgroundId = R.drawable.general_gauge;

    }

    @Override
    public void plug(DashboardConnector connector) {
        super.plug(connector);
        battery.plug(connector);
        time.plug(connector);
        dayOfWeek.plug(connector);
        dayOfMonth.plug(connector);
        month.plug(connector);
    }

    /**
     * The battery arc's current algorithm is passed to the factory along with the new type, and
     * the algorithm the factory returns replaces it.
     */
    public void setProgressStyle(ProgressAlgorithmType type) {
        battery.setDrawProgressAlgorithm(ProgressAlgorithmFactory.create(type, battery.getDrawProgressAlgorithm()));
    }
}
