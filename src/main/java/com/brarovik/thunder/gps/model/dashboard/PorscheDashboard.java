/*
 * Free dashboard named PORSCHE, whose product id SKU_PORSCHE holds the same text as its name, and
 * which supplies its own title and description text.
 */
package com.brarovik.thunder.gps.model.dashboard;

public class PorscheDashboard extends TgsDashboard {

    public static final String NAME = "PORSCHE";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public String title() {
        return "Porsche Dashboard";
    }

    @Override
    public String description() {
        return "Inspired by Porsche 911 Dashboard";
    }

    @Override
    public boolean isFree() {
        return true;
    }

    @Override
    public String productId() {
        return SKU_PORSCHE;
    }

}
