/*
 * Contract through which a ChangeTheme use case is handed to an implementation; UseCaseInjector
 * keeps one.
 */
package lib.brarovik.thunder.usecase.di;

import lib.brarovik.thunder.usecase.dashboard.ChangeTheme;

public interface ChangeThemeComponent {

    void inject(ChangeTheme useCase);

}
