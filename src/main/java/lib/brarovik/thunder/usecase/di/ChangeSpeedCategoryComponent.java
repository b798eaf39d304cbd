/*
 * Contract through which a ChangeSpeedCategory use case is handed to an implementation;
 * UseCaseInjector keeps one.
 */
package lib.brarovik.thunder.usecase.di;

import lib.brarovik.thunder.usecase.dashboard.ChangeSpeedCategory;

public interface ChangeSpeedCategoryComponent {

    void inject(ChangeSpeedCategory useCase);

}
