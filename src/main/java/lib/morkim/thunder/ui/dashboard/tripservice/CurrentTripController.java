/*
 * Controller for the trip service. A start command runs the ResetTrip use case when one can be
 * fetched. A stop command runs EndTrip for the injected current trip with terminate set. When
 * EndTrip completes, the listener finishes the viewable. The EndTrip subscription is made during
 * initialization and removed in onDestroy, so completions are handled only between those calls.
 */
package lib.morkim.thunder.ui.dashboard.tripservice;

import com.brarovik.tectonic.SimpleUseCaseListener;
import com.brarovik.tectonic.UseCase;
import com.brarovik.tectonic.UseCaseListener;

import javax.inject.Inject;

import lib.morkim.mfw.ui.UpdateListener;
import lib.morkim.thunder.model.trip.Trip;
import lib.morkim.thunder.ui.BaseThunderController;
import lib.morkim.thunder.usecase.trip.EndTrip;
import lib.morkim.thunder.usecase.trip.EndTripRequest;
import lib.morkim.thunder.usecase.trip.ResetTrip;
import lib.morkim.thunder.usecase.trip.TripResult;

class CurrentTripController extends BaseThunderController<UpdateListener> {

    @Inject
    Trip currentTrip;

    /**
     * The same instance goes to subscribe and unsubscribe, so the unsubscribe removes exactly this
     * listener.
     */
    private UseCaseListener<TripResult> endTripListener = new SimpleUseCaseListener<TripResult>() {
        @Override
        public void onComplete() {
            viewable.finish();
        }
    };

    @Override
    protected void onExecuteInitializationTasks() {
        super.onExecuteInitializationTasks();

        UseCase.subscribe(EndTrip.class, endTripListener);
    }

    public void onStartSensorCommand() {
        ResetTrip resetTrip = UseCase.fetch(ResetTrip.class);
        if (resetTrip != null) {
            resetTrip.execute();
        }
    }

    void onStopTripCommand() {
        EndTrip endTripUseCase = UseCase.fetch(EndTrip.class);
        endTripUseCase.execute(new EndTripRequest
                .Builder()
                .trips(currentTrip)
                .terminate()
                .build());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        UseCase.unsubscribe(EndTrip.class, endTripListener);
    }
}
