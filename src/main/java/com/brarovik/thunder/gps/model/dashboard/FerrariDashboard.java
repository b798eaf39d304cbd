/*
 * Free dashboard named FERRARI, whose product id SKU_FERRARI holds the same text as its name, and
 * which supplies its own title and description text.
 */
package com.brarovik.thunder.gps.model.dashboard;

public class FerrariDashboard extends TgsDashboard {

    public static final String NAME = "FERRARI";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public String title() {
        return "Ferrari Dashboard";
    }

    @Override
    public String description() {
        return "Inspired by Ferrari California Dashboard";
    }

    @Override
    public boolean isFree() {
        return true;
    }

    @Override
    public String productId() {
        return SKU_FERRARI;
    }

}
