/*
 * Builds the select-dashboard flow graph on top of an AppComponent. The dashboard database,
 * dashboard manager and flow step factory are read from the app component on demand. The use-case
 * objects built from them are memoized with DoubleCheck, so each instance of this component hands
 * out one of each. A single SelectFlowImpl backs both SelectDashboard.User and SelectFlow.Flow, so
 * an injected SelectDashboard and selectFlow() reach the same object. Instances come only from
 * Builder.
 */
package com.brarovik.thunder.gps.dependency.flow.select;

import com.brarovik.thunder.gps.dependency.app.AppComponent;
import com.brarovik.thunder.gps.flow.TrialFlowImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.component.DashboardManager;
import lib.morkim.thunder.database.DashboardDatabase;
import lib.brarovik.thunder.flow.FlowStepFactory;
import lib.brarovik.thunder.flow.select.SelectFlow;
import lib.brarovik.thunder.flow.select.SelectFlowImpl;
import lib.brarovik.thunder.usecase.dashboard.SelectDashboard;
import lib.brarovik.thunder.usecase.dashboard.SelectDashboard_MembersInjector;

public final class DaggerSelectDashboardFlowComponent implements SelectDashboardFlowComponent {
  /**
   * The fields are assigned once in initialize, in dependency order, and read afterwards by inject
   * and selectFlow.
   */
  private Provider<DashboardDatabase> dashboardDatabaseProvider;

  private Provider<SelectDashboard.Database> provideSelectDashboardDatabaseProvider;

  private Provider<DashboardManager> dashboardManagerProvider;

  private Provider<SelectDashboard.Inventory> provideSelectDashboardInventoryProvider;

  private Provider<FlowStepFactory> flowStepFactoryProvider;

  private Provider<SelectFlowImpl> provideSelectFlowImplProvider;

  private Provider<SelectDashboard.User> provideSelectDashboardUserProvider;

  private Provider<SelectFlow.Flow> provideTrialFlowProvider;

  private DaggerSelectDashboardFlowComponent(
      SelectDashboardFlowModule selectDashboardFlowModule, AppComponent appComponent) {
    initialize(selectDashboardFlowModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final SelectDashboardFlowModule selectDashboardFlowModule, final AppComponent appComponent) {
    // This adapter asks the app component for the database on each get(); the DoubleCheck below is
    // what keeps one result per component.
    this.dashboardDatabaseProvider = new AppComponentDashboardDatabase(appComponent);

    // DoubleCheck makes the first get() create the value and every later get() return that same
    // value, which gives the per-use-case scope.
    this.provideSelectDashboardDatabaseProvider =
        DoubleCheck.provider(
            SelectDashboardFlowModule_ProvideSelectDashboardDatabaseFactory.create(
                selectDashboardFlowModule, dashboardDatabaseProvider));

    // One dashboard-manager provider feeds both the inventory and the SelectFlowImpl. It is not
    // memoized itself, so each read goes back to the app component.
    this.dashboardManagerProvider = new AppComponentDashboardManager(appComponent);

    this.provideSelectDashboardInventoryProvider =
        DoubleCheck.provider(
            SelectDashboardFlowModule_ProvideSelectDashboardInventoryFactory.create(
                selectDashboardFlowModule, dashboardManagerProvider));

    this.flowStepFactoryProvider = new AppComponentFlowStepFactory(appComponent);

    // Must be built before the User and Flow providers, which both read this memoized provider and
    // so expose the same SelectFlowImpl.
    this.provideSelectFlowImplProvider =
        DoubleCheck.provider(
            SelectDashboardFlowModule_ProvideSelectFlowImplFactory.create(
                selectDashboardFlowModule,
                flowStepFactoryProvider,
                dashboardManagerProvider));

    this.provideSelectDashboardUserProvider =
        DoubleCheck.provider(
            SelectDashboardFlowModule_ProvideSelectDashboardUserFactory.create(
                selectDashboardFlowModule, provideSelectFlowImplProvider));

    // Yields the shared SelectFlowImpl typed as SelectFlow.Flow through the module's
    // provideTrialFlow.
    this.provideTrialFlowProvider =
        DoubleCheck.provider(
            SelectDashboardFlowModule_ProvideTrialFlowFactory.create(
                selectDashboardFlowModule, provideSelectFlowImplProvider));
  }

  @Override
  public void inject(SelectDashboard selectDashboard) {
    injectSelectDashboard(selectDashboard);
  }

  /**
   * Performs no injection; the TrialFlowImpl passed in is left as it is.
   */
  @Override
  public void inject(TrialFlowImpl trialFlow) {}

  /**
   * Returns the memoized flow, so repeated calls on one component give the same object.
   */
  @Override
  public SelectFlow.Flow selectFlow() {
    return provideTrialFlowProvider.get();
  }

  /**
   * Sets the database, inventory and user in that order, each from a memoized provider. Different
   * SelectDashboard objects injected by one component therefore share these three dependencies.
   */
  private SelectDashboard injectSelectDashboard(SelectDashboard instance) {
    SelectDashboard_MembersInjector.injectDatabase(instance, provideSelectDashboardDatabaseProvider.get());
    SelectDashboard_MembersInjector.injectInventory(instance, provideSelectDashboardInventoryProvider.get());
    SelectDashboard_MembersInjector.injectUser(instance, provideSelectDashboardUserProvider.get());
    return instance;
  }

  /**
   * Collects the module and app component before construction; each setter throws
   * NullPointerException on null right away.
   */
  public static final class Builder {
    private SelectDashboardFlowModule selectDashboardFlowModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder selectDashboardFlowModule(SelectDashboardFlowModule selectDashboardFlowModule) {
      this.selectDashboardFlowModule = Preconditions.checkNotNull(selectDashboardFlowModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module is replaced by a fresh default one, while a missing app component fails
     * with IllegalStateException.
     */
    public SelectDashboardFlowComponent build() {
      if (selectDashboardFlowModule == null) {
        this.selectDashboardFlowModule = new SelectDashboardFlowModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSelectDashboardFlowComponent(selectDashboardFlowModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.dashboardDatabase() to a Provider. It calls the method on every get() and
   * throws NullPointerException if it returns null.
   */
  private static class AppComponentDashboardDatabase implements Provider<DashboardDatabase> {
    private final AppComponent appComponent;

    AppComponentDashboardDatabase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DashboardDatabase get() {
      return Preconditions.checkNotNull(
          appComponent.dashboardDatabase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts AppComponent.dashboardManager() to a Provider, calling it on each get() and rejecting
   * null with NullPointerException.
   */
  private static class AppComponentDashboardManager implements Provider<DashboardManager> {
    private final AppComponent appComponent;

    AppComponentDashboardManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DashboardManager get() {
      return Preconditions.checkNotNull(
          appComponent.dashboardManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts AppComponent.flowStepFactory() to a Provider, calling it on each get() and rejecting
   * null with NullPointerException.
   */
  private static class AppComponentFlowStepFactory implements Provider<FlowStepFactory> {
    private final AppComponent appComponent;

    AppComponentFlowStepFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FlowStepFactory get() {
      return Preconditions.checkNotNull(
          appComponent.flowStepFactory(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
