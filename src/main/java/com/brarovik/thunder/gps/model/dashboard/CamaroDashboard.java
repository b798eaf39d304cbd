/*
 * Free dashboard named CAMARO, whose product id SKU_CAMARO holds the same text as its name, so
 * purchase lookups and name lookups use one key.
 */
package com.brarovik.thunder.gps.model.dashboard;

public class CamaroDashboard extends TgsDashboard {

    public static final String NAME = "CAMARO";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public String title() {
        return "Camaro Dashboard";
    }

    @Override
    public String description() {
        return "Inspired by Camaro Dashboard";
    }

    @Override
    public boolean isFree() {
        return true;
    }

    @Override
    public String productId() {
        return SKU_CAMARO;
    }

}
