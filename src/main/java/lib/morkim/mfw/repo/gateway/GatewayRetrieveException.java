package lib.morkim.mfw.repo.gateway;

/**
 * Stored entities could not be read.
 */
public class GatewayRetrieveException extends Exception {

    public GatewayRetrieveException(String message) {
        super(message);
    }

    public GatewayRetrieveException(Throwable cause) {
        super(cause);
    }
}
