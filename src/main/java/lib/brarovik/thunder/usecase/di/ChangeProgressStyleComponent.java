/*
 * Contract through which a ChangeProgressStyle use case is handed to an implementation;
 * UseCaseInjector keeps one.
 */
package lib.brarovik.thunder.usecase.di;

import lib.brarovik.thunder.usecase.dashboard.ChangeProgressStyle;

public interface ChangeProgressStyleComponent {

    void inject(ChangeProgressStyle useCase);

}
