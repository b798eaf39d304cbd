/*
 * Stores an Odometer as a single integer under one key, with a default of 0, and rebuilds a new
 * Odometer from that value.
 */
package lib.morkim.thunder.repo;

import java.util.HashMap;
import java.util.Map;

import lib.morkim.mfw.app.MorkimApp;
import lib.morkim.mfw.repo.persistence.SpGateway;
import lib.morkim.thunder.model.computer.Odometer;

public class OdometerGateway extends SpGateway<Odometer> {

    private static final String ODOMETER = "odometer";

    public OdometerGateway(MorkimApp brarovikApp) {
        super(brarovikApp);
    }

    @Override
    protected Odometer createEntity() {
        return new Odometer();
    }

    @Override
    protected Map<String, Object> mapValues(Odometer odometer) {
        Map<String, Object> params = new HashMap<>();
        params.put(ODOMETER, odometer.getOdometer());

        return params;
    }

    @Override
    protected Map<String, Object> keysAndDefaults() {
        Map<String, Object> defaults = new HashMap<>();
        // Boxed as an Integer, which matches the Integer cast in getEntity.
        defaults.put(ODOMETER, 0);
        return defaults;
    }

    @Override
    protected Odometer getEntity(Map<String, ?> map) {
        Odometer odometer = createEntity();
        // The stored value must be an Integer; any other boxed type throws ClassCastException.
        odometer.setOdometer((Integer) map.get(ODOMETER));

        return odometer;
    }

    /**
     * Each gateway in this package except the general settings one returns its own distinct source
     * name.
     */
    @Override
    public String source() {
        return "trip.odometer.sp";
    }
}
