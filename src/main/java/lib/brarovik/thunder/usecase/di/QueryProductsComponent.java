/*
 * Contract through which a QueryProducts use case is handed to an implementation; UseCaseInjector
 * stacks these.
 */
package lib.brarovik.thunder.usecase.di;

import lib.morkim.thunder.usecase.store.QueryProducts;

public interface QueryProductsComponent {

    void inject(QueryProducts useCase);

}
