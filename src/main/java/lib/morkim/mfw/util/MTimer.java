package lib.morkim.mfw.util;

import java.util.Timer;
import java.util.TimerTask;
import java.util.TimeZone;

/**
 * The app's clock, and a timer that runs tasks on a background thread: either every period given
 * to the constructor, or once after a delay, or every period after a delay. Times are in ms.
 */
public class MTimer {

    private static final long HOUR = 60 * 60 * 1000L;
    private static final long MINUTE = 60 * 1000L;
    private static final long DAY = 24 * HOUR;

    private final long period;
    private Timer timer;

    public MTimer() {
        this(0);
    }

    public MTimer(long period) {
        this.period = period;
    }

    /**
     * Runs the task now and then every period given to the constructor.
     */
    public void start(TimerTask task) {
        start(task, 0, period);
    }

    /**
     * Runs the task once, after the delay.
     */
    public void start(TimerTask task, long delay) {
        stop();
        timer = new Timer(true);
        timer.schedule(task, delay);
    }

    /**
     * Runs the task after the delay and then every period.
     */
    public void start(TimerTask task, long delay, long period) {
        stop();
        timer = new Timer(true);
        timer.schedule(task, delay, period);
    }

    /**
     * Cancels the task not yet run; a run under way finishes.
     */
    public void stop() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Current time, ms since the epoch (UTC).
     */
    public static long now() {
        return System.currentTimeMillis();
    }

    /**
     * Current time shifted by the device's time zone, so whole days of it begin at local
     * midnight.
     */
    public static long nowLocal() {
        long now = now();
        return now + TimeZone.getDefault().getOffset(now);
    }

    /**
     * Offset of the device's time zone from UTC now, in ms.
     */
    public static long getTimeZone() {
        return TimeZone.getDefault().getOffset(now());
    }

    /**
     * The hour within the day of a time, 0 to 23.
     */
    public static long getHours(long time) {
        return (time / HOUR) % 24;
    }

    /**
     * The minute within the hour of a time, 0 to 59.
     */
    public static long getMinutes(long time) {
        return (time / MINUTE) % 60;
    }

    /**
     * The ms within the second of a time, 0 to 999.
     */
    public static int getMilliSeconds(long time) {
        return (int) (time % 1000);
    }

    /**
     * Whole days in a span of time.
     */
    public static long toDays(long time) {
        return time / DAY;
    }
}
