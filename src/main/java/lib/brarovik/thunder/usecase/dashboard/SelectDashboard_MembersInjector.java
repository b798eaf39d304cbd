/*
 * Dagger members injector that fills SelectDashboard's Database, Inventory and User fields.
 * injectMembers takes one instance from each provider, in that order, and hands it to the matching
 * static setter, which writes the package-private field directly.
 */
package lib.brarovik.thunder.usecase.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDashboard_MembersInjector implements
        MembersInjector<SelectDashboard>
{
    private final Provider<SelectDashboard.Database> databaseProvider;
    private final Provider<SelectDashboard.Inventory> inventoryProvider;
    private final Provider<SelectDashboard.User> userProvider;

    public SelectDashboard_MembersInjector(
            Provider<SelectDashboard.Database> databaseProvider,
            Provider<SelectDashboard.Inventory> inventoryProvider,
            Provider<SelectDashboard.User> userProvider)

    {
        this.databaseProvider = databaseProvider;

        this.inventoryProvider = inventoryProvider;

        this.userProvider = userProvider;
    }

    /**
     * Static factory that only forwards to the constructor; the providers are stored without being
     * called.
     */
    public static MembersInjector<SelectDashboard> create(
            Provider<SelectDashboard.Database> databaseProvider,
            Provider<SelectDashboard.Inventory> inventoryProvider,
            Provider<SelectDashboard.User> userProvider)
    {
        return new SelectDashboard_MembersInjector(databaseProvider,
                inventoryProvider, userProvider);
    }

    /**
     * Calls each provider's get() once per call, so the use case gets whatever the providers
     * return at injection time.
     */
    @Override
    public void injectMembers(SelectDashboard instance)
    {
        injectDatabase(instance, databaseProvider.get());
        injectInventory(instance, inventoryProvider.get());
        injectUser(instance, userProvider.get());
    }

    /**
     * The public static setters let a component assign one field on its own, without this
     * injector's providers.
     */
    public static void injectDatabase(SelectDashboard instance,
                                      SelectDashboard.Database database)
    {
        instance.database = database;
    }

    public static void injectInventory(SelectDashboard instance,
                                       SelectDashboard.Inventory inventory)
    {
        instance.inventory = inventory;
    }

    public static void injectUser(SelectDashboard instance,
                                  SelectDashboard.User user)
    {
        instance.user = user;
    }
}
