/*
 * Wraps an array of status-bar notifications in a throwable whose message lists them.
 * getLocalizedMessage builds the text on each call by pairing every notification's id with its
 * post time, formatted in English as day, full month name, year and 24-hour time. The entries are
 * joined in the list's bracketed, comma-separated form.
 */
package com.brarovik.thunder.thunder_speedometer_flutter;

import android.service.notification.StatusBarNotification;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

public final class ActiveNotificationsException extends Throwable {
    private final StatusBarNotification[] activeNotifications;

    public ActiveNotificationsException(StatusBarNotification[] activeNotifications) {
        super();
        this.activeNotifications = activeNotifications;
    }

    private final String formatTime(long millis) {
        return new SimpleDateFormat("dd MMMM yyyy, HH:mm:ss", Locale.ENGLISH).format(millis);
    }

    @Override
    public String getLocalizedMessage() {
        StatusBarNotification[] notifications = activeNotifications;
        // An empty array yields "[]".
        Collection messages = new ArrayList<>(notifications.length);

        for (StatusBarNotification statusBarNotification : notifications) {
            String message = statusBarNotification.getId() + ": " + formatTime(statusBarNotification.getPostTime());
            messages.add(message);
        }

        return messages.toString();
    }
}
