/*
 * Maps app Settings to and from a key-value map. Units are stored as their distance-unit label,
 * while the time format, trip control and language are stored as enum ordinals. keysAndDefaults
 * supplies the same four keys with defaults partly taken from the device. getEntity rebuilds
 * Settings by turning the label back into units through UnitsFactory and the ordinals back into
 * enum constants.
 */
package lib.morkim.thunder.repo;

import android.text.format.DateFormat;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;

import lib.morkim.mfw.app.MorkimApp;
import lib.morkim.mfw.repo.persistence.SpGateway;
import lib.morkim.thunder.model.app.Language;
import lib.morkim.thunder.model.app.Settings;
import lib.morkim.thunder.model.time.TimeFormat;
import lib.morkim.thunder.model.trip.TripControl;
import lib.morkim.thunder.model.unit.UnitsFactory;

public class GeneralSettingsGateway extends SpGateway<Settings> {

    /**
     * The same string as UnitsFactory.UNIT_SYSTEM_NAME.
     */
    private static final String UNIT_SYSTEM_NAME = "unit.system.name";
    private static final String TIME_FORMAT = "time.format";
    private static final String TRIP_START_STOP = "trip.start.stop";
    private static final String LANGUAGE = "language";

    public GeneralSettingsGateway(MorkimApp brarovikApp) {
        super(brarovikApp);
    }

    @Override
    protected Settings createEntity() {
        return new Settings();
    }

    @Override
    protected Map<String, Object> mapValues(Settings settings) {
        Map<String, Object> params = new HashMap<>();

        params.put(UNIT_SYSTEM_NAME, settings.getUnits().getDistanceUnit());
        // Ordinals are stored, so reordering any of these enums changes what values already stored
        // mean.
        params.put(TIME_FORMAT, settings.getTimeFormat().ordinal());
        params.put(TRIP_START_STOP, settings.getTripControl().ordinal());
        params.put(LANGUAGE, settings.getLanguage().ordinal());

        return params;
    }

    @Override
    protected Map<String, Object> keysAndDefaults() {

        Map<String, Object> defaults = new HashMap<>();

        // A null default makes getEntity produce UndefinedUnits when no unit label has been
        // stored.
        defaults.put(UNIT_SYSTEM_NAME, null);
        // The default time format follows whether the device is set to 24-hour time.
        TimeFormat deviceTimeFormat = DateFormat.is24HourFormat(brarovikApp) ? TimeFormat.TWENTY_FOUR_HOUR : TimeFormat.TWELVE_HOUR;
        defaults.put(TIME_FORMAT, deviceTimeFormat.ordinal());
        defaults.put(TRIP_START_STOP, TripControl.AUTO.ordinal());
        defaults.put(LANGUAGE, getDeviceLanguage().ordinal());

        return defaults;
    }

    /**
     * Upper-cases the default locale's language code and matches it against Language constant
     * names, so "de" becomes "DE". If nothing matches, or reading the code throws
     * MissingResourceException, the result is EN.
     */
    private Language getDeviceLanguage() {

        String lang;

        try {
            lang = Locale.getDefault().getLanguage().toUpperCase();
        } catch (MissingResourceException e) {
            lang = Language.EN.name();
        }

        Language value = null;
        for (Language language : Language.values()) {
            if (lang.equals(language.name())) {
                // valueOf with a name that was just matched always succeeds.
                value = Language.valueOf(lang);
                break;
            }
        }

        return value != null ? value : Language.EN;
    }

    @Override
    protected Settings getEntity(Map<String, ?> map) {

        Settings settings = createEntity();

        settings.setUnits(UnitsFactory.createUnitSystem((String) map.get(UNIT_SYSTEM_NAME)));
        // Each stored ordinal must be an Integer within the enum's range; otherwise the cast or
        // the array index throws.
        settings.setTimeFormat(TimeFormat.values()[(int) map.get(TIME_FORMAT)]);
        settings.setTripControl(TripControl.values()[(int) map.get(TRIP_START_STOP)]);
        settings.setLanguage(Language.values()[(int) map.get(LANGUAGE)]);

        return settings;
    }
}
