/*
 * Ends the current trip, unless the tutorial's stop-button step is unfinished and the request does
 * not terminate. When it proceeds, it reports the duration, may switch off the trip computer, and
 * ends a still-running trip and copies it into the last trip. The current trip is reset on every
 * path. The decision kept in discardTrip lets onPostExecute save the last trip and odometer only
 * when the trip was kept.
 */
package lib.morkim.thunder.usecase.trip;

import com.brarovik.tectonic.UseCase;

import javax.inject.Inject;
import javax.inject.Named;

import lib.morkim.mfw.app.Analytics;
import lib.morkim.mfw.util.MTimer;
import lib.morkim.thunder.model.app.Settings;
import lib.morkim.thunder.model.computer.Odometer;
import lib.morkim.thunder.model.trip.Trip;
import lib.morkim.thunder.model.trip.TripControl;
import lib.brarovik.thunder.usecase.di.UseCaseInjector;

public class EndTrip extends UseCase<EndTripRequest, TripResult> {

    private boolean discardTrip;

    @Inject
    Tutorial tutorial;

    @Inject
    Database database;

    @Inject
    Odometer odometer;

    @Inject
    TripComputer tripComputer;

    @Inject
    Settings settings;

    @Inject
    @Named("last.trip")
    Trip lastTrip;

    @Inject
    @Named("current.trip")
    Trip currentTrip;

    @Inject
    Analytics analytics;

    public EndTrip() {
        super();
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        UseCaseInjector.getEndTripComponent().inject(this);
    }

    @Override
    protected void onExecute(EndTripRequest request) {
        // Example: step incomplete and terminate false gives discardTrip true, which skips
        // analytics and saving; terminate true always proceeds past this check.
        discardTrip = !tutorial.isStopButtonStepComplete() && !request.terminate;
        if (!discardTrip) {
            boolean auto = settings.getTripControl() == TripControl.AUTO;

            analytics.sendEvent(
                    "Trip",
                    "End",
                    auto ? "Auto Duration" : "Manual Duration",
                    currentTrip.getDuration() / 60000L);

            if (request.terminate && auto) {
                tripComputer.turnOff();
            }

            // A trip no longer running (the notification's Stop ended it before the dashboard
            // closed) is not ended again: its reset copy, same id, would replace the saved trip.
            discardTrip = !currentTrip.isOngoing();
            if (!discardTrip) {
                currentTrip.end(MTimer.now());
                lastTrip.set(currentTrip);
            }
        }
        // Runs after lastTrip.set, so lastTrip receives the trip's values before the reset.
        currentTrip.reset();

        finish();
    }

    @Override
    protected void onPostExecute() {
        // Reads the discardTrip set by onExecute on this instance, so onExecute must have run
        // first.
        if (!discardTrip) {
            database.saveTrip(lastTrip);
            database.save(odometer);
        }
    }

    public interface Tutorial {
        boolean isStopButtonStepComplete();
    }

    public interface Database {
        void save(Odometer odometer);
        void saveTrip(Trip trip);
    }

    public interface TripComputer {
        void turnOff();
    }
}
