/*
 * Contract through which a RemoveTrip use case is handed to an implementation; UseCaseInjector
 * keeps one.
 */
package lib.brarovik.thunder.usecase.di;

import lib.morkim.thunder.usecase.trip.RemoveTrip;

public interface DeleteTripsComponent {

    void inject(RemoveTrip useCase);

}
