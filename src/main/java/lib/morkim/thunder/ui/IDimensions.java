/*
 * Read and replace access to a Dimensions value of a given subtype.
 */
package lib.morkim.thunder.ui;

public interface IDimensions<D extends Dimensions> {
    D getDimensions();

    void setDimensions(D dimensions);
}
