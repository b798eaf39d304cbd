/*
 * Starts the current trip if it is not already running, giving it a fresh random UUID and the
 * current time as its start.
 */
package lib.morkim.thunder.usecase.trip;

import com.brarovik.tectonic.Request;
import com.brarovik.tectonic.UseCase;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;

import lib.morkim.mfw.util.MTimer;
import lib.morkim.thunder.model.app.Settings;
import lib.morkim.thunder.model.trip.Trip;
import lib.brarovik.thunder.usecase.di.UseCaseInjector;

public class StartTrip extends UseCase<Request, TripResult> {

    @Inject
    Settings settings;

    @Inject
    @Named("current.trip")
    Trip currentTrip;

    public StartTrip() {
        super();
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        UseCaseInjector.getStartTripComponent().inject(this);
    }

    @Override
    protected void onExecute(Request request) {
        // A running trip is left untouched, so repeated starts keep its id and start time; only a
        // new trip gets a new sysId.
        if (!currentTrip.isOngoing()) {
            currentTrip.setSysId(UUID.randomUUID());
            currentTrip.start(MTimer.now());
        }

        finish();
    }
}
