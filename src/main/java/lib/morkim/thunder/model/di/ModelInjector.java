/*
 * Holds the two injection components in static fields, so model code can fetch them without
 * passing references around. Both stay null until their setters run, so setting must come before
 * any get.
 */
package lib.morkim.thunder.model.di;

public class ModelInjector {

    private static ModelComponent modelComponent;
    private static SpeedAlarmComponent speedAlarmComponent;

    public static ModelComponent getModelComponent() {
        return modelComponent;
    }

    public static void setModelComponent(ModelComponent modelComponent) {
        ModelInjector.modelComponent = modelComponent;
    }

    public static SpeedAlarmComponent getSpeedAlarmComponent() {
        return speedAlarmComponent;
    }

    public static void setSpeedAlarmComponent(SpeedAlarmComponent speedAlarmComponent) {
        ModelInjector.speedAlarmComponent = speedAlarmComponent;
    }
}
