/*
 * Contract through which a PurchaseProduct use case is handed to an implementation;
 * UseCaseInjector stacks these.
 */
package lib.brarovik.thunder.usecase.di;

import lib.morkim.thunder.usecase.store.PurchaseProduct;

public interface PurchaseProductComponent {

    void inject(PurchaseProduct useCase);

}
