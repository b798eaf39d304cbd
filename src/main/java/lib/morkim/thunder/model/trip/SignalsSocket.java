/*
 * Consumer that a SignalsConnector calls back when signals update.
 */
package lib.morkim.thunder.model.trip;

public interface SignalsSocket {

    void onSignalUpdated();
}
