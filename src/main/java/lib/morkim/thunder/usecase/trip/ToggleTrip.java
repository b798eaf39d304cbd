/*
 * Switches the current trip: it starts the trip when not running, and otherwise ends it through
 * EndTrip with the current trip in the request.
 */
package lib.morkim.thunder.usecase.trip;

import com.brarovik.tectonic.Request;
import com.brarovik.tectonic.Result;
import com.brarovik.tectonic.UseCase;

import javax.inject.Inject;
import javax.inject.Named;

import lib.morkim.thunder.model.trip.Trip;
import lib.brarovik.thunder.usecase.di.UseCaseInjector;

public class ToggleTrip extends UseCase<Request, Result> {

    @Inject
    @Named("current.trip")
    Trip currentTrip;

    public ToggleTrip() {
        super();
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        UseCaseInjector.getUseCaseComponent().inject(this);
    }

    @Override
    protected void onExecute(Request request) {
        if (!currentTrip.isOngoing()) {
            fetch(StartTrip.class).execute();
        } else {
            // No terminate() call here, so EndTrip drops the trip without saving while the
            // tutorial's stop-button step is unfinished.
            fetch(EndTrip.class).execute(new EndTripRequest.Builder().trips(currentTrip).build());
        }

        finish();
    }
}
