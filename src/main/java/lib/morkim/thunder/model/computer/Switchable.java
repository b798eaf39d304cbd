/*
 * Declares a pair of calls that switch an object on and off.
 */
package lib.morkim.thunder.model.computer;

public interface Switchable {

    void turnOn();

    void turnOff();
}
