/*
 * Contract through which a LoadTrips use case is handed to an implementation; UseCaseInjector
 * keeps one.
 */
package lib.brarovik.thunder.usecase.di;

import lib.morkim.thunder.usecase.trip.LoadTrips;

public interface LoadTripsComponent {

    void inject(LoadTrips useCase);

}
