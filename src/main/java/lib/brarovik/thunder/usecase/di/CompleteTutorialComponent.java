/*
 * Contract through which a CompleteTutorial use case is handed to an implementation;
 * UseCaseInjector keeps one.
 */
package lib.brarovik.thunder.usecase.di;

import lib.morkim.thunder.usecase.tutorial.CompleteTutorial;

public interface CompleteTutorialComponent {

    void inject(CompleteTutorial useCase);

}
