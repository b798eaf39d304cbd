/*
 * Builds the dashboard screen's dependency graph by combining a DashboardScreenModule, which
 * supplies screen-specific bindings, with an AppComponent, which supplies app-wide objects. A
 * Builder collects both, the constructor stores them, and initialize wires a set of providers
 * once. After that, each inject method fills the fields of a use-case object such as CheckUpgrade,
 * EndTrip or ChangeTheme, pulling values from those providers, from the module's factory methods,
 * or straight from the AppComponent. Bindings wrapped in DoubleCheck are created once per
 * component instance and shared by every later injection, while objects read from AppComponent are
 * fetched again on each call. The remaining public methods re-expose the AppComponent's objects
 * and turn a null result into an exception.
 */
package com.brarovik.thunder.gps.dependency.ui.dashboard;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import com.brarovik.thunder.gps.app.TgsApp;
import com.brarovik.thunder.gps.app.TripComputer;
import com.brarovik.thunder.gps.dependency.app.AppComponent;
import com.brarovik.thunder.gps.purchase.PointOfSale;
import com.brarovik.thunder.gps.ui.dashboard.TgsDashboardController;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import lib.morkim.mfw.app.Analytics;
import lib.morkim.mfw.repo.Repository;
import lib.morkim.thunder.component.DashboardManager;
import lib.morkim.thunder.component.PurchasesManager;
import lib.morkim.thunder.database.DashboardDatabase;
import lib.brarovik.thunder.flow.FlowStepFactory;
import lib.brarovik.thunder.flow.tutorial.TutorialFlowImpl;
import lib.morkim.thunder.model.app.Settings;
import lib.morkim.thunder.model.app.User;
import lib.morkim.thunder.model.computer.Odometer;
import lib.morkim.thunder.model.computer.SpeedAlarm;
import lib.morkim.thunder.model.sensor.Sensor;
import lib.morkim.thunder.model.trip.SignalsConnector;
import lib.morkim.thunder.model.trip.Trip;
import lib.morkim.thunder.model.tutorial.Tutorial;
import lib.morkim.thunder.usecase.app.CheckUpgrade;
import lib.morkim.thunder.usecase.app.CheckUpgrade_MembersInjector;
import lib.morkim.thunder.usecase.app.SuggestRating;
import lib.morkim.thunder.usecase.app.SuggestRating_MembersInjector;
import lib.brarovik.thunder.usecase.dashboard.ChangeOdometer;
import lib.brarovik.thunder.usecase.dashboard.ChangeOdometer_MembersInjector;
import lib.brarovik.thunder.usecase.dashboard.ChangeTheme;
import lib.brarovik.thunder.usecase.dashboard.ChangeTheme_MembersInjector;
import lib.brarovik.thunder.usecase.dashboard.DashboardUseCase;
import lib.brarovik.thunder.usecase.dashboard.DashboardUseCase_MembersInjector;
import lib.brarovik.thunder.usecase.dashboard.ToggleHud;
import lib.morkim.thunder.usecase.store.PurchaseProduct;
import lib.morkim.thunder.usecase.store.QueryProducts;
import lib.morkim.thunder.usecase.trip.EndTrip;
import lib.morkim.thunder.usecase.trip.EndTrip_MembersInjector;
import lib.morkim.thunder.usecase.trip.ResetTrip;
import lib.morkim.thunder.usecase.trip.ResetTrip_MembersInjector;
import lib.morkim.thunder.usecase.trip.StartTrip;
import lib.morkim.thunder.usecase.trip.StartTrip_MembersInjector;
import lib.morkim.thunder.usecase.tutorial.CompleteTutorial;
import lib.morkim.thunder.usecase.tutorial.CompleteTutorial_MembersInjector;

public final class DaggerDashboardScreenComponent implements DashboardScreenComponent {
  /**
   * Kept because the private helper methods below call the module's factory methods again on every
   * injection, not only while initialize runs.
   */
  private final DashboardScreenModule dashboardScreenModule;

  /**
   * Dependencies that are not cached here, including those returned by the delegating public
   * methods, are read from this parent at the moment of use, so each caller sees whatever it
   * returns at that time.
   */
  private final AppComponent appComponent;

  /**
   * The provider fields stay null until initialize runs from the constructor. Each one assigned
   * from DoubleCheck.provider holds a single instance, created on its first get() and kept for the
   * life of this component.
   */
  private Provider<ChangeOdometer.Database> provideChangeOdometerProvider;

  private Provider<ChangeTheme.User> provideChangeThemeUserProvider;

  private Provider<ChangeTheme.Inventory> provideChangeThemeInventoryProvider;

  /**
   * This field, provideVersionCheckIntervalProvider, contextProvider, firebaseUrlProvider and
   * userProvider are the five plain adapters over AppComponent; they do no caching and ask the
   * parent again on every get().
   */
  private Provider<DashboardManager> dashboardManagerProvider;

  private Provider<CheckUpgrade.User> provideCheckUpgradeUserProvider;

  private Provider<Long> provideVersionCheckIntervalProvider;

  private Provider<Context> contextProvider;

  private Provider<CheckUpgrade.LocalDatabase> provideLocalDatabaseProvider;

  private Provider<String> firebaseUrlProvider;

  private Provider<CheckUpgrade.RemoteDatabase> provideRemoteDatabaseProvider;

  private Provider<CompleteTutorial.Database> provideCompleteTutorialDatabaseProvider;

  /**
   * Cached, so controller() hands the same TgsDashboardController to every caller of this
   * component instance.
   */
  private Provider<TgsDashboardController> provideDashboardControllerProvider;

  private Provider<EndTrip.Database> provideTripDatabaseProvider;

  private Provider<User> userProvider;

  private Provider<SuggestRating.Database> provideSuggestRatingDatabaseProvider;

  private Provider<SuggestRating.TripsDatabase> provideSuggestRatingTripsDatabaseProvider;

  private Provider<SuggestRating.User> provideSuggestRatingUserProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected missing
   * arguments; both parameters are therefore non-null here.
   */
  private DaggerDashboardScreenComponent(DashboardScreenModule dashboardScreenModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.dashboardScreenModule = dashboardScreenModuleParam;
    initialize(dashboardScreenModuleParam, appComponentParam);
  }

  /**
   * Each call returns a new, empty Builder; builders share no state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: the module factory runs again for each SuggestRating injection and receives the
   * AppComponent's current TripComputer. If tripComputer() returns null, checkNotNull throws a
   * NullPointerException with the message shown.
   */
  private SuggestRating.TripComputer suggestRatingTripComputer() {
    return DashboardScreenModule_ProvideSuggestRatingTripComputerFactory.provideSuggestRatingTripComputer(dashboardScreenModule, checkNotNull(appComponent.tripComputer(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps the AppComponent's TutorialFlowImpl through the module to produce the EndTrip.Tutorial
   * that EndTrip declares, once per EndTrip injection.
   */
  private EndTrip.Tutorial endTripTutorial() {
    return DashboardScreenModule_ProvideEndTripTutorialFactory.provideEndTripTutorial(dashboardScreenModule, checkNotNull(appComponent.tutorialFlow(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * endTripComputer and resetTripComputer read the same appComponent.tripComputer() but go through
   * different module methods, so each use case receives the interface type it declares.
   */
  private EndTrip.TripComputer endTripComputer() {
    return DashboardScreenModule_ProvideEndTripComputerFactory.provideEndTripComputer(dashboardScreenModule, checkNotNull(appComponent.tripComputer(), "Cannot return null from a non-@Nullable component method"));
  }

  private ResetTrip.TripComputer resetTripComputer() {
    return DashboardScreenModule_ProvideResetTripComputerFactory.provideResetTripComputer(dashboardScreenModule, checkNotNull(appComponent.tripComputer(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built from the same TutorialFlowImpl as endTripTutorial, but through the module's
   * provideCompleteTutorialUser method, and rebuilt on each CompleteTutorial injection.
   */
  private CompleteTutorial.Tutorial completeTutorialTutorial() {
    return DashboardScreenModule_ProvideCompleteTutorialUserFactory.provideCompleteTutorialUser(dashboardScreenModule, checkNotNull(appComponent.tutorialFlow(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Shared by injectChangeTheme and injectToggleHud. The result is typed
   * DashboardUseCase.Database, so one module method serves both, and a new call is made for each
   * injection.
   */
  private DashboardUseCase.Database database() {
    return DashboardScreenModule_ProvideChangeThemeDatabaseFactory.provideChangeThemeDatabase(dashboardScreenModule, checkNotNull(appComponent.dashboardDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DashboardScreenModule dashboardScreenModuleParam,
      final AppComponent appComponentParam) {
    // Order in this method matters only where a factory takes another provider. That provider must
    // be assigned first, because create captures the field's current value and an unassigned field
    // is still null.
    this.provideChangeOdometerProvider = DoubleCheck.provider(DashboardScreenModule_ProvideChangeOdometerFactory.create(dashboardScreenModuleParam));
    this.provideChangeThemeUserProvider = DoubleCheck.provider(DashboardScreenModule_ProvideChangeThemeUserFactory.create(dashboardScreenModuleParam));
    // Assigned before the inventory provider on the next line, whose factory captures it.
    this.dashboardManagerProvider = new DashboardManagerProvider(appComponentParam);
    this.provideChangeThemeInventoryProvider = DoubleCheck.provider(DashboardScreenModule_ProvideChangeThemeInventoryFactory.create(dashboardScreenModuleParam, dashboardManagerProvider));
    this.provideCheckUpgradeUserProvider = DoubleCheck.provider(DashboardScreenModule_ProvideCheckUpgradeUserFactory.create(dashboardScreenModuleParam));
    // Both of these come first because the local-database factory below takes them. The interval
    // is the boxed form of the long that AppComponent returns.
    this.provideVersionCheckIntervalProvider = new VersionCheckIntervalProvider(appComponentParam);
    this.contextProvider = new ContextProvider(appComponentParam);
    this.provideLocalDatabaseProvider = DoubleCheck.provider(DashboardScreenModule_ProvideLocalDatabaseFactory.create(dashboardScreenModuleParam, contextProvider, provideVersionCheckIntervalProvider));
    // Must precede the remote-database provider, which pairs it with the same contextProvider used
    // by the local database.
    this.firebaseUrlProvider = new FirebaseUrlProvider(appComponentParam);
    this.provideRemoteDatabaseProvider = DoubleCheck.provider(DashboardScreenModule_ProvideRemoteDatabaseFactory.create(dashboardScreenModuleParam, contextProvider, firebaseUrlProvider));
    this.provideCompleteTutorialDatabaseProvider = DoubleCheck.provider(DashboardScreenModule_ProvideCompleteTutorialDatabaseFactory.create(dashboardScreenModuleParam));
    // The controller factory takes only the module, so the controller is built from the module
    // alone on the first get().
    this.provideDashboardControllerProvider = DoubleCheck.provider(DashboardScreenModule_ProvideDashboardControllerFactory.create(dashboardScreenModuleParam));
    this.provideTripDatabaseProvider = DoubleCheck.provider(DashboardScreenModule_ProvideTripDatabaseFactory.create(dashboardScreenModuleParam));
    // Assigned here because the suggest-rating database factory that follows captures it.
    this.userProvider = new UserProvider(appComponentParam);
    this.provideSuggestRatingDatabaseProvider = DoubleCheck.provider(DashboardScreenModule_ProvideSuggestRatingDatabaseFactory.create(dashboardScreenModuleParam, userProvider));
    this.provideSuggestRatingTripsDatabaseProvider = DoubleCheck.provider(DashboardScreenModule_ProvideSuggestRatingTripsDatabaseFactory.create(dashboardScreenModuleParam));
    this.provideSuggestRatingUserProvider = DoubleCheck.provider(DashboardScreenModule_ProvideSuggestRatingUserFactory.create(dashboardScreenModuleParam));
  }

  /**
   * Each inject overload forwards to a private method that sets fields on the given instance and
   * discards the returned reference, so the caller keeps using its own object. Java picks the
   * overload from the argument's static type.
   */
  @Override
  public void inject(CheckUpgrade checkUpgrade) {
    injectCheckUpgrade(checkUpgrade);
  }

  @Override
  public void inject(SuggestRating suggestRating) {
    injectSuggestRating(suggestRating);
  }

  /**
   * StartTrip receives only the settings and the current trip, both read fresh from AppComponent.
   */
  @Override
  public void inject(StartTrip startTrip) {
    injectStartTrip(startTrip);
  }

  @Override
  public void inject(EndTrip endTrip) {
    injectEndTrip(endTrip);
  }

  @Override
  public void inject(ResetTrip resetTrip) {
    injectResetTrip(resetTrip);
  }

  @Override
  public void inject(CompleteTutorial completeTutorial) {
    injectCompleteTutorial(completeTutorial);
  }

  @Override
  public void inject(ChangeTheme changeTheme) {
    injectChangeTheme(changeTheme);
  }

  /**
   * ToggleHud receives only the shared dashboard database set through DashboardUseCase's injector.
   */
  @Override
  public void inject(ToggleHud toggleHud) {
    injectToggleHud(toggleHud);
  }

  @Override
  public void inject(ChangeOdometer changeOdometer) {
    injectChangeOdometer(changeOdometer);
  }

  /**
   * Every public getter from here to firebaseUrl and beyond, except controller(), re-exposes an
   * AppComponent object without caching it. A null from AppComponent becomes a
   * NullPointerException carrying the message shown, instead of a null return.
   */
  @Override
  public TgsApp application() {
    return checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Context context() {
    return checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Analytics analytics() {
    return checkNotNull(appComponent.analytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Repository repo() {
    return checkNotNull(appComponent.repo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Trip currentTrip() {
    return checkNotNull(appComponent.currentTrip(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Trip lastTrip() {
    return checkNotNull(appComponent.lastTrip(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Odometer odometer() {
    return checkNotNull(appComponent.odometer(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Primitive results such as this one, provideVersionCheckInterval and suggestRateMinDistance
   * can't be null, so they pass through without a check.
   */
  @Override
  public int versionCode() {
    return appComponent.versionCode();
  }

  @Override
  public User user() {
    return checkNotNull(appComponent.user(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TripComputer tripComputer() {
    return checkNotNull(appComponent.tripComputer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Settings settings() {
    return checkNotNull(appComponent.settings(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public long provideVersionCheckInterval() {
    return appComponent.provideVersionCheckInterval();
  }

  @Override
  public int suggestRateMinDistance() {
    return appComponent.suggestRateMinDistance();
  }

  @Override
  public Sensor speedSensor() {
    return checkNotNull(appComponent.speedSensor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public java.lang.String firebaseUrl() {
    return checkNotNull(appComponent.firebaseUrl(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public QueryProducts.Merchant queryMerchant() {
    return checkNotNull(appComponent.queryMerchant(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PurchaseProduct.Merchant purchaseMerchant() {
    return checkNotNull(appComponent.purchaseMerchant(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DashboardManager dashboardManager() {
    return checkNotNull(appComponent.dashboardManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PurchasesManager purchasesManager() {
    return checkNotNull(appComponent.purchasesManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SpeedAlarm speedAlarm() {
    return checkNotNull(appComponent.speedAlarm(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Tutorial tutorial() {
    return checkNotNull(appComponent.tutorial(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SignalsConnector signalsConnector() {
    return checkNotNull(appComponent.signalsConnector(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Boxed Boolean, so unlike the primitive getters it is null-checked.
   */
  @Override
  public Boolean purchasesApplicable() {
    return checkNotNull(appComponent.purchasesApplicable(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PointOfSale pointOfSale() {
    return checkNotNull(appComponent.pointOfSale(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TutorialFlowImpl tutorialFlow() {
    return checkNotNull(appComponent.tutorialFlow(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FlowStepFactory flowStepFactory() {
    return checkNotNull(appComponent.flowStepFactory(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DashboardDatabase dashboardDatabase() {
    return checkNotNull(appComponent.dashboardDatabase(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The only getter not delegated to AppComponent. The first call creates the controller through
   * the cached module binding, and later calls return that same object.
   */
  @Override
  public TgsDashboardController controller() {
    return provideDashboardControllerProvider.get();
  }

  /**
   * Fills five fields: three from cached providers, the version code as a primitive, and analytics
   * read fresh. For example, injecting two CheckUpgrade objects gives both the same local and
   * remote database objects, while appComponent.analytics() is called twice.
   */
  private CheckUpgrade injectCheckUpgrade(CheckUpgrade instance) {
    CheckUpgrade_MembersInjector.injectLocalDatabase(instance, provideLocalDatabaseProvider.get());
    CheckUpgrade_MembersInjector.injectRemoteDatabase(instance, provideRemoteDatabaseProvider.get());
    CheckUpgrade_MembersInjector.injectUser(instance, provideCheckUpgradeUserProvider.get());
    CheckUpgrade_MembersInjector.injectCurrentVersionCode(instance, appComponent.versionCode());
    CheckUpgrade_MembersInjector.injectAnalytics(instance, checkNotNull(appComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The database, trips database and user come from cached providers, the trip computer adapter is
   * rebuilt per call, and the minimum distance is the AppComponent int passed on unchanged.
   */
  private SuggestRating injectSuggestRating(SuggestRating instance) {
    SuggestRating_MembersInjector.injectDatabase(instance, provideSuggestRatingDatabaseProvider.get());
    SuggestRating_MembersInjector.injectTripsDatabase(instance, provideSuggestRatingTripsDatabaseProvider.get());
    SuggestRating_MembersInjector.injectUser(instance, provideSuggestRatingUserProvider.get());
    SuggestRating_MembersInjector.injectTripComputer(instance, suggestRatingTripComputer());
    SuggestRating_MembersInjector.injectSUGGEST_RATE_MIN_DISTANCE(instance, appComponent.suggestRateMinDistance());
    SuggestRating_MembersInjector.injectAnalytics(instance, checkNotNull(appComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Settings are injected before the current trip; if settings() returns null, the exception stops
   * the method before the trip is read.
   */
  private StartTrip injectStartTrip(StartTrip instance) {
    StartTrip_MembersInjector.injectSettings(instance, checkNotNull(appComponent.settings(), "Cannot return null from a non-@Nullable component method"));
    StartTrip_MembersInjector.injectCurrentTrip(instance, checkNotNull(appComponent.currentTrip(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets eight fields, of which only the trip database is cached; the rest are fetched or rebuilt
   * for each injection. If any AppComponent getter returns null, the exception leaves the fields
   * injected before it already assigned and the rest untouched.
   */
  private EndTrip injectEndTrip(EndTrip instance) {
    EndTrip_MembersInjector.injectTutorial(instance, endTripTutorial());
    EndTrip_MembersInjector.injectTripComputer(instance, endTripComputer());
    EndTrip_MembersInjector.injectSettings(instance, checkNotNull(appComponent.settings(), "Cannot return null from a non-@Nullable component method"));
    EndTrip_MembersInjector.injectAnalytics(instance, checkNotNull(appComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    EndTrip_MembersInjector.injectCurrentTrip(instance, checkNotNull(appComponent.currentTrip(), "Cannot return null from a non-@Nullable component method"));
    EndTrip_MembersInjector.injectLastTrip(instance, checkNotNull(appComponent.lastTrip(), "Cannot return null from a non-@Nullable component method"));
    EndTrip_MembersInjector.injectOdometer(instance, checkNotNull(appComponent.odometer(), "Cannot return null from a non-@Nullable component method"));
    EndTrip_MembersInjector.injectDatabase(instance, provideTripDatabaseProvider.get());
    return instance;
  }

  /**
   * ResetTrip gets its own trip computer adapter plus the current trip read fresh from
   * AppComponent.
   */
  private ResetTrip injectResetTrip(ResetTrip instance) {
    ResetTrip_MembersInjector.injectTripComputer(instance, resetTripComputer());
    ResetTrip_MembersInjector.injectCurrentTrip(instance, checkNotNull(appComponent.currentTrip(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The tutorial database is cached, while the tutorial adapter, analytics and settings are
   * fetched on each call.
   */
  private CompleteTutorial injectCompleteTutorial(CompleteTutorial instance) {
    CompleteTutorial_MembersInjector.injectAnalytics(instance, checkNotNull(appComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    CompleteTutorial_MembersInjector.injectTutorial(instance, completeTutorialTutorial());
    CompleteTutorial_MembersInjector.injectDatabase(instance, provideCompleteTutorialDatabaseProvider.get());
    CompleteTutorial_MembersInjector.injectSettings(instance, checkNotNull(appComponent.settings(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The database goes through DashboardUseCase's injector, and user and inventory go through
   * ChangeTheme's own. The inventory is the cached object, built once on its first get() from the
   * DashboardManager provider.
   */
  private ChangeTheme injectChangeTheme(ChangeTheme instance) {
    DashboardUseCase_MembersInjector.injectDatabase(instance, database());
    ChangeTheme_MembersInjector.injectUser(instance, provideChangeThemeUserProvider.get());
    ChangeTheme_MembersInjector.injectInventory(instance, provideChangeThemeInventoryProvider.get());
    return instance;
  }

  private ToggleHud injectToggleHud(ToggleHud instance) {
    DashboardUseCase_MembersInjector.injectDatabase(instance, database());
    return instance;
  }

  /**
   * Odometer and settings are read fresh from AppComponent, and the odometer database comes from
   * its cached provider.
   */
  private ChangeOdometer injectChangeOdometer(ChangeOdometer instance) {
    ChangeOdometer_MembersInjector.injectOdometer(instance, checkNotNull(appComponent.odometer(), "Cannot return null from a non-@Nullable component method"));
    ChangeOdometer_MembersInjector.injectSettings(instance, checkNotNull(appComponent.settings(), "Cannot return null from a non-@Nullable component method"));
    ChangeOdometer_MembersInjector.injectDatabase(instance, provideChangeOdometerProvider.get());
    return instance;
  }

  /**
   * Adapts AppComponent.context() to a Provider so module factories can take it as an argument.
   * Each get() asks AppComponent again and throws if the result is null.
   */
  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Boxes the primitive interval on each get(); a long can't be null, so no check is made.
   */
  private static class VersionCheckIntervalProvider implements Provider<Long> {
    private final AppComponent appComponent;

    VersionCheckIntervalProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Long get() {
      return appComponent.provideVersionCheckInterval();
    }
  }

  /**
   * Same adapter pattern for the URL string, null-checked on every get().
   */
  private static class FirebaseUrlProvider implements Provider<String> {
    private final AppComponent appComponent;

    FirebaseUrlProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return checkNotNull(appComponent.firebaseUrl(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the suggest-rating database factory. It reads the AppComponent's User only when that
   * factory first runs, not when this adapter is created.
   */
  private static class UserProvider implements Provider<User> {
    private final AppComponent appComponent;

    UserProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public User get() {
      return checkNotNull(appComponent.user(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the change-theme inventory factory with the AppComponent's DashboardManager, which is
   * checked for null on each get().
   */
  private static class DashboardManagerProvider implements Provider<DashboardManager> {
    private final AppComponent appComponent;

    DashboardManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DashboardManager get() {
      return checkNotNull(appComponent.dashboardManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both setters must be called before build. Calling a setter a second time replaces the earlier
   * value.
   */
  public static final class Builder {
    private DashboardScreenModule dashboardScreenModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder dashboardScreenModule(DashboardScreenModule dashboardScreenModule) {
      // A null argument is rejected here with a NullPointerException, so build's own checks fire
      // only for a setter that was never called.
      this.dashboardScreenModule = checkNotNull(dashboardScreenModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * Each call makes a new component with its own cached providers. Building twice from one
     * builder gives two components that share the module and the AppComponent but none of the
     * cached instances, such as the controller.
     */
    public DashboardScreenComponent build() {
      if (dashboardScreenModule == null) {
        throw new IllegalStateException(DashboardScreenModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDashboardScreenComponent(dashboardScreenModule, appComponent);
    }
  }
}
