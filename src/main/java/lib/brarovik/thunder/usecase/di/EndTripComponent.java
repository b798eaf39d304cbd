/*
 * Contract through which an EndTrip use case is handed to an implementation; UseCaseInjector keeps
 * one.
 */
package lib.brarovik.thunder.usecase.di;

import lib.morkim.thunder.usecase.trip.EndTrip;

public interface EndTripComponent {

    void inject(EndTrip useCase);

}
