/*
 * Builds five aggregate trips (today, yesterday, week, month, total) from the request's trips and
 * publishes them as one result. Every request trip is offered to each aggregate. While the current
 * trip runs, four of the aggregates observe it so they can follow its changes. The list is then
 * sent to subscribers.
 */
package lib.morkim.thunder.usecase.trip;

import com.brarovik.tectonic.UseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import lib.morkim.thunder.model.trip.MonthTrip;
import lib.morkim.thunder.model.trip.TodayTrip;
import lib.morkim.thunder.model.trip.TotalTrip;
import lib.morkim.thunder.model.trip.Trip;
import lib.morkim.thunder.model.trip.WeekTrip;
import lib.morkim.thunder.model.trip.YesterdayTrip;
import lib.brarovik.thunder.usecase.di.UseCaseInjector;

public class GenerateAutoTrips extends UseCase<GenerateAutoTripRequest, LoadTripsResult> {

    @Inject
    @Named("current.trip")
    Trip currentTrip;

    public GenerateAutoTrips() {
        super();
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        UseCaseInjector.getUseCaseComponent().inject(this);
    }

    @Override
    protected void onExecute(GenerateAutoTripRequest request) {
        List<Trip> trips = new ArrayList<>();

        TodayTrip todayTrip = new TodayTrip();
        YesterdayTrip yesterdayTrip = new YesterdayTrip();
        WeekTrip weekTrip = new WeekTrip();
        MonthTrip monthTrip = new MonthTrip();
        TotalTrip totalTrip = new TotalTrip();

        // Each trip goes to all five aggregates; which ones it counts toward is decided inside
        // each accumulate.
        for(Trip trip : request.trips) {
            todayTrip.accumulate(trip);
            yesterdayTrip.accumulate(trip);
            weekTrip.accumulate(trip);
            monthTrip.accumulate(trip);
            totalTrip.accumulate(trip);
        }

        // The yesterday aggregate is not registered. Each execution while a trip runs adds four
        // new observers to the current trip.
        if (currentTrip.isOngoing()) {
            currentTrip.addObserver(todayTrip);
            currentTrip.addObserver(weekTrip);
            currentTrip.addObserver(monthTrip);
            currentTrip.addObserver(totalTrip);
        }

        // List order is fixed: index 0 is today through index 4, total.
        trips.add(todayTrip);
        trips.add(yesterdayTrip);
        trips.add(weekTrip);
        trips.add(monthTrip);
        trips.add(totalTrip);

        LoadTripsResult result = new LoadTripsResult();
        result.trips = trips;

        notifySubscribers(result);
        finish();
    }
}
