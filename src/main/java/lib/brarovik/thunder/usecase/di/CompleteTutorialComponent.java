package lib.brarovik.thunder.usecase.di;

import lib.brarovik.thunder.usecase.tutorial.CompleteTutorial;

/**
 * UseCaseInjector holds a single instance; a later set replaces the earlier one.
 */
public interface CompleteTutorialComponent {

    void inject(CompleteTutorial usRespond);

}
