/*
 * Restarts the current trip: the trip computer is switched off, the trip is reset, the computer is
 * switched on, and a trip that was running gets a new start time of now.
 */
package lib.morkim.thunder.usecase.trip;

import com.brarovik.tectonic.Request;
import com.brarovik.tectonic.Result;
import com.brarovik.tectonic.UseCase;

import javax.inject.Inject;
import javax.inject.Named;

import lib.morkim.mfw.util.MTimer;
import lib.morkim.thunder.model.trip.Trip;
import lib.brarovik.thunder.usecase.di.UseCaseInjector;

public class ResetTrip extends UseCase<Request, Result> {

    @Inject
    TripComputer tripComputer;

    @Inject
    @Named("current.trip")
    Trip currentTrip;

    public ResetTrip() {
        super();

        // Injection runs in the constructor, so the fields are set as soon as the object exists.
        UseCaseInjector.getResetTripComponent().inject(this);
    }

    @Override
    protected void onExecute(Request request) {
        // Captured before the reset, so the restart choice reflects the earlier state.
        boolean ongoing = currentTrip.isOngoing();
        tripComputer.turnOff();
        currentTrip.reset();
        tripComputer.turnOn();

        if (ongoing) {
            currentTrip.setStartDate(MTimer.now());
        }

        finish();
    }

    public interface TripComputer {
        void turnOff();
        void turnOn();
    }
}
