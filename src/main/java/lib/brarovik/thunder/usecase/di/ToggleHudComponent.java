/*
 * Contract through which a ToggleHud use case is handed to an implementation; UseCaseInjector
 * keeps one.
 */
package lib.brarovik.thunder.usecase.di;

import lib.brarovik.thunder.usecase.dashboard.ToggleHud;

public interface ToggleHudComponent {

    void inject(ToggleHud useCase);

}
