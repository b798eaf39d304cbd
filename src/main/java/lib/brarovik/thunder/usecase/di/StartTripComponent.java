/*
 * Contract through which a StartTrip use case is handed to an implementation; UseCaseInjector
 * keeps one.
 */
package lib.brarovik.thunder.usecase.di;

import lib.morkim.thunder.usecase.trip.StartTrip;

public interface StartTripComponent {

    void inject(StartTrip useCase);

}
