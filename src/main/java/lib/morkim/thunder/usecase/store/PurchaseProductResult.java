/*
 * Result type carrying a single Purchasable in a public, directly assignable field.
 */
package lib.morkim.thunder.usecase.store;

import com.brarovik.tectonic.Result;

import lib.morkim.thunder.model.purchase.Purchasable;

public class PurchaseProductResult extends Result {

    public Purchasable purchasable;
}
