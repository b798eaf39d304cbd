/*
 * Contract through which a TryDashboard use case is handed to an implementation; UseCaseInjector
 * keeps one.
 */
package lib.brarovik.thunder.usecase.di;

import lib.morkim.thunder.usecase.store.TryDashboard;

public interface TryDashboardComponent {

    void inject(TryDashboard useCase);

}
