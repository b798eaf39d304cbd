/*
 * Fills the current trip field of a trip controller. injectMembers takes one Trip from the
 * provider on each call and hands it to the static setter, which casts the target and writes the
 * package-visible field directly.
 */
package lib.morkim.thunder.ui.dashboard.tripservice;

import dagger.MembersInjector;

import javax.inject.Provider;

import lib.morkim.thunder.model.trip.Trip;

public final class CurrentTripController_MembersInjector implements MembersInjector<CurrentTripController> {
    private final Provider<Trip> currentTripProvider;

    public CurrentTripController_MembersInjector(Provider<Trip> currentTripProvider) {
        this.currentTripProvider = currentTripProvider;
    }

    public static MembersInjector<CurrentTripController> create(Provider<Trip> currentTripProvider) {
        return new CurrentTripController_MembersInjector(currentTripProvider);
    }

    @Override
    public void injectMembers(CurrentTripController instance) {
        injectCurrentTrip(instance, currentTripProvider.get());
    }

    /**
     * Accepts any Object and casts it, so passing anything other than the controller throws a
     * ClassCastException.
     */
    public static void injectCurrentTrip(Object instance, Trip currentTrip) {
        ((CurrentTripController) instance).currentTrip = currentTrip;
    }
}
