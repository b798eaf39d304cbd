/*
 * Checked exception a Merchant throws when a product query fails; it carries only a message.
 */
package lib.morkim.thunder.usecase.store;

public class QueryProductsException extends Exception {

    public QueryProductsException(String message) {
        super(message);
    }
}
