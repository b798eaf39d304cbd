/*
 * Turns each trip in the controller's trip list into display text, colours and drawables for one
 * list row, addressed by row position. Every per-row getter fetches its trip through getTrip, so
 * all of them read the same list the controller owns. Each getter first checks whether the trip is
 * an AutoTrip, the accumulated kind such as today or total, because those trips have no single
 * start time. Speeds and distances go through the controller's current Units, so a unit change
 * shows up on the next bind.
 */
package com.brarovik.thunder.gps.ui.trips;

import android.text.format.DateFormat;

import com.brarovik.thunder.gps.R;

import java.util.Locale;

import lib.morkim.mfw.util.MTimer;
import lib.morkim.thunder.model.trip.AutoTrip;
import lib.morkim.thunder.model.trip.MonthTrip;
import lib.morkim.thunder.model.trip.TodayTrip;
import lib.morkim.thunder.model.trip.TotalTrip;
import lib.morkim.thunder.model.trip.Trip;
import lib.morkim.thunder.model.trip.WeekTrip;
import lib.morkim.thunder.model.trip.YesterdayTrip;
import lib.morkim.thunder.model.unit.Units;
import lib.morkim.thunder.ui.BaseThunderPresenter;

public class TripsPresenter extends BaseThunderPresenter<TripsController> {

    String getTitle() {
        return context.getString(R.string.menu_trips) + " \t(Beta) ";
    }

    /**
     * The stored start date is shifted by MTimer's time-zone offset before hours and minutes are
     * taken, and both are zero-padded, so a 9:05 start reads "09:05". An AutoTrip gets an empty
     * string.
     */
    String getTripStartTime(int position) {
        Trip trip = getTrip(position);
        long startTime = trip.getStartDate() + MTimer.getTimeZone();
        return trip instanceof AutoTrip ? "" : String.format(Locale.ENGLISH, "%02d:%02d", MTimer.getHours(startTime), MTimer.getMinutes(startTime));
    }

    int getTripEfficiency(int position) {
        Trip trip = getTrip(position);
        return trip.getEfficiency();
    }

    String getTripEconomy(int position) {
        Trip trip = getTrip(position);
        int economy = trip.getEfficiency();
        return context.getString(R.string.lbl_trip_item_economy, economy);
    }

    /**
     * The converted speed is cast to int, which drops the fraction: if fromMps returns 46.8, the
     * text is "@ 46 " followed by the unit.
     */
    String getTripAverageSpeed(int position) {
        Trip trip = getTrip(position);
        Units units = controller.getUnits();
        return "@ " + String.format(Locale.ENGLISH,"%d ", (int) units.fromMps(trip.getAverageSpeed())) + units.getSpeedUnit();
    }

    /**
     * The day-of-month, month and year getters return null for an AutoTrip, since it has no single
     * start date to format.
     */
    String getTripDayOfMonth(int position) {
        Trip trip = getTrip(position);
        return trip instanceof AutoTrip ? null : (String) DateFormat.format("d", trip.getStartDate());
    }

    /**
     * For an AutoTrip this slot shows the period label from autoTime instead of a weekday name.
     */
    String getTripDayOfWeek(int position) {
        Trip trip = getTrip(position);
        return trip instanceof AutoTrip ? autoTime(trip) : (String) DateFormat.format("EEE", trip.getStartDate());
    }

    String getTripMonth(int position) {
        Trip trip = getTrip(position);
        return trip instanceof AutoTrip ? null : (String) DateFormat.format("MMM", trip.getStartDate());
    }

    String getTripYear(int position) {
        Trip trip = getTrip(position);
        return trip instanceof AutoTrip ? null : (String) DateFormat.format("yyyy", trip.getStartDate());
    }

    /**
     * A duration is elapsed time, not a clock time, so unlike the start time it gets no time-zone
     * shift.
     */
    String getTripDuration(int position) {
        Trip trip = getTrip(position);
        long durationInMillis = trip.getDuration();
        return String.format(Locale.ENGLISH, "%02d:%02d", MTimer.getHours(durationInMillis), MTimer.getMinutes(durationInMillis));
    }

    /**
     * Keeps one decimal place: if fromMeters returns 12.345, the text is "12.3 " followed by the
     * unit.
     */
    String getTripDistance(int position) {
        Trip trip = getTrip(position);
        Units units = controller.getUnits();
        return String.format(Locale.ENGLISH,"%1.1f ", units.fromMeters(trip.getDistance())) + units.getDistanceUnit();
    }

    String getTripTopSpeed(int position) {
        Trip trip = getTrip(position);
        Units units = controller.getUnits();
        return String.format(Locale.ENGLISH,"%d ", (int) units.fromMps(trip.getMaxSpeed())) + units.getSpeedUnit();
    }

    /**
     * Fills a row model with the trip id, the same 2/1/0 row code that getTripType returns, and
     * the blue or red progress bar.
     */
    private void presentTrip(Trip trip, TripListItemModel model) {
        model.id = trip.getSysId().toString();

        boolean autoTrip = trip instanceof AutoTrip;
        // 2 = accumulative trip, 1 = ongoing trip, 0 = finished trip
        model.background = autoTrip ? 2 : trip.isOngoing() ? 1 : 0;
        model.progressColor = autoTrip ? R.drawable.progressbar_slim_blue : R.drawable.progressbar_slim_red;
    }
    
    /**
     * The position must be a valid index into the controller's trip list.
     */
    private Trip getTrip(int position) {
        return controller.getAllTrips().get(position);
    }

    /**
     * Maps each known AutoTrip subclass to its period label. Any other trip yields null.
     */
    private String autoTime(Trip trip) {
        if (trip instanceof TodayTrip)
            return context.getString(R.string.trip_type_today);

        if (trip instanceof YesterdayTrip)
            return context.getString(R.string.trip_type_yesterday);

        if (trip instanceof WeekTrip)
            return context.getString(R.string.trip_type_week);

        if (trip instanceof MonthTrip)
            return context.getString(R.string.trip_type_month);

        if (trip instanceof TotalTrip)
            return context.getString(R.string.trip_type_total);

        return null;
    }

    String getUndoMessage() {
        return context.getString(R.string.lbl_trip_deleted);
    }

    String getUndoLabel() {
        return context.getString(R.string.lbl_undo);
    }

    /**
     * A row counts as expanded when the controller's expanded collection holds a non-null entry at
     * that position.
     */
    boolean isItemExpanded(int position) {
        return controller.getExpandedList().get(position) != null;
    }

    int getTripItemsCount() {
        return controller.getAllTrips().size();
    }

    /**
     * Light blue for accumulated trips, red for an ongoing trip, orange for a finished one.
     */
    int getTripColor(int position) {
        Trip trip = getTrip(position);
        if (trip instanceof AutoTrip)
            return R.color.light_blue;

        return trip.isOngoing() ? R.color.red : R.color.orange;
    }

    int getTripType(int position) {
        Trip trip = getTrip(position);
        if (trip instanceof AutoTrip)
            return 2;

        return trip.isOngoing() ? 1 : 0;
    }

    int getProgressDrawable(int position) {
        Trip trip = getTrip(position);
        return trip instanceof AutoTrip ? R.drawable.progressbar_slim_blue : R.drawable.progressbar_slim_red;
    }

    /**
     * Both swipe-refusal getters return string resource ids rather than text, and the screen hands
     * them straight to Toast.makeText.
     */
    int getSwipeAutoTripMessage() {
        return R.string.msg_trip_accumulative_not_removable;
    }

    int getSwipeCurrentTripMessage() {
        return R.string.msg_trip_current_not_removable;
    }
}
