/*
 * Free dashboard named LAMBORGHINI, whose product id SKU_LAMBO holds the same text as its name,
 * and which supplies its own title and description text.
 */
package com.brarovik.thunder.gps.model.dashboard;

public class LamborghiniDashboard extends TgsDashboard {

    public static final String NAME = "LAMBORGHINI";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public String title() {
        return "Lambo Dashboard";
    }

    @Override
    public String description() {
        return "Inspired by Lamborghini Dashboard";
    }

    @Override
    public boolean isFree() {
        return true;
    }

    @Override
    public String productId() {
        return SKU_LAMBO;
    }

}
