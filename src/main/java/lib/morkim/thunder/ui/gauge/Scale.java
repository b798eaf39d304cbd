/*
 * Integer bounds of a gauge scale. setRange also puts danger at the maximum, so any lower danger
 * point has to be set afterwards.
 */
package lib.morkim.thunder.ui.gauge;

public class Scale {

    public int minimum = 0;
    public int maximum = 0;
    public int danger = 0;

    public void setRange(int min, int max) {
        this.minimum = min;
        this.maximum = max;
        this.danger = max;
    }
}
