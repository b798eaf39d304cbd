/*
 * Contract through which a SelectDashboard use case is handed to an implementation;
 * UseCaseInjector keeps one.
 */
package lib.brarovik.thunder.usecase.di;

import lib.brarovik.thunder.usecase.dashboard.SelectDashboard;

public interface SelectDashboardComponent {

    void inject(SelectDashboard useCase);

}
