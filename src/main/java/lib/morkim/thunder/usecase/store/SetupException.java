/*
 * Checked exception for a store setup failure, carrying only a message. Both PurchaseProduct and
 * QueryProducts catch it.
 */
package lib.morkim.thunder.usecase.store;

public class SetupException extends Exception {

    public SetupException(String message) {
        super(message);
    }

}
