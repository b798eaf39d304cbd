/*
 * Checked exception from Merchant.requestProductsInfo that QueryProducts catches ahead of its
 * other failures; it carries only a message.
 */
package lib.morkim.thunder.usecase.store;

public class WrongGooglePlayVersion extends Exception {

    public WrongGooglePlayVersion(String message) {
        super(message);
    }
}
