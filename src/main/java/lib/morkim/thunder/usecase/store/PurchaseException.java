/*
 * Checked exception for a failed purchase that can carry the Purchasable involved; after the
 * one-argument constructor, getPurchasable returns null.
 */
package lib.morkim.thunder.usecase.store;

import lib.morkim.thunder.model.purchase.Purchasable;

public class PurchaseException extends Exception {

    private Purchasable purchasable;

    public PurchaseException(String message, Purchasable purchasable) {
        super(message);
        this.purchasable = purchasable;
    }

    public PurchaseException(String message) {
        super(message);
    }

    public Purchasable getPurchasable() {
        return purchasable;
    }

}
