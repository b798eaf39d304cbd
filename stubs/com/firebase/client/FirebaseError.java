// Stand-in for the legacy Firebase client (com.firebase.client.FirebaseError): its server cannot be had and the
// served client speaks only that server's protocol; the stand-in Firebase reports failed HTTP reads with it.
package com.firebase.client;

/**
 * Why a read was cancelled.
 */
public class FirebaseError {

    public static final int OPERATION_FAILED = -2;
    public static final int NETWORK_ERROR = -24;

    private final int code;
    private final String message;

    public FirebaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "FirebaseError: " + code + " " + message;
    }
}
