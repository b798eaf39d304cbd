package com.brarovik.thunder.gps.model.di;

/**
 * Static holder for the model component. setTgsModelComponent must be called before TgsDashboard
 * is first loaded, because that class reads the trial period in a static initializer.
 */
public class TgsModelInjector {

    private static TgsModelComponent tgsModelComponent;

    public static TgsModelComponent getTgsModelComponent() {
        return tgsModelComponent;
    }

    public static void setTgsModelComponent(TgsModelComponent tgsModelComponent) {
        TgsModelInjector.tgsModelComponent = tgsModelComponent;
    }

}
