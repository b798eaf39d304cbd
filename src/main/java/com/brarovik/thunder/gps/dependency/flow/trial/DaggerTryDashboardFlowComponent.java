/*
 * Builds the object graph for the dashboard trial use case. Builder collects an AppComponent and a
 * TryDashboardFlowModule, then initialize wires the AppComponent's database, flow step factory and
 * dashboard manager into the module's factories. Every module binding is wrapped in DoubleCheck,
 * so each is created once per component instance, while the three AppComponent accessors are
 * called again on every get. The inject methods fill TryDashboard and SelectDashboard fields from
 * these providers, and trialFlow returns the flow. TryDashboard.Inventory and TrialFlow.Flow both
 * resolve through the same cached TrialFlowImpl, so they are one object.
 */
package com.brarovik.thunder.gps.dependency.flow.trial;

import com.brarovik.thunder.gps.dependency.app.AppComponent;
import com.brarovik.thunder.gps.flow.TrialFlow;
import com.brarovik.thunder.gps.flow.TrialFlowImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.component.DashboardManager;
import lib.morkim.thunder.database.DashboardDatabase;
import lib.brarovik.thunder.flow.FlowStepFactory;
import lib.brarovik.thunder.usecase.dashboard.SelectDashboard;
import lib.brarovik.thunder.usecase.dashboard.SelectDashboard_MembersInjector;
import lib.morkim.thunder.usecase.store.TryDashboard;
import lib.morkim.thunder.usecase.store.TryDashboard_MembersInjector;

public final class DaggerTryDashboardFlowComponent implements TryDashboardFlowComponent {
  private Provider<DashboardDatabase> dashboardDatabaseProvider;

  private Provider<TryDashboard.Database> provideTryDashboardDatabaseProvider;

  private Provider<FlowStepFactory> flowStepFactoryProvider;

  private Provider<DashboardManager> dashboardManagerProvider;

  /**
   * Shared source for both the inventory and the flow bindings, which is why those two always
   * yield the same TrialFlowImpl within one component.
   */
  private Provider<TrialFlowImpl> provideTrialFlowImplProvider;

  private Provider<TryDashboard.Inventory> providePurchasableManagerProvider;

  private Provider<SelectDashboard.Database> provideSelectDashboardDatabaseProvider;

  private Provider<SelectDashboard.Inventory> provideSelectDashboardInventoryProvider;

  private Provider<SelectDashboard.User> provideSelectDashboardUserProvider;

  private Provider<TrialFlow.Flow> provideTrialFlowProvider;

  /**
   * Reached only through Builder.build, which has already ensured that appComponent is set and a
   * module exists.
   */
  private DaggerTryDashboardFlowComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.dashboardDatabaseProvider = new DashboardDatabaseProvider(builder.appComponent);
    // DoubleCheck keeps the first value the factory returns, so later get calls return the same
    // TryDashboard.Database for this component's lifetime.
    this.provideTryDashboardDatabaseProvider = DoubleCheck.provider(TryDashboardFlowModule_ProvideTryDashboardDatabaseFactory.create(builder.tryDashboardFlowModule, dashboardDatabaseProvider));
    this.flowStepFactoryProvider = new FlowStepFactoryProvider(builder.appComponent);
    this.dashboardManagerProvider = new DashboardManagerProvider(builder.appComponent);
    // The TrialFlowImpl is built lazily, on the first get from this provider or from the inventory
    // or flow providers that read it, and is reused afterwards.
    this.provideTrialFlowImplProvider = DoubleCheck.provider(TryDashboardFlowModule_ProvideTrialFlowImplFactory.create(builder.tryDashboardFlowModule, flowStepFactoryProvider, dashboardManagerProvider));
    this.providePurchasableManagerProvider = DoubleCheck.provider(TryDashboardFlowModule_ProvidePurchasableManagerFactory.create(builder.tryDashboardFlowModule, provideTrialFlowImplProvider));
    this.provideSelectDashboardDatabaseProvider = DoubleCheck.provider(TryDashboardFlowModule_ProvideSelectDashboardDatabaseFactory.create(builder.tryDashboardFlowModule, dashboardDatabaseProvider));
    this.provideSelectDashboardInventoryProvider = DoubleCheck.provider(TryDashboardFlowModule_ProvideSelectDashboardInventoryFactory.create(builder.tryDashboardFlowModule, dashboardManagerProvider));
    // Takes only the module, because the user binding is a no-op object built inside the module.
    this.provideSelectDashboardUserProvider = DoubleCheck.provider(TryDashboardFlowModule_ProvideSelectDashboardUserFactory.create(builder.tryDashboardFlowModule));
    this.provideTrialFlowProvider = DoubleCheck.provider(TryDashboardFlowModule_ProvideTrialFlowFactory.create(builder.tryDashboardFlowModule, provideTrialFlowImplProvider));
  }

  @Override
  public void inject(TryDashboard useCase) {
    injectTryDashboard(useCase);
  }

  @Override
  public void inject(SelectDashboard tryDashboard) {
    injectSelectDashboard(tryDashboard);
  }

  @Override
  public TrialFlow.Flow trialFlow() {
    // Returns the same TrialFlow.Flow on every call, and that object is also what TryDashboard
    // instances receive as their Inventory.
    return provideTrialFlowProvider.get();
  }

  @Override
  public void inject(TrialFlowImpl trialFlow) {
  }

  /**
   * Sets the database first, then the inventory. The first inventory get creates the
   * TrialFlowImpl, which calls the AppComponent's flowStepFactory and dashboardManager.
   */
  private TryDashboard injectTryDashboard(TryDashboard instance) {
    TryDashboard_MembersInjector.injectDatabase(instance, provideTryDashboardDatabaseProvider.get());
    TryDashboard_MembersInjector.injectInventory(instance, providePurchasableManagerProvider.get());
    return instance;
  }

  /**
   * Sets three fields in turn. The user passed in is the module's empty implementation, so
   * selection callbacks on it have no effect.
   */
  private SelectDashboard injectSelectDashboard(SelectDashboard instance) {
    SelectDashboard_MembersInjector.injectDatabase(instance, provideSelectDashboardDatabaseProvider.get());
    SelectDashboard_MembersInjector.injectInventory(instance, provideSelectDashboardInventoryProvider.get());
    SelectDashboard_MembersInjector.injectUser(instance, provideSelectDashboardUserProvider.get());
    return instance;
  }

  /**
   * appComponent must be supplied; the module is optional and defaults to a fresh
   * TryDashboardFlowModule.
   */
  public static final class Builder {
    private TryDashboardFlowModule tryDashboardFlowModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * If appComponent was never set, checkBuilderRequirement throws IllegalStateException here
     * rather than leaving a component with broken providers.
     */
    public TryDashboardFlowComponent build() {
      if (tryDashboardFlowModule == null) {
        this.tryDashboardFlowModule = new TryDashboardFlowModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTryDashboardFlowComponent(this);
    }

    public Builder tryDashboardFlowModule(TryDashboardFlowModule tryDashboardFlowModule) {
      // A null argument is rejected at once with NullPointerException, not deferred to build.
      this.tryDashboardFlowModule = Preconditions.checkNotNull(tryDashboardFlowModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.dashboardDatabase as a Provider; each get calls the accessor again and
   * throws if it returns null.
   */
  private static class DashboardDatabaseProvider implements Provider<DashboardDatabase> {
    private final AppComponent appComponent;

    DashboardDatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DashboardDatabase get() {
      return Preconditions.checkNotNull(appComponent.dashboardDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for AppComponent.flowStepFactory: no caching, and a null result throws.
   */
  private static class FlowStepFactoryProvider implements Provider<FlowStepFactory> {
    private final AppComponent appComponent;

    FlowStepFactoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FlowStepFactory get() {
      return Preconditions.checkNotNull(appComponent.flowStepFactory(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for AppComponent.dashboardManager, whose result feeds both TrialFlowImpl and the
   * SelectDashboard inventory.
   */
  private static class DashboardManagerProvider implements Provider<DashboardManager> {
    private final AppComponent appComponent;

    DashboardManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DashboardManager get() {
      return Preconditions.checkNotNull(appComponent.dashboardManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
