/*
 * Base controller for gauge screens that reports to analytics how long a dashboard is shown.
 * Showing the dashboard resets the clock and starts a repeating timer. Each timer tick, and the
 * final hide, sends the seconds since the previous report, and the private send method resets the
 * clock every time. It also exposes the injected unit settings and signal connector.
 */
package lib.morkim.thunder.ui.base;

import java.util.TimerTask;

import javax.inject.Inject;
import javax.inject.Named;

import lib.morkim.mfw.app.Analytics;
import lib.morkim.mfw.ui.UpdateListener;
import lib.morkim.mfw.util.MTimer;
import lib.morkim.thunder.model.app.Settings;
import lib.morkim.thunder.model.trip.SignalsConnector;
import lib.morkim.thunder.model.unit.Units;
import lib.morkim.thunder.ui.BaseThunderController;
import lib.morkim.thunder.ui.dashboard.DashboardStateListener;

public abstract class GaugeController<V extends UpdateListener>
        extends BaseThunderController<V>
        implements DashboardStateListener {

    /**
     * 4 * 60 * 1000 = 240000 ms, which is four minutes between keep-alive events.
     */
    private static final int KEEP_ANALYTICS_ALIVE_PERIOD = 4 * 60 * 1000;

    private long analyticsStartTime;
    private MTimer keepAnalyticsAliveTimer;

    @Inject
    protected Analytics analytics;

    @Inject
    @Named("device.name")
    protected String deviceName;

    @Inject
    protected Settings settings;

    @Inject
    SignalsConnector connector;

    public GaugeController() {

    }

    @Override
    public void onBack() {
        // intentionally blank
    }

    @Override
    public void onShowDashboard() {
        // A period of 0 sends nothing but resets the start time to now.
        onSendGaugeAnalyticsEvent(0);
        startAnalyticsTimer();
    }

    @Override
    public void onHideDashboard() {
        onSendGaugeAnalyticsEvent();
        stopAnalyticsTimer();
    }

    protected void startAnalyticsTimer() {
        keepAnalyticsAliveTimer = new MTimer();
        keepAnalyticsAliveTimer.start(new TimerTask() {
            @Override
            public void run() {
                // This sends the fixed 240 s rather than the measured time since the last reset.
                GaugeController.this.onSendGaugeAnalyticsEvent(KEEP_ANALYTICS_ALIVE_PERIOD);
            }
        }, KEEP_ANALYTICS_ALIVE_PERIOD, KEEP_ANALYTICS_ALIVE_PERIOD);
    }

    protected void stopAnalyticsTimer() {
        if (keepAnalyticsAliveTimer != null)
            keepAnalyticsAliveTimer.stop();
    }

    protected void onSendGaugeAnalyticsEvent() {
        // Zero means the dashboard was never shown, so nothing is sent.
        if (analyticsStartTime != 0)
            onSendGaugeAnalyticsEvent(MTimer.now() - analyticsStartTime);
    }

    /**
     * Synchronized because the timer thread and the caller of onHideDashboard can both enter here.
     * Periods below 1000 ms round down to 0 s and send nothing, but they still reset the start
     * time. Example: hiding 300000 ms after showing, with one tick at 240000, sends 240 and then
     * 60.
     */
    private synchronized void onSendGaugeAnalyticsEvent(long period) {

        String category = analyticsEventCategory();
        String action = analyticsEventAction();
        String label = analyticsEventLabel();
        long seconds = period / 1000;

        if (seconds > 0)
            analytics.sendEvent(category, action, label, seconds);

        analyticsStartTime = MTimer.now();
    }

    public Units getUnitSystem() {
        return settings.getUnits();
    }

    public SignalsConnector getConnector() {
        return connector;
    }

    protected abstract String analyticsEventCategory();

    protected abstract String analyticsEventAction();

    protected abstract String analyticsEventLabel();
}
