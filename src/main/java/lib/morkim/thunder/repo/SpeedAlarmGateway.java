/*
 * Stores a SpeedAlarm as an enabled flag and a threshold, and rebuilds one from them. Both keys
 * have defaults: off and 25.0.
 */
package lib.morkim.thunder.repo;

import java.util.HashMap;
import java.util.Map;

import lib.morkim.mfw.app.MorkimApp;
import lib.morkim.mfw.repo.persistence.SpGateway;
import lib.morkim.thunder.model.computer.SpeedAlarm;

public class SpeedAlarmGateway extends SpGateway<SpeedAlarm> {

    private static final String ENABLED = "speed.alarm.enabled";
    private static final String THRESHOLD = "speed.alarm.threshold";

    public SpeedAlarmGateway(MorkimApp brarovikApp) {
        super(brarovikApp);
    }

    @Override
    protected SpeedAlarm createEntity() {
        return new SpeedAlarm();
    }

    @Override
    protected Map<String, Object> mapValues(SpeedAlarm speedAlarm) {
        Map<String, Object> params = new HashMap<>();

        params.put(ENABLED, speedAlarm.isEnabled());
        // Narrowed to float so that the stored value is a Float, the type getEntity casts back to;
        // any precision beyond float is lost.
        params.put(THRESHOLD, (float) speedAlarm.getThreshold());

        return params;
    }

    @Override
    protected Map<String, Object> keysAndDefaults() {
        Map<String, Object> defaults = new HashMap<>();

        defaults.put(ENABLED, false);
        // The f suffix keeps the default a Float; a Double here would make the cast in getEntity
        // fail.
        defaults.put(THRESHOLD, 25.0f);

        return defaults;
    }

    @Override
    protected SpeedAlarm getEntity(Map<String, ?> map) {
        // Built directly rather than through createEntity; both give a new SpeedAlarm.
        SpeedAlarm speedAlarm = new SpeedAlarm();

        speedAlarm.setEnabled((boolean) map.get(ENABLED));
        speedAlarm.setThreshold((float) map.get(THRESHOLD));

        return speedAlarm;
    }

    @Override
    public String source() {
        return "speed.alarm.sp";
    }
}
