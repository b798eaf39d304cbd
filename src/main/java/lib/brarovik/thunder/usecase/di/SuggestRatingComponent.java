/*
 * Contract through which a SuggestRating use case is handed to an implementation; UseCaseInjector
 * keeps one.
 */
package lib.brarovik.thunder.usecase.di;

import lib.morkim.thunder.usecase.app.SuggestRating;

public interface SuggestRatingComponent {

    void inject(SuggestRating useCase);

}
