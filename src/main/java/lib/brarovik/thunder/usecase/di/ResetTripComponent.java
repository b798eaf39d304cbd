/*
 * Contract through which a ResetTrip use case is handed to an implementation; UseCaseInjector
 * keeps one.
 */
package lib.brarovik.thunder.usecase.di;

import lib.morkim.thunder.usecase.trip.ResetTrip;

public interface ResetTripComponent {

    void inject(ResetTrip useCase);

}
