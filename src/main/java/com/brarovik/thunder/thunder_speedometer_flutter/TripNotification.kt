/*
 * Builds the ongoing trip notification, which shows the current speed and a close button in a
 * custom RemoteViews layout. Each public build method stores the speed, the unit system or both in
 * companion-object fields that all instances share, then rebuilds the whole notification from
 * those fields. A call that supplies only one value therefore reuses the other from an earlier
 * call. Speed arrives in metres per second and is shown as a whole number in the chosen unit.
 */
package com.brarovik.thunder.thunder_speedometer_flutter

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import com.brarovik.thunder.gps.R

class TripNotification(private val context: Context) {

  /**
   * The suffix is appended with no separator; createChannelBuilder and deleteChannel both use this
   * id, so they must stay in step.
   */
  private val channelId = context.getPackageName() + "trip.service"
  private val channelName = "Running trip"

  companion object {
    /**
     * Until set, speed is null and the notification shows "--"; an unset or unknown unit gives an
     * empty label and a converted speed of 0.
     */
    private var speed: Double? = null
    private var unitSystem: String? = null
  }

  private fun notificationBuilder(): Notification.Builder {
    val views = buildRemoteViews()
    return createChannelBuilder()
      .setContentIntent(createContentIntent())
      .setSmallIcon(R.mipmap.ic_notification)
      .setOngoing(true)
      .setOnlyAlertOnce(true)
      .setCustomContentView(views)
      .setCustomBigContentView(views)
  }

  private fun createChannelBuilder(): Notification.Builder {
    val builder: Notification.Builder
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val channel = NotificationChannel(
        channelId,
        channelName,
        NotificationManager.IMPORTANCE_LOW
      )
      channel.enableLights(true)
      channel.setShowBadge(true)
      channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
      val notificationManager = context
        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      // This runs on every build; creating a channel whose id already exists keeps that channel's
      // current user settings.
      notificationManager.createNotificationChannel(channel)
      builder = Notification.Builder(context.applicationContext, channel.id)
    } else {
      builder = Notification.Builder(context.applicationContext)
    }
    return builder
  }

  private fun buildRemoteViews(): RemoteViews {
    val views = RemoteViews(context.packageName, R.layout.thunder_notification)

    views.setTextViewText(
      R.id.thunder_notification_speed,
      speed?.let { convertSpeed(it, unitSystem).toString() } ?: "--"
    )
    views.setTextViewText(
      R.id.thunder_notification_speed_unit,
      getUnitLabel(unitSystem)
    )

    views.setOnClickPendingIntent(R.id.thunder_notification_close, createStopIntent())

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      views.setViewVisibility(R.id.thunder_notification_title, View.GONE)
      views.setViewVisibility(R.id.thunder_notification_title_icon, View.GONE)
    }
    return views
  }

  private fun createContentIntent(): PendingIntent {
    val intent = Intent(context.getApplicationContext(), MainActivity::class.java).apply {
      action = Intent.ACTION_MAIN
      addCategory(Intent.CATEGORY_LAUNCHER)
      flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
    }

    return PendingIntent.getActivity(
      context.getApplicationContext(),
      0,
      intent,
      PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
  }

  /**
   * The close button starts LocationService with a boolean extra instead of opening an activity.
   */
  private fun createStopIntent(): PendingIntent {
    val intent = Intent(context.getApplicationContext(), LocationService::class.java)
      .apply {
        putExtra("stop.trip", true)
      }

    // FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent with request code 0, so only
    // the newest one is live.
    return PendingIntent.getService(
      context.getApplicationContext(),
      0,
      intent,
      PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
  }

  private fun getUnitLabel(unit: String?): String {
    return when(unit) {
      "Metric" -> "km/h"
      "Imperial" -> "mph"
      "Nautical" -> "kt"
      else -> ""
    }
  }

  // Converts a speed in metres per second to the given unit system
  private fun convertSpeed(value: Double, unit: String?): Int {
    // The value is multiplied by 3600 and divided by metres per unit, then truncated toward zero.
    // For 10 m/s, Metric gives 36000/1000 = 36, Imperial gives 22.37 → 22, and Nautical gives
    // 19.44 → 19.
    return when(unit) {
      "Metric" -> ((value * 3600) / 1000).toInt()
      "Imperial" -> ((value * 3600) / 1609.34).toInt()
      "Nautical" -> ((value * 3600) / 1852.0).toInt()
      else -> 0
    }
  }

  /**
   * Has no effect below Android O, where no channel is created.
   */
  fun deleteChannel() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val notificationManager = context
        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      notificationManager.deleteNotificationChannel(channelId)
    }
  }

  fun buildWithSpeedAndUnit(speedValue: Double, unit: String): Notification {
    speed = speedValue
    unitSystem = unit
    return notificationBuilder().build()
  }

  /**
   * Leaves unitSystem as any earlier call set it.
   */
  fun buildWithSpeed(speedValue: Double): Notification {
    speed = speedValue
    return notificationBuilder().build()
  }

  fun buildWithUnit(unit: String): Notification {
    unitSystem = unit
    return notificationBuilder().build()
  }
}
