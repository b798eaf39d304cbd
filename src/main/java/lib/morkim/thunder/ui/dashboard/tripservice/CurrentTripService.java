/*
 * Foreground service that drives the trip controller from start intents. onCreate caches the
 * application and its dashboard screen class, goes to the foreground with the subclass's
 * notification and sets the static started flag, which onDestroy clears. Each start intent is
 * routed by its extras to stop the trip, stop the service or reset the trip. The protected helpers
 * build pending intents for a stop action and for opening the dashboard screen.
 */
package lib.morkim.thunder.ui.dashboard.tripservice;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import lib.morkim.mfw.ui.BrarovikService;
import lib.morkim.mfw.ui.UpdateListener;
import lib.morkim.thunder.app.ThunderApp;

public abstract class CurrentTripService<A extends ThunderApp<?>>
        extends BrarovikService<UpdateListener, CurrentTripController>
        implements UpdateListener {

    private static final int SERVICE_NOTIFICATION_ID = 101;
    private static final String STOP_TRIP = "stop.trip";
    public static final String TERMINATE_SERVICE = "terminate.app";

    /**
     * Public and static, so any code can read whether an instance is between onCreate and
     * onDestroy.
     */
    public static boolean isServiceStarted = false;

    private A thunderApp;
    private Class<?> screen;

    @Override
    public void onCreate() {
        super.onCreate();

        // The cast is checked only against ThunderApp, the erasure of A.
        thunderApp = (A) getApplication();
        screen = thunderApp.getDashboardScreen();

        startForeground(SERVICE_NOTIFICATION_ID, createNotification());
        Log.d("Android Battery", "foreground service started");

        isServiceStarted = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("Android Battery", "foreground service destroyed");

        isServiceStarted = false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent runs none of the three commands and goes straight to the superclass.
        if (intent != null) {
            // STOP_TRIP wins when both extras are present; an intent carrying neither extra resets
            // the trip.
            if (intent.hasExtra(STOP_TRIP)) {
                controller.onStopTripCommand();
            } else if (intent.hasExtra(TERMINATE_SERVICE)) {
                stopSelf();
            } else {
                controller.onStartSensorCommand();
            }
        }

        return super.onStartCommand(intent, flags, startId);
    }

    protected PendingIntent createStopIntent() {
        Intent stopIntent = new Intent(thunderApp.getContext(), getClass());
        stopIntent.putExtra(STOP_TRIP, true);
        // Because of request code 0 and FLAG_CANCEL_CURRENT, each new stop intent replaces the
        // previous pending one.
        return PendingIntent.getService(getApplicationContext(), 0, stopIntent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    protected PendingIntent createContentIntent() {
        Intent intent = new Intent(thunderApp.getContext(), screen);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return PendingIntent.getActivity(getApplicationContext(), 0,
                intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    protected abstract Notification createNotification();

    protected abstract int smallIcon();
}
