/*
 * Dagger members injector that fills ChangeSpeedCategory's single Settings field, taking one
 * instance from the provider on each injectMembers call.
 */
package lib.brarovik.thunder.usecase.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeSpeedCategory_MembersInjector
        implements MembersInjector<ChangeSpeedCategory>
{
    private final Provider<ChangeSpeedCategory.Settings> settingsProvider;

    public ChangeSpeedCategory_MembersInjector(
            Provider<ChangeSpeedCategory.Settings> settingsProvider)

    {
        this.settingsProvider = settingsProvider;
    }

    /**
     * Only forwards to the constructor.
     */
    public static MembersInjector<ChangeSpeedCategory> create(
            Provider<ChangeSpeedCategory.Settings> settingsProvider)
    {
        return new ChangeSpeedCategory_MembersInjector(settingsProvider);
    }

    @Override
    public void injectMembers(ChangeSpeedCategory instance)
    {
        injectSettings(instance, settingsProvider.get());
    }

    /**
     * Writes the package-private field directly, so this class must stay in ChangeSpeedCategory's
     * package.
     */
    public static void injectSettings(ChangeSpeedCategory instance,
                                      ChangeSpeedCategory.Settings settings)
    {
        instance.settings = settings;
    }
}
