/*
 * Contract through which a ChangeOdometer use case is handed to an implementation; UseCaseInjector
 * keeps one.
 */
package lib.brarovik.thunder.usecase.di;

import lib.brarovik.thunder.usecase.dashboard.ChangeOdometer;

public interface ChangeOdometerComponent {

    void inject(ChangeOdometer useCase);

}
