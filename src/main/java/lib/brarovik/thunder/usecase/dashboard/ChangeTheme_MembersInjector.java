/*
 * Dagger members injector for ChangeTheme that fills three fields: the Database inherited from
 * DashboardUseCase and ChangeTheme's own User and Inventory. Each injectMembers call takes one
 * instance from each provider.
 */
package lib.brarovik.thunder.usecase.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeTheme_MembersInjector implements
        MembersInjector<ChangeTheme>
{
    private final Provider<DashboardUseCase.Database> databaseProvider;
    private final Provider<ChangeTheme.User> userProvider;
    private final Provider<ChangeTheme.Inventory> inventoryProvider;

    public ChangeTheme_MembersInjector(
            Provider<DashboardUseCase.Database> databaseProvider,
            Provider<ChangeTheme.User> userProvider,
            Provider<ChangeTheme.Inventory> inventoryProvider)

    {
        this.databaseProvider = databaseProvider;

        this.userProvider = userProvider;
        this.inventoryProvider = inventoryProvider;
    }

    /**
     * Only forwards to the constructor; no provider is called until injectMembers runs.
     */
    public static MembersInjector<ChangeTheme> create(
            Provider<DashboardUseCase.Database> databaseProvider,
            Provider<ChangeTheme.User> userProvider,
            Provider<ChangeTheme.Inventory> inventoryProvider)
    {
        return new ChangeTheme_MembersInjector(databaseProvider,
                userProvider, inventoryProvider);
    }

    @Override
    public void injectMembers(ChangeTheme instance)
    {
        // The inherited field is set through DashboardUseCase_MembersInjector's static setter, so
        // the superclass field is filled first, then the subclass fields.
        DashboardUseCase_MembersInjector.injectDatabase(instance, databaseProvider.get());
        injectUser(instance, userProvider.get());
        injectInventory(instance, inventoryProvider.get());
    }

    /**
     * The static setters write the package-private fields directly and can assign a field without
     * a provider.
     */
    public static void injectUser(ChangeTheme instance,
                                  ChangeTheme.User user)
    {
        instance.user = user;
    }

    public static void injectInventory(ChangeTheme instance,
                                       ChangeTheme.Inventory inventory)
    {
        instance.inventory = inventory;
    }
}
