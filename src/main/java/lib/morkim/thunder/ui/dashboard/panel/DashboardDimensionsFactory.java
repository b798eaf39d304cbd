/*
 * Creates the dimension set that matches an orientation value.
 */
package lib.morkim.thunder.ui.dashboard.panel;

public interface DashboardDimensionsFactory {
    DashboardDimension createDimensions(int orientation);
}
