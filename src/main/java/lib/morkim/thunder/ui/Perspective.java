/*
 * Plain holder of total width, total height and margin; the constructor sets all three.
 */
package lib.morkim.thunder.ui;

public class Perspective {

    public float widthTot =0;
    public float heightTot =0;
    public float margin =0;

    public Perspective(float widthTot, float heightTot, float margin) {
        this.widthTot = widthTot;
        this.heightTot = heightTot;
        this.margin = margin;
    }
}
