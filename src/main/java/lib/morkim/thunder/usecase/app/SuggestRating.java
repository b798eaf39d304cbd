/*
 * Decides whether to ask the user to rate the app. It acts only for users who have not rated,
 * after the stored next-ask time has passed, and when the trip history counts as good usage. It
 * asks at most MAX_SUGGEST_COUNT times. A declined ask moves the next one two weeks out and stores
 * the new count. Dependencies are injected in onCreate, and the use case ends with finish.
 */
package lib.morkim.thunder.usecase.app;

import android.text.format.DateUtils;

import com.brarovik.tectonic.Request;
import com.brarovik.tectonic.UseCase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import lib.morkim.mfw.app.Analytics;
import lib.morkim.mfw.util.MTimer;
import lib.morkim.thunder.model.trip.Trip;
import lib.brarovik.thunder.usecase.di.UseCaseInjector;

public class SuggestRating extends UseCase<Request, SuggestRatingResult> {

    /**
     * Total number of asks allowed; the ask that reaches this number is flagged as the last.
     */
    private static final int MAX_SUGGEST_COUNT = 2;

    @Inject
    Database database;

    @Inject
    TripsDatabase tripsDatabase;

    @Inject
    @Named("rate.suggestion.min.distance")
    int SUGGEST_RATE_MIN_DISTANCE;

    @Inject
    TripComputer tripComputer;

    @Inject
    User user;

    @Inject
    Analytics analytics;

    @Override
    protected void onCreate() {
        super.onCreate();
        UseCaseInjector.getSuggestRatingComponent().inject(this);
    }

    @Override
    protected void onExecute(Request request) {
        if (!database.userRatedBefore()) {
            long now = MTimer.now();

            // The time test comes first, so trips are loaded only once an ask is due. Both
            // comparisons are strict.
            if (database.nextTimeToRate() < now && isGoodUsage()) {
                int ratingSuggestionsShown = database.ratingSuggestionsShown();

                if (ratingSuggestionsShown < MAX_SUGGEST_COUNT) {
                    // Example: with 0 shown this becomes 1 and forLastTime is false. A later due
                    // run reaches 2 and is marked last. Once 2 is stored, the count test blocks
                    // further asks.
                    ratingSuggestionsShown++;

                    boolean forLastTime = ratingSuggestionsShown == MAX_SUGGEST_COUNT;

                    analytics.sendEvent("Rate Suggestion",
                            "Show", forLastTime ? "Last" : "Not Last");

                    boolean suggestRating = user.askToRate(forLastTime);
                    if (suggestRating) {
                        // On acceptance, neither the count nor the next date is changed here.
                        user.showRateOption();
                    } else {
                        // Two weeks is 1,209,600,000 ms. The count is written only on this
                        // declined branch.
                        database.updateNextRatingSuggestionDate(MTimer.now() + DateUtils.WEEK_IN_MILLIS * 2);
                        database.updateRatingSuggestionsCount(ratingSuggestionsShown);
                    }
                }
            }
        }

        finish();
    }

    // Good usage means at least four trips with more than three hours of driving in total.
    boolean isGoodUsage() {
        // Copied so that sorting does not reorder the list the database returned.
        List<Trip> all = new ArrayList<>(tripsDatabase.loadTrips());
        // Sorts newest start date first: the comparator returns -1 when lhs started later.
        Collections.sort(all, new Comparator<Trip>() {
            @Override
            public int compare(Trip lhs, Trip rhs) {
                return rhs.getStartDate() < lhs.getStartDate() ? -1
                        : (rhs.getStartDate() == lhs.getStartDate() ? 0 : 1);
            }
        });

        // Fewer than four trips never count, whatever their length.
        if (all.size() < 4) return false;

        long totalDuration = 0;
        for (Trip trip :
                all) {
            long duration = trip.getDuration();

            if (duration > 0) {
                double averageSpeedInKmph = trip.getDistance() * 3600.0 / duration;

                boolean tooShortDistance = averageSpeedInKmph > 10;
                boolean tooShortDuration = duration > 10 * DateUtils.MINUTE_IN_MILLIS;
            }
            // Adds each duration in milliseconds as returned, including zero ones.
            totalDuration += duration;
        }

        // The total must exceed 10,800,000 ms. Four trips of 45 minutes make exactly three hours
        // and return false.
        return totalDuration > DateUtils.HOUR_IN_MILLIS * 3;
    }

    public interface Database {
        boolean userRatedBefore();

        long nextTimeToRate();

        int ratingSuggestionsShown();

        void updateNextRatingSuggestionDate(long date);

        void updateRatingSuggestionsCount(int i);
    }

    public interface TripsDatabase {
        List<Trip> loadTrips();
    }

    public interface User {
        boolean askToRate(boolean forLastTime);

        void showRateOption();
    }

    public interface TripComputer {
        long getOdometer();
    }

}
