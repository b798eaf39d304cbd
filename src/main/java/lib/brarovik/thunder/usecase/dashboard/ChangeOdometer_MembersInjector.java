/*
 * Dagger members injector that fills the three @Inject fields of ChangeOdometer from providers.
 * injectMembers takes one instance from each provider and passes it to the matching static setter,
 * which writes the package-private field directly, so this class must stay in ChangeOdometer's
 * package.
 */
package lib.brarovik.thunder.usecase.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

import lib.morkim.thunder.model.app.Settings;
import lib.morkim.thunder.model.computer.Odometer;

public final class ChangeOdometer_MembersInjector
        implements MembersInjector<ChangeOdometer>
{
    private final Provider<Odometer> odometerProvider;
    private final Provider<Settings> settingsProvider;
    private final Provider<ChangeOdometer.Database> databaseProvider;

    public ChangeOdometer_MembersInjector(
            Provider<Odometer> odometerProvider,
            Provider<Settings> settingsProvider,
            Provider<ChangeOdometer.Database> databaseProvider)

    {
        this.odometerProvider = odometerProvider;
        this.settingsProvider = settingsProvider;
        this.databaseProvider = databaseProvider;
    }

    /**
     * Static factory that only forwards to the constructor; the providers are stored and not
     * called until injectMembers runs.
     */
    public static MembersInjector<ChangeOdometer> create(
            Provider<Odometer> odometerProvider,
            Provider<Settings> settingsProvider,
            Provider<ChangeOdometer.Database> databaseProvider)
    {
        return new ChangeOdometer_MembersInjector(
                odometerProvider, settingsProvider, databaseProvider);
    }

    /**
     * Calls each provider's get() once per injection, in the order odometer, settings, database.
     */
    @Override
    public void injectMembers(ChangeOdometer instance)
    {
        injectOdometer(instance, odometerProvider.get());
        injectSettings(instance, settingsProvider.get());
        injectDatabase(instance, databaseProvider.get());
    }

    /**
     * The public static setters let a component assign one field on its own, without going through
     * the providers.
     */
    public static void injectOdometer(ChangeOdometer instance,
                                      Odometer odometer)
    {
        instance.odometer = odometer;
    }

    public static void injectSettings(ChangeOdometer instance,
                                      Settings settings)
    {
        instance.settings = settings;
    }

    public static void injectDatabase(ChangeOdometer instance,
                                      ChangeOdometer.Database database)
    {
        instance.database = database;
    }
}
