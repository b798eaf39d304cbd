/*
 * Result type holding Purchasables in a map keyed by String, exposed as a public field.
 */
package lib.morkim.thunder.usecase.store;

import com.brarovik.tectonic.Result;

import java.util.Map;

import lib.morkim.thunder.model.purchase.Purchasable;

public class QueryProductsResult extends Result {

    public Map<String, Purchasable> purchasables;
}
