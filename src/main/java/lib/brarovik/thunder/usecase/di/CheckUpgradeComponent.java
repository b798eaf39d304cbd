/*
 * Contract through which a CheckUpgrade use case is handed to an implementation; UseCaseInjector
 * keeps one.
 */
package lib.brarovik.thunder.usecase.di;

import lib.morkim.thunder.usecase.app.CheckUpgrade;

public interface CheckUpgradeComponent {

    void inject(CheckUpgrade useCase);

}
