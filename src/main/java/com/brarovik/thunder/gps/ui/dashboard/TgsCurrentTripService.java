/*
 * Trip service with a foreground notification built for this app. onCreate gives the inherited
 * controller the app's CurrentTrip. createNotification builds an ongoing notification with a
 * content intent and a Stop action, and on Android O and later it first creates a low-importance
 * channel.
 */
package com.brarovik.thunder.gps.ui.dashboard;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.brarovik.thunder.gps.R;
import com.brarovik.thunder.gps.dependency.AppInjector;

import lib.morkim.thunder.ui.dashboard.tripservice.CurrentTripController_MembersInjector;
import lib.morkim.thunder.ui.dashboard.tripservice.CurrentTripService;

public class TgsCurrentTripService extends CurrentTripService {

    @Override
    public void onCreate() {
        // super.onCreate() runs before the injection below, which reads the inherited controller
        // field.
        super.onCreate();
        // The controller's class is not visible here; its injector takes it as an Object.
        CurrentTripController_MembersInjector.injectCurrentTrip(controller, AppInjector.getAppComponent().currentTrip());
    }

    @Override
    protected Notification createNotification() {

        // The package name and suffix are joined with no separator, and the id is the same on
        // every call, so repeated calls reuse one channel.
        String channelId = getPackageName() + "trip.service";

        Notification.Builder builder;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Current Trip Service", NotificationManager.IMPORTANCE_LOW);

            channel.enableLights(true);
            channel.setLightColor(getColor(R.color.light_blue));
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel whose id already exists leaves its importance unchanged, so this
            // can run every time a notification is built.
            manager.createNotificationChannel(channel);

            // On O and later a notification needs a channel id, which is why this builder takes
            // one and the older builder is used only below O.
            builder = new Notification.Builder(getApplicationContext(), channel.getId());
        } else
            builder = new Notification.Builder(getApplicationContext());

        Notification notification = builder.setContentIntent(createContentIntent())
                .setSmallIcon(smallIcon()).setOngoing(true).setContentTitle(getString(R.string.trip_notif_title))
                .addAction(R.drawable.ic_trip_stop, "Stop", createStopIntent()).build();
        return notification;
    }

    @Override
    protected int smallIcon() {
        return R.drawable.ic_notification_thunder;
    }
}
