/*
 * Dagger members injector that fills ChangeProgressStyle's single Settings field, taking one
 * instance from the provider on each injectMembers call.
 */
package lib.brarovik.thunder.usecase.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeProgressStyle_MembersInjector
        implements MembersInjector<ChangeProgressStyle>
{
    private final Provider<ChangeProgressStyle.Settings> settingsProvider;

    public ChangeProgressStyle_MembersInjector(
            Provider<ChangeProgressStyle.Settings> settingsProvider)

    {
        this.settingsProvider = settingsProvider;
    }

    /**
     * Only forwards to the constructor.
     */
    public static MembersInjector<ChangeProgressStyle> create(
            Provider<ChangeProgressStyle.Settings> settingsProvider)
    {
        return new ChangeProgressStyle_MembersInjector(settingsProvider);
    }

    @Override
    public void injectMembers(ChangeProgressStyle instance)
    {
        injectSettings(instance, settingsProvider.get());
    }

    /**
     * Writes the package-private field directly, so this class must stay in ChangeProgressStyle's
     * package.
     */
    public static void injectSettings(ChangeProgressStyle instance,
                                      ChangeProgressStyle.Settings settings)
    {
        instance.settings = settings;
    }
}
