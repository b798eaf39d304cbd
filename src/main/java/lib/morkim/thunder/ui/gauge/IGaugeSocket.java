/*
 * Supplies the text a gauge shows as its current value; SignalField draws it on each dynamic pass.
 */
package lib.morkim.thunder.ui.gauge;

public interface IGaugeSocket {

    String getStringValue();
}
