/*
 * Free dashboard with empty strings for both its name and product id, and no title or description
 * of its own.
 */
package com.brarovik.thunder.gps.model.dashboard;

public class EmptyDashboard extends TgsDashboard {

    @Override
    public String productId() {
        return "";
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public boolean isFree() {
        return true;
    }
}
