package lib.morkim.mfw.repo.gateway;

/**
 * An entity could not be stored.
 */
public class GatewayPersistException extends Exception {

    public GatewayPersistException(String message) {
        super(message);
    }

    public GatewayPersistException(Throwable cause) {
        super(cause);
    }
}
