/*
 * Wires the app's object graph: a builder collects five configuration modules, and the component
 * turns them into cached or per-call providers for sensors, trips, settings, purchases, tutorials
 * and dashboard data. Construction runs a single initialize pass that links providers in
 * dependency order, so each provider captures the ones it needs. Callers then either ask an
 * accessor for a shared object or hand an existing object to an inject overload, which fills its
 * fields from the same providers. Objects wrapped in DoubleCheck are built once, on first request,
 * and then shared by every accessor and injection site.
 */
package com.brarovik.thunder.gps.dependency.app;

import android.content.Context;

import com.brarovik.thunder.gps.app.TgsApp;
import com.brarovik.thunder.gps.app.TripComputer;
import com.brarovik.thunder.gps.app.TripComputer_MembersInjector;
import com.brarovik.thunder.gps.database.TripsDatabase;
import com.brarovik.thunder.gps.database.TripsDatabase_MembersInjector;
import com.brarovik.thunder.gps.database.TutorialDatabase;
import com.brarovik.thunder.gps.database.TutorialDatabase_MembersInjector;
import com.brarovik.thunder.gps.purchase.GooglePlayStore;
import com.brarovik.thunder.gps.purchase.GooglePlayStore_MembersInjector;
import com.brarovik.thunder.gps.purchase.PointOfSale;
import com.brarovik.thunder.gps.sensors.GpsSensor;
import com.brarovik.thunder.gps.sensors.GpsSensor_MembersInjector;
import com.brarovik.thunder.gps.sensors.MotionSensor;
import com.brarovik.thunder.gps.task.CheckTripEvents;
import com.brarovik.thunder.gps.task.CheckTripEvents_MembersInjector;
import com.brarovik.thunder.gps.ui.dashboard.TgsDashboardController;
import com.brarovik.thunder.gps.ui.dashboard.TgsDashboardController_MembersInjector;
import com.brarovik.thunder.gps.ui.faqs.FaqsController;
import com.brarovik.thunder.gps.ui.faqs.FaqsController_MembersInjector;
import com.brarovik.thunder.gps.ui.hud.HudController;
import com.brarovik.thunder.gps.ui.hud.HudController_MembersInjector;
import com.brarovik.thunder.gps.ui.preferences.TgsMainPreferencesController;
import com.brarovik.thunder.gps.ui.store.StoreController;
import com.brarovik.thunder.gps.ui.store.StoreController_MembersInjector;
import com.brarovik.thunder.gps.ui.trips.TripsController;
import com.brarovik.thunder.gps.ui.trips.TripsController_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.mfw.app.Analytics;
import lib.morkim.mfw.repo.Repository;
import lib.morkim.thunder.component.DashboardManager;
import lib.morkim.thunder.component.PurchasesManager;
import lib.morkim.thunder.database.DashboardDatabase;
import lib.morkim.thunder.database.GlobalDatabase;
import lib.morkim.thunder.database.GlobalDatabase_Factory;
import lib.brarovik.thunder.factory.ThemeFactory;
import lib.brarovik.thunder.flow.FlowStepFactory;
import lib.brarovik.thunder.flow.tutorial.TutorialContract;
import lib.brarovik.thunder.flow.tutorial.TutorialFlowImpl;
import lib.brarovik.thunder.iab.InAppBilling;
import lib.morkim.thunder.model.app.Settings;
import lib.morkim.thunder.model.app.User;
import lib.morkim.thunder.model.computer.CurrentTrip;
import lib.morkim.thunder.model.computer.CurrentTrip_MembersInjector;
import lib.morkim.thunder.model.computer.Odometer;
import lib.morkim.thunder.model.computer.Odometer_MembersInjector;
import lib.morkim.thunder.model.computer.SpeedAlarm;
import lib.morkim.thunder.model.computer.SpeedAlarm_MembersInjector;
import lib.morkim.thunder.model.sensor.Sensor;
import lib.morkim.thunder.model.trip.SignalsConnector;
import lib.morkim.thunder.model.trip.Trip;
import lib.morkim.thunder.model.tutorial.DashboardTutorial;
import lib.morkim.thunder.model.tutorial.DashboardTutorial_MembersInjector;
import lib.morkim.thunder.model.tutorial.Tutorial;
import lib.morkim.thunder.model.unit.Units;
import lib.morkim.thunder.sensor.BatterySensor;
import lib.morkim.thunder.sound.TonePlayer;
import lib.morkim.thunder.task.TemperatureTask;
import lib.morkim.thunder.task.TemperatureTask_MembersInjector;
import lib.morkim.thunder.ui.base.GaugeController_MembersInjector;
import lib.morkim.thunder.ui.dashboard.DashboardController_MembersInjector;
import lib.morkim.thunder.ui.preferences.MainPreferencesController_MembersInjector;
import lib.morkim.thunder.usecase.app.UserRating;
import lib.morkim.thunder.usecase.app.UserRating_MembersInjector;
import lib.morkim.thunder.usecase.settings.ChangeLanguage;
import lib.morkim.thunder.usecase.settings.ChangeSpeedAlarm;
import lib.morkim.thunder.usecase.settings.ChangeSpeedAlarm_MembersInjector;
import lib.morkim.thunder.usecase.settings.ChangeTimeFormat;
import lib.morkim.thunder.usecase.settings.ChangeTripStartStop;
import lib.morkim.thunder.usecase.settings.ChangeTripStartStop_MembersInjector;
import lib.morkim.thunder.usecase.settings.ChangeUnits;
import lib.morkim.thunder.usecase.settings.ResetTutorial;
import lib.morkim.thunder.usecase.settings.ResetTutorial_MembersInjector;
import lib.morkim.thunder.usecase.settings.SettingUseCase_MembersInjector;
import lib.morkim.thunder.usecase.settings.SpeedAlarmUseCase_MembersInjector;
import lib.morkim.thunder.usecase.settings.ToggleSpeedAlarm;
import lib.morkim.thunder.usecase.store.PurchaseProduct;
import lib.morkim.thunder.usecase.store.QueryProducts;
import lib.morkim.thunder.usecase.trip.GenerateAutoTrips;
import lib.morkim.thunder.usecase.trip.GenerateAutoTrips_MembersInjector;
import lib.morkim.thunder.usecase.trip.ToggleTrip;
import lib.morkim.thunder.usecase.trip.ToggleTrip_MembersInjector;

/**
 * Implements AppComponent by holding one provider field per bound type; the fields are written
 * only during construction and read afterwards, so the component behaves as a read-only registry
 * once build returns.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Not wrapped in DoubleCheck, so each get() asks the factory again; it is only passed on to
     * the dashboard manager factory.
     */
    private Provider<GlobalDatabase> globalDatabaseProvider;

    private Provider<Settings> provideSettingsProvider;

    private Provider<Context> provideContextProvider;

    /**
     * Sensor-typed providers are told apart only by field name; speed, distance, location, GPS
     * state and signal strength are all derived from the one GpsSensor instance held below.
     */
    private Provider<Sensor> provideSpeedProvider;

    private Provider<CurrentTrip> provideCurrentTripProvider;

    /**
     * Same trip object seen as the abstract Trip type; it is built from the CurrentTrip provider,
     * so both views share one cached instance.
     */
    private Provider<Trip> provideAbstractCurrentTripProvider;

    private Provider<SignalsConnector> provideSignalsConnectorProvider;

    private Provider<Sensor> provideWifiProvider;

    private Provider<DashboardManager> provideDashboardManagerProvider;

    private Provider<ThemeFactory> provideThemeFactoryProvider;

    private Provider<SpeedAlarm> provideSpeedAlarmProvider;

    /**
     * Unscoped, like the context, theme factory and dashboard database providers; the application
     * and dashboard database accessors call the module methods directly instead of going through
     * these fields.
     */
    private Provider<TgsApp> provideApplicationProvider;

    private Provider<Repository> provideRepositoryProvider;

    private Provider<Analytics> provideAnalyticsProvider;

    private Provider<Integer> provideRatingSuggestionMinDistanceProvider;

    private Provider<Boolean> providePurchasesApplicableProvider;

    private Provider<String> provideDeviceNameProvider;

    private Provider<InAppBilling> provideInAppBillingProvider;

    private Provider<GooglePlayStore> provideGooglePlayStoreProvider;

    private Provider<Tutorial> provideTutorialProvider;

    private Provider<Units> provideUnitProvider;

    private Provider<Sensor> provideLocationProvider;

    /**
     * Shared source for five derived sensor providers; because it is cached, they all observe the
     * same GpsSensor and only one is ever created per component.
     */
    private Provider<GpsSensor> provideGpsSensorProvider;

    private Provider<Sensor> provideSignalStrengthProvider;

    private Provider<DashboardDatabase> provideDashboardDatabaseProvider;

    private Provider<Integer> provideVersionCodeProvider;

    private Provider<String> provideFirebaseUrlProvider;

    private Provider<Sensor> provideBatteryProvider;

    private Provider<BatterySensor> provideBatterySensorProvider;

    private Provider<Odometer> provideOdometerProvider;

    private Provider<Sensor> provideDistanceProvider;

    private Provider<Sensor> provideBearingProvider;

    private Provider<MotionSensor> provideMotionSensorProvider;

    private Provider<TutorialFlowImpl> provideTutorialFlowImplProvider;

    private Provider<FlowStepFactory> provideFlowStepFactoryProvider;

    private Provider<TutorialContract.Flow> provideTutorialFlowProvider;

    private Provider<User> provideUserProvider;

    private Provider<Long> provideVersionCheckIntervalProvider;

    private Provider<Trip> provideLastTripProvider;

    private Provider<PurchasesManager> providePurchasesManagerProvider;

    private Provider<TripComputer> provideTripComputerProvider;

    private Provider<TonePlayer> provideTonePlayerProvider;

    private Provider<Long> provideDashboardTrialPeriodProvider;

    private Provider<Sensor> provideBatteryStatusProvider;

    private Provider<Sensor> provideGpsStateProvider;

    /**
     * Three modules are kept because accessors below call their static provide methods directly;
     * the trip and sensor modules are only needed while initialize runs and are not stored.
     */
    private final AppModule appModule;

    private final DashboardModule dashboardModule;

    private final PurchaseModule purchaseModule;

    /**
     * Private so that instances come only from Builder.build, which has already enforced the
     * required module and filled in the defaults.
     */
    private DaggerAppComponent(
            AppModule appModuleParam,
            TripModule tripModuleParam,
            SensorModule sensorModuleParam,
            DashboardModule dashboardModuleParam,
            PurchaseModule purchaseModuleParam) {

        this.appModule = appModuleParam;
        this.purchaseModule = purchaseModuleParam;
        this.dashboardModule = dashboardModuleParam;
        // Every provider field is assigned here, before the constructor returns, so any accessor
        // or inject call made on a built component finds them all non-null.
        initialize(appModuleParam, tripModuleParam, sensorModuleParam, dashboardModuleParam, purchaseModuleParam);
    }

    /**
     * Entry point for construction; only appModule must be supplied before build, the other
     * modules default.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Links providers in dependency order: each factory.create call captures the current value of
     * the fields it is given, so a provider must be assigned before any line that passes it on, or
     * the dependent would hold null and fail on its first get(). Raw Provider locals hold
     * intermediate results, hence the unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
            final AppModule appModuleParam,
            final TripModule tripModuleParam,
            final SensorModule sensorModuleParam,
            final DashboardModule dashboardModuleParam,
            final PurchaseModule purchaseModuleParam) {

        // Left unscoped: every get() calls the app module's context method again.
        this.provideContextProvider = AppModule_ProvideContextFactory.create(appModuleParam);

        // DoubleCheck runs the factory once, on the first get(), and hands back that same
        // GpsSensor on every later call, including concurrent ones.
        Provider provider = DoubleCheck.provider(
                SensorModule_ProvideGpsSensorFactory.create(
                        sensorModuleParam, provideContextProvider));
        this.provideGpsSensorProvider = provider;

        // Example trace: the first speedSensor() call triggers this factory, which asks
        // provideGpsSensorProvider for the GpsSensor, building it from the context; a later
        // distance or location request reuses that GpsSensor and only runs its own derivation
        // once.
        this.provideSpeedProvider = DoubleCheck.provider(
                SensorModule_ProvideSpeedFactory.create(
                        sensorModuleParam, provideGpsSensorProvider));

        this.provideDistanceProvider = DoubleCheck.provider(
                SensorModule_ProvideDistanceFactory.create(
                        sensorModuleParam, provideGpsSensorProvider));

        this.provideLocationProvider = DoubleCheck.provider(
                SensorModule_ProvideLocationFactory.create(
                        sensorModuleParam, provideGpsSensorProvider));

        // Motion sensor singleton; the bearing provider below is its only consumer in this
        // component.
        Provider provider2 = DoubleCheck.provider(
                SensorModule_ProvideMotionSensorFactory.create(
                        sensorModuleParam, provideContextProvider));
        this.provideMotionSensorProvider = provider2;

        this.provideBearingProvider = DoubleCheck.provider(
                SensorModule_ProvideBearingFactory.create(
                        sensorModuleParam, provideMotionSensorProvider));

        // Battery and battery-status sensors both derive from this one cached BatterySensor.
        Provider provider3 = DoubleCheck.provider(
                SensorModule_ProvideBatterySensorFactory.create(
                        sensorModuleParam, provideContextProvider));
        this.provideBatterySensorProvider = provider3;

        this.provideBatteryProvider = DoubleCheck.provider(
                SensorModule_ProvideBatteryFactory.create(
                        sensorModuleParam, provideBatterySensorProvider));

        this.provideBatteryStatusProvider = DoubleCheck.provider(
                SensorModule_ProvideBatteryStatusFactory.create(
                        sensorModuleParam, provideBatterySensorProvider));

        this.provideGpsStateProvider = DoubleCheck.provider(
                SensorModule_ProvideGpsStateFactory.create(
                        sensorModuleParam, provideGpsSensorProvider));

        this.provideSignalStrengthProvider = DoubleCheck.provider(
                SensorModule_ProvideSignalStrengthFactory.create(
                        sensorModuleParam, provideGpsSensorProvider));

        // Repository is cached and reused by settings, user, tutorial, speed alarm, last trip,
        // odometer, dashboard manager and purchases manager, so they all share one store.
        Provider provider4 = DoubleCheck.provider(
                AppModule_ProvideRepositoryFactory.create(appModuleParam));
        this.provideRepositoryProvider = provider4;

        // Settings need both the context and the repository, so they can only be wired after both
        // providers exist.
        this.provideSettingsProvider = DoubleCheck.provider(
                AppModule_ProvideSettingsFactory.create(
                        appModuleParam, provideContextProvider, provider4));

        this.provideAnalyticsProvider = DoubleCheck.provider(
                AppModule_ProvideAnalyticsFactory.create(appModuleParam));

        // The cached CurrentTrip; Odometer, TripComputer and the signals connector receive this
        // exact object, not a copy.
        Provider provider5 = DoubleCheck.provider(
                TripModule_ProvideCurrentTripFactory.create(tripModuleParam));
        this.provideCurrentTripProvider = provider5;

        // Wraps the CurrentTrip provider so that requests for Trip resolve to the same instance as
        // requests for CurrentTrip.
        this.provideAbstractCurrentTripProvider = DoubleCheck.provider(
                TripModule_ProvideAbstractCurrentTripFactory.create(tripModuleParam, provider5));

        // User, tutorial and speed alarm are each loaded through the shared repository once and
        // then cached.
        this.provideUserProvider = DoubleCheck.provider(
                AppModule_ProvideUserFactory.create(appModuleParam, provideRepositoryProvider));

        this.provideTutorialProvider = DoubleCheck.provider(
                AppModule_ProvideTutorialFactory.create(appModuleParam, provideRepositoryProvider));

        this.provideSpeedAlarmProvider = DoubleCheck.provider(
                AppModule_ProvideSpeedAlarmFactory.create(appModuleParam, provideRepositoryProvider));

        // Units are read from the cached Settings once; later changes to settings do not rebuild
        // this cached Units object through the provider.
        this.provideUnitProvider = DoubleCheck.provider(
                AppModule_ProvideUnitFactory.create(appModuleParam, provideSettingsProvider));

        this.provideDashboardTrialPeriodProvider = DoubleCheck.provider(
                AppModule_ProvideDashboardTrialPeriodFactory.create(appModuleParam));

        this.provideLastTripProvider = DoubleCheck.provider(
                TripModule_ProvideLastTripFactory.create(tripModuleParam, provideRepositoryProvider));

        this.provideOdometerProvider = DoubleCheck.provider(
                TripModule_ProvideOdometerFactory.create(tripModuleParam, provideRepositoryProvider));

        // Cached even though it is a plain Long; accessors unbox it, so a null from the module
        // would throw when read.
        Provider provider6 = DoubleCheck.provider(
                AppModule_ProvideVersionCheckIntervalFactory.create(appModuleParam));
        this.provideVersionCheckIntervalProvider = provider6;

        // Takes no other providers, so the trip computer's sensor fields are filled only when
        // inject(TripComputer) is called on it.
        this.provideTripComputerProvider = DoubleCheck.provider(
                TripModule_ProvideTripComputerFactory.create(tripModuleParam));

        this.provideVersionCodeProvider = DoubleCheck.provider(
                AppModule_ProvideVersionCodeFactory.create(appModuleParam));

        this.provideRatingSuggestionMinDistanceProvider = DoubleCheck.provider(
                AppModule_ProvideRatingSuggestionMinDistanceFactory.create(appModuleParam));

        // Connector is built from the CurrentTrip provider, tying gauge controllers to the same
        // trip the odometer and trip computer see.
        this.provideSignalsConnectorProvider = DoubleCheck.provider(
                TripModule_ProvideSignalsConnectorFactory.create(
                        tripModuleParam, provideCurrentTripProvider));

        Provider provider7 = DoubleCheck.provider(
                AppModule_ProvideFlowStepFactoryFactory.create(appModuleParam));
        this.provideFlowStepFactoryProvider = provider7;

        // Needs the flow step factory, the tutorial and the current trip, so it must follow all
        // three assignments above.
        this.provideTutorialFlowImplProvider = DoubleCheck.provider(
                AppModule_ProvideTutorialFlowImplFactory.create(
                        appModuleParam,
                        provider7,
                        provideTutorialProvider,
                        provideAbstractCurrentTripProvider));

        this.provideDeviceNameProvider = DoubleCheck.provider(
                AppModule_ProvideDeviceNameFactory.create(appModuleParam));

        // The Flow interface view handed to controllers is derived from the cached implementation,
        // so tutorialFlow() and injected flows refer to one object if the module returns the
        // implementation itself.
        Provider provider8 = DoubleCheck.provider(
                AppModule_ProvideTutorialFlowFactory.create(
                        appModuleParam, provideTutorialFlowImplProvider));
        this.provideTutorialFlowProvider = provider8;

        this.provideWifiProvider = DoubleCheck.provider(
                SensorModule_ProvideWifiFactory.create(sensorModuleParam, provideContextProvider));

        // Whether purchases apply is decided once from the context and then cached for the
        // lifetime of the component.
        this.providePurchasesApplicableProvider = DoubleCheck.provider(
                PurchaseModule_ProvidePurchasesApplicableFactory.create(
                        purchaseModuleParam, provideContextProvider));

        this.provideFirebaseUrlProvider = DoubleCheck.provider(
                AppModule_ProvideFirebaseUrlFactory.create(appModuleParam));

        // The four providers from here are not cached; they are only created now because the
        // dashboard manager below needs them.
        Provider provider9 = AppModule_ProvideApplicationFactory.create(appModuleParam);
        this.provideApplicationProvider = provider9;

        Provider provider10 = DashboardModule_ProvideThemeFactoryFactory.create(dashboardModuleParam);
        this.provideThemeFactoryProvider = provider10;

        // GlobalDatabase is built by its own factory rather than a module, using the context and
        // the version-check interval.
        Provider provider11 = GlobalDatabase_Factory.create(
                provideContextProvider, provideVersionCheckIntervalProvider);
        this.globalDatabaseProvider = provider11;

        // Dashboard database draws on the unscoped application and theme factory providers, so it
        // is rebuilt whenever it is requested through this provider.
        Provider provider12 = DashboardModule_ProvideDashboardDatabaseFactory.create(
                dashboardModuleParam, provideApplicationProvider, provider10);
        this.provideDashboardDatabaseProvider = provider12;

        // Seven dependencies are bound here; since the manager itself is cached, the database
        // objects it receives are whichever ones were produced when it was first requested.
        this.provideDashboardManagerProvider = DoubleCheck.provider(
                DashboardModule_ProvideDashboardManagerFactory.create(
                        dashboardModuleParam,
                        provideRepositoryProvider,
                        provideAnalyticsProvider,
                        providePurchasesApplicableProvider,
                        provideUserProvider,
                        provideThemeFactoryProvider,
                        provider11,
                        provider12));

        this.provideTonePlayerProvider = DoubleCheck.provider(
                DashboardModule_ProvideTonePlayerFactory.create(
                        dashboardModuleParam, provideContextProvider));

        // Depends on the dashboard manager, so it must be assigned after that provider.
        this.providePurchasesManagerProvider = DoubleCheck.provider(
                PurchaseModule_ProvidePurchasesManagerFactory.create(
                        purchaseModuleParam, provideRepositoryProvider, provideDashboardManagerProvider));

        // One cached store backs the query merchant, purchase merchant and point of sale
        // accessors.
        this.provideGooglePlayStoreProvider = DoubleCheck.provider(
                PurchaseModule_ProvideGooglePlayStoreFactory.create(purchaseModuleParam));

        this.provideInAppBillingProvider = DoubleCheck.provider(
                AppModule_ProvideInAppBillingFactory.create(appModuleParam));
    }

    /**
     * Each inject overload forwards to a private helper that writes fields on an object created
     * elsewhere; the helper's return value is discarded here.
     */
    @Override
    public void inject(CurrentTrip currentTrip) {
        injectCurrentTrip(currentTrip);
    }

    @Override
    public void inject(DashboardTutorial dashboardTutorial) {
        injectDashboardTutorial(dashboardTutorial);
    }

    @Override
    public void inject(Odometer odometer) {
        injectOdometer(odometer);
    }

    @Override
    public void inject(TemperatureTask temperatureTask) {
        injectTemperatureTask(temperatureTask);
    }

    @Override
    public void inject(MotionSensor motionSensor) {
    }

    @Override
    public void inject(GenerateAutoTrips generateAutoTrips) {
        injectGenerateAutoTrips(generateAutoTrips);
    }

    @Override
    public void inject(UserRating userRating) {
        injectUserRating(userRating);
    }

    @Override
    public void inject(ResetTutorial resetTutorial) {
        injectResetTutorial(resetTutorial);
    }

    @Override
    public void inject(ChangeTripStartStop changeTripStartStop) {
        injectChangeTripStartStop(changeTripStartStop);
    }

    @Override
    public void inject(ToggleTrip toggleTrip) {
        injectToggleTrip(toggleTrip);
    }

    @Override
    public void inject(ChangeSpeedAlarm changeSpeedAlarm) {
        injectChangeSpeedAlarm(changeSpeedAlarm);
    }

    @Override
    public void inject(ToggleSpeedAlarm toggleSpeedAlarm) {
        injectToggleSpeedAlarm(toggleSpeedAlarm);
    }

    @Override
    public void inject(ChangeUnits changeUnits) {
        injectChangeUnits(changeUnits);
    }

    @Override
    public void inject(ChangeTimeFormat changeTimeFormat) {
        injectChangeTimeFormat(changeTimeFormat);
    }

    @Override
    public void inject(ChangeLanguage changeLanguage) {
        injectChangeLanguage(changeLanguage);
    }

    @Override
    public void inject(SpeedAlarm speedAlarm) {
        injectSpeedAlarm(speedAlarm);
    }

    /**
     * Unboxes the cached Long, so a null from the module would throw a NullPointerException here.
     */
    @Override
    public long dashboardTrialPeriod() {
        return provideDashboardTrialPeriodProvider.get();
    }

    /**
     * Calls the module method directly each time rather than through a cached provider.
     */
    @Override
    public TgsApp application() {
        return AppModule_ProvideApplicationFactory.provideApplication(appModule);
    }

    @Override
    public Context context() {
        // Same pattern as application(): no caching, the module is asked on every call.
        return AppModule_ProvideContextFactory.provideContext(appModule);
    }

    @Override
    public Analytics analytics() {
        return provideAnalyticsProvider.get();
    }

    @Override
    public Repository repo() {
        return provideRepositoryProvider.get();
    }

    /**
     * Returns the cached trip through its Trip view; it is the same object injected into
     * controllers and use cases as their current trip.
     */
    @Override
    public Trip currentTrip() {
        return provideAbstractCurrentTripProvider.get();
    }

    @Override
    public Trip lastTrip() {
        return provideLastTripProvider.get();
    }

    @Override
    public Odometer odometer() {
        return provideOdometerProvider.get();
    }

    @Override
    public int versionCode() {
        // Unboxing of the cached Integer; a null from the module would throw here.
        return provideVersionCodeProvider.get();
    }

    @Override
    public User user() {
        return provideUserProvider.get();
    }

    @Override
    public TripComputer tripComputer() {
        return provideTripComputerProvider.get();
    }

    @Override
    public Settings settings() {
        return provideSettingsProvider.get();
    }

    @Override
    public long provideVersionCheckInterval() {
        return provideVersionCheckIntervalProvider.get();
    }

    @Override
    public int suggestRateMinDistance() {
        // Also unboxed from a cached Integer, with the same null behaviour as versionCode.
        return provideRatingSuggestionMinDistanceProvider.get();
    }

    @Override
    public Sensor speedSensor() {
        return provideSpeedProvider.get();
    }

    @Override
    public String firebaseUrl() {
        return provideFirebaseUrlProvider.get();
    }

    @Override
    public QueryProducts.Merchant queryMerchant() {
        // The merchant itself is not cached: every call runs the module method again, only the
        // GooglePlayStore argument is shared.
        return PurchaseModule_ProvideQueryProductsMerchantFactory.provideQueryProductsMerchant(
                purchaseModule, provideGooglePlayStoreProvider.get());
    }

    @Override
    public PurchaseProduct.Merchant purchaseMerchant() {
        // Same as queryMerchant: a fresh module call each time, on the shared store.
        return PurchaseModule_ProvidePurchaseProductMerchantFactory.providePurchaseProductMerchant(
                purchaseModule, provideGooglePlayStoreProvider.get());
    }

    @Override
    public DashboardManager dashboardManager() {
        return provideDashboardManagerProvider.get();
    }

    @Override
    public PurchasesManager purchasesManager() {
        return providePurchasesManagerProvider.get();
    }

    @Override
    public SpeedAlarm speedAlarm() {
        return provideSpeedAlarmProvider.get();
    }

    @Override
    public Tutorial tutorial() {
        return provideTutorialProvider.get();
    }

    @Override
    public SignalsConnector signalsConnector() {
        return provideSignalsConnectorProvider.get();
    }

    @Override
    public Boolean purchasesApplicable() {
        // Returned boxed, unlike the int and long accessors, so callers receive the cached Boolean
        // unchanged.
        return providePurchasesApplicableProvider.get();
    }

    @Override
    public PointOfSale pointOfSale() {
        // Not cached; each call, including the one made while injecting a StoreController, asks
        // the module again with the shared store.
        return PurchaseModule_ProvidePointOfSaleFactory.providePointOfSale(
                purchaseModule, provideGooglePlayStoreProvider.get());
    }

    @Override
    public TutorialFlowImpl tutorialFlow() {
        // Hands out the concrete implementation, while injected controllers receive the Flow
        // interface view of it.
        return provideTutorialFlowImplProvider.get();
    }

    @Override
    public FlowStepFactory flowStepFactory() {
        return provideFlowStepFactoryProvider.get();
    }

    @Override
    public DashboardDatabase dashboardDatabase() {
        // Bypasses the provider fields and calls the three module methods directly, so each call
        // goes through the module again with a freshly requested application and theme factory.
        return DashboardModule_ProvideDashboardDatabaseFactory.provideDashboardDatabase(
                dashboardModule,
                AppModule_ProvideApplicationFactory.provideApplication(appModule),
                DashboardModule_ProvideThemeFactoryFactory.provideThemeFactory(dashboardModule));
    }

    @Override
    public void inject(TgsDashboardController tgsDashboardController) {
        // Fills this controller's fields from the cached providers, following its class layers;
        // see the helper below.
        injectTgsDashboardController(tgsDashboardController);
    }

    @Override
    public void inject(HudController hudController) {
        injectHudController(hudController);
    }

    @Override
    public void inject(StoreController storeController) {
        injectStoreController(storeController);
    }

    @Override
    public void inject(TripsController tripsController) {
        injectTripsController(tripsController);
    }

    @Override
    public void inject(TgsMainPreferencesController dashboardMainPreferencesController) {
        // Parameter is named after the dashboard controller but receives the preferences
        // controller and injects through the preferences helper.
        injectTgsMainPreferencesController(dashboardMainPreferencesController);
    }

    @Override
    public void inject(CheckTripEvents checkTripEvents) {
        injectCheckTripEvents(checkTripEvents);
    }

    @Override
    public void inject(GpsSensor gpsSensor) {
        injectGpsSensor(gpsSensor);
    }

    @Override
    public void inject(TripsDatabase tripsDatabase) {
        injectTripsDatabase(tripsDatabase);
    }

    @Override
    public void inject(TripComputer tripComputer) {
        injectTripComputer(tripComputer);
    }

    @Override
    public void inject(FaqsController faqsController) {
        injectFaqsController(faqsController);
    }

    @Override
    public void inject(GooglePlayStore googlePlayStore) {
        injectGooglePlayStore(googlePlayStore);
    }

    @Override
    public void inject(TutorialDatabase tutorialDatabase) {
        injectTutorialDatabase(tutorialDatabase);
    }

    /**
     * Fills eight sensor fields; each get() returns a cached sensor, so these match the sensors
     * given to TripComputer and the odometer.
     */
    private CurrentTrip injectCurrentTrip(CurrentTrip instance) {
        CurrentTrip_MembersInjector.injectSpeedSensor(instance, provideSpeedProvider.get());
        CurrentTrip_MembersInjector.injectDistanceSensor(instance, provideDistanceProvider.get());
        CurrentTrip_MembersInjector.injectLocationSensor(instance, provideLocationProvider.get());
        CurrentTrip_MembersInjector.injectBearingSensor(instance, provideBearingProvider.get());
        CurrentTrip_MembersInjector.injectBatterySensor(instance, provideBatteryProvider.get());
        CurrentTrip_MembersInjector.injectBatteryStatusSensor(instance, provideBatteryStatusProvider.get());
        CurrentTrip_MembersInjector.injectGpsStateSensor(instance, provideGpsStateProvider.get());
        CurrentTrip_MembersInjector.injectSignalStrengthSensor(instance, provideSignalStrengthProvider.get());
        return instance;
    }

    private DashboardTutorial injectDashboardTutorial(DashboardTutorial instance) {
        // Only settings are injected; the rest of the tutorial's state comes from wherever it was
        // constructed.
        DashboardTutorial_MembersInjector.injectSettings(instance, provideSettingsProvider.get());
        return instance;
    }

    /**
     * The odometer receives the CurrentTrip and distance sensor singletons, so its readings come
     * from the same trip and GPS source as the dashboard.
     */
    private Odometer injectOdometer(Odometer instance) {
        Odometer_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        Odometer_MembersInjector.injectCurrentTrip(instance, provideCurrentTripProvider.get());
        Odometer_MembersInjector.injectDistanceSensor(instance, provideDistanceProvider.get());
        return instance;
    }

    /**
     * Gets the Trip view of the cached current trip, the same object ToggleTrip receives.
     */
    private GenerateAutoTrips injectGenerateAutoTrips(GenerateAutoTrips instance) {
        GenerateAutoTrips_MembersInjector.injectCurrentTrip(instance, provideAbstractCurrentTripProvider.get());
        return instance;
    }

    private UserRating injectUserRating(UserRating instance) {
        UserRating_MembersInjector.injectUser(instance, provideUserProvider.get());
        UserRating_MembersInjector.injectRepo(instance, provideRepositoryProvider.get());
        return instance;
    }

    private ResetTutorial injectResetTutorial(ResetTutorial instance) {
        ResetTutorial_MembersInjector.injectTutorial(instance, provideTutorialProvider.get());
        ResetTutorial_MembersInjector.injectRepo(instance, provideRepositoryProvider.get());
        return instance;
    }

    /**
     * Fields declared by the shared setting use-case layer are injected first, then the field of
     * this use case; the other setting use cases below reuse the same first two steps.
     */
    private ChangeTripStartStop injectChangeTripStartStop(ChangeTripStartStop instance) {
        SettingUseCase_MembersInjector.injectSettings(instance, provideSettingsProvider.get());
        SettingUseCase_MembersInjector.injectRepo(instance, provideRepositoryProvider.get());
        ChangeTripStartStop_MembersInjector.injectTutorial(instance, provideTutorialProvider.get());
        return instance;
    }

    private ToggleTrip injectToggleTrip(ToggleTrip instance) {
        ToggleTrip_MembersInjector.injectCurrentTrip(instance, provideAbstractCurrentTripProvider.get());
        return instance;
    }

    /**
     * Speed alarm and repository go through the shared speed-alarm use-case layer before this
     * class adds units; ToggleSpeedAlarm uses only the shared layer.
     */
    private ChangeSpeedAlarm injectChangeSpeedAlarm(ChangeSpeedAlarm instance) {
        SpeedAlarmUseCase_MembersInjector.injectSpeedAlarm(instance, provideSpeedAlarmProvider.get());
        SpeedAlarmUseCase_MembersInjector.injectRepo(instance, provideRepositoryProvider.get());
        ChangeSpeedAlarm_MembersInjector.injectUnits(instance, provideUnitProvider.get());
        return instance;
    }

    private ToggleSpeedAlarm injectToggleSpeedAlarm(ToggleSpeedAlarm instance) {
        SpeedAlarmUseCase_MembersInjector.injectSpeedAlarm(instance, provideSpeedAlarmProvider.get());
        SpeedAlarmUseCase_MembersInjector.injectRepo(instance, provideRepositoryProvider.get());
        return instance;
    }

    private ChangeUnits injectChangeUnits(ChangeUnits instance) {
        SettingUseCase_MembersInjector.injectSettings(instance, provideSettingsProvider.get());
        SettingUseCase_MembersInjector.injectRepo(instance, provideRepositoryProvider.get());
        return instance;
    }

    private ChangeTimeFormat injectChangeTimeFormat(ChangeTimeFormat instance) {
        SettingUseCase_MembersInjector.injectSettings(instance, provideSettingsProvider.get());
        SettingUseCase_MembersInjector.injectRepo(instance, provideRepositoryProvider.get());
        return instance;
    }

    private ChangeLanguage injectChangeLanguage(ChangeLanguage instance) {
        SettingUseCase_MembersInjector.injectSettings(instance, provideSettingsProvider.get());
        SettingUseCase_MembersInjector.injectRepo(instance, provideRepositoryProvider.get());
        return instance;
    }

    /**
     * Connects the alarm to the cached speed sensor, which is derived from the single GpsSensor.
     */
    private SpeedAlarm injectSpeedAlarm(SpeedAlarm instance) {
        SpeedAlarm_MembersInjector.injectSpeedSensor(instance, provideSpeedProvider.get());
        return instance;
    }

    /**
     * Injection runs from the outermost class layer inward: gauge fields, then dashboard fields,
     * then this controller's own; the trip, alarm, tutorial flow and manager are the cached
     * objects used everywhere else in the component.
     */
    private TgsDashboardController injectTgsDashboardController(TgsDashboardController instance) {
        GaugeController_MembersInjector.injectDeviceName(instance, provideDeviceNameProvider.get());
        GaugeController_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        GaugeController_MembersInjector.injectSettings(instance, provideSettingsProvider.get());
        GaugeController_MembersInjector.injectConnector(instance, provideSignalsConnectorProvider.get());
        DashboardController_MembersInjector.injectDashboardManager(instance, provideDashboardManagerProvider.get());
        DashboardController_MembersInjector.injectOdometer(instance, provideOdometerProvider.get());
        DashboardController_MembersInjector.injectCurrentTrip(instance, provideAbstractCurrentTripProvider.get());
        DashboardController_MembersInjector.injectSpeedAlarm(instance, provideSpeedAlarmProvider.get());
        DashboardController_MembersInjector.injectTonePlayer(instance, provideTonePlayerProvider.get());
        DashboardController_MembersInjector.injectTutorialFlow(instance, provideTutorialFlowProvider.get());
        DashboardController_MembersInjector.injectPurchasesApplicable(instance, providePurchasesApplicableProvider.get());
        TgsDashboardController_MembersInjector.injectUser(instance, provideUserProvider.get());
        TgsDashboardController_MembersInjector.injectWifiSensor(instance, provideWifiProvider.get());
        TgsDashboardController_MembersInjector.injectLocationSensor(instance, provideLocationProvider.get());
        TgsDashboardController_MembersInjector.injectGpsSensor(instance, provideGpsSensorProvider.get());
        TgsDashboardController_MembersInjector.injectTripComputer(instance, provideTripComputerProvider.get());
        return instance;
    }

    private HudController injectHudController(HudController instance) {
        // Shares the first four gauge fields with the dashboard controller and adds only the speed
        // alarm.
        GaugeController_MembersInjector.injectDeviceName(instance, provideDeviceNameProvider.get());
        GaugeController_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        GaugeController_MembersInjector.injectSettings(instance, provideSettingsProvider.get());
        GaugeController_MembersInjector.injectConnector(instance, provideSignalsConnectorProvider.get());
        HudController_MembersInjector.injectSpeedAlarm(instance, provideSpeedAlarmProvider.get());
        return instance;
    }

    private StoreController injectStoreController(StoreController instance) {
        StoreController_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        StoreController_MembersInjector.injectIsPurchasesApplicable(instance, providePurchasesApplicableProvider.get());
        StoreController_MembersInjector.injectPurchasesManager(instance, providePurchasesManagerProvider.get());
        StoreController_MembersInjector.injectUser(instance, provideUserProvider.get());
        // Calls pointOfSale() instead of a provider, so each store controller injection obtains a
        // new module result built on the shared store.
        StoreController_MembersInjector.injectPointOfSale(instance, pointOfSale());
        return instance;
    }

    private TripsController injectTripsController(TripsController instance) {
        // Current trip here is the Trip view of the cached trip; settings are the same cached
        // instance as in the preferences screen.
        TripsController_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        TripsController_MembersInjector.injectCurrentTrip(instance, provideAbstractCurrentTripProvider.get());
        TripsController_MembersInjector.injectSettings(instance, provideSettingsProvider.get());
        return instance;
    }

    private TgsMainPreferencesController injectTgsMainPreferencesController(TgsMainPreferencesController instance) {
        // The preferences screen shares the dashboard manager, tutorial flow and speed alarm
        // instances with the dashboard controller.
        MainPreferencesController_MembersInjector.injectSettings(instance, provideSettingsProvider.get());
        MainPreferencesController_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        MainPreferencesController_MembersInjector.injectDashboardManager(instance, provideDashboardManagerProvider.get());
        MainPreferencesController_MembersInjector.injectTutorialFlow(instance, provideTutorialFlowProvider.get());
        MainPreferencesController_MembersInjector.injectSpeedAlarm(instance, provideSpeedAlarmProvider.get());
        return instance;
    }

    private CheckTripEvents injectCheckTripEvents(CheckTripEvents instance) {
        CheckTripEvents_MembersInjector.injectTripComputer(instance, provideCurrentTripProvider.get());
        return instance;
    }

    private TemperatureTask injectTemperatureTask(TemperatureTask instance) {
        TemperatureTask_MembersInjector.injectTripComputer(instance, provideCurrentTripProvider.get());
        return instance;
    }

    private GpsSensor injectGpsSensor(GpsSensor instance) {
        // The GpsSensor is built by its module; this call fills only its analytics and device name
        // fields.
        GpsSensor_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        GpsSensor_MembersInjector.injectDeviceName(instance, provideDeviceNameProvider.get());
        return instance;
    }

    private TripsDatabase injectTripsDatabase(TripsDatabase instance) {
        // Both database helpers receive the one cached repository.
        TripsDatabase_MembersInjector.injectRepo(instance, provideRepositoryProvider.get());
        return instance;
    }

    /**
     * Fills the trip computer with the same eight sensors as the current trip plus the cached trip
     * and odometer; until this runs, a computer obtained from tripComputer() has none of these
     * fields set.
     */
    private TripComputer injectTripComputer(TripComputer instance) {
        TripComputer_MembersInjector.injectSpeedSensor(instance, provideSpeedProvider.get());
        TripComputer_MembersInjector.injectDistanceSensor(instance, provideDistanceProvider.get());
        TripComputer_MembersInjector.injectLocationSensor(instance, provideLocationProvider.get());
        TripComputer_MembersInjector.injectBearingSensor(instance, provideBearingProvider.get());
        TripComputer_MembersInjector.injectBatterySensor(instance, provideBatteryProvider.get());
        TripComputer_MembersInjector.injectBatteryStatusSensor(instance, provideBatteryStatusProvider.get());
        TripComputer_MembersInjector.injectGpsStateSensor(instance, provideGpsStateProvider.get());
        TripComputer_MembersInjector.injectSignalStrengthSensor(instance, provideSignalStrengthProvider.get());
        TripComputer_MembersInjector.injectCurrentTrip(instance, provideCurrentTripProvider.get());
        TripComputer_MembersInjector.injectOdometer(instance, provideOdometerProvider.get());
        return instance;
    }

    private FaqsController injectFaqsController(FaqsController instance) {
        FaqsController_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        FaqsController_MembersInjector.injectUser(instance, provideUserProvider.get());
        return instance;
    }

    private GooglePlayStore injectGooglePlayStore(GooglePlayStore instance) {
        // The in-app billing object is cached, so every store injection receives the same billing
        // instance.
        GooglePlayStore_MembersInjector.injectInAppBilling(instance, provideInAppBillingProvider.get());
        GooglePlayStore_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
        return instance;
    }

    private TutorialDatabase injectTutorialDatabase(TutorialDatabase instance) {
        // Repository first, then the tutorial, both the shared cached instances.
        TutorialDatabase_MembersInjector.injectRepo(instance, provideRepositoryProvider.get());
        TutorialDatabase_MembersInjector.injectTutorial(instance, provideTutorialProvider.get());
        return instance;
    }

    /**
     * Collects modules before construction; each setter replaces any module set earlier, and the
     * last value wins.
     */
    public static final class Builder {
        private AppModule appModule;

        private SensorModule sensorModule;

        private TripModule tripModule;

        private PurchaseModule purchaseModule;

        private DashboardModule dashboardModule;

        private Builder() {
        }

        public Builder appModule(AppModule appModuleParam) {
            // Preconditions.checkNotNull throws a NullPointerException for a null module, so a
            // null never reaches build.
            this.appModule = Preconditions.checkNotNull(appModuleParam);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public Builder coreModule(CoreModule coreModuleParam) {
            Preconditions.checkNotNull(coreModuleParam);
            return this;
        }

        public Builder tripModule(TripModule tripModuleParam) {
            this.tripModule = Preconditions.checkNotNull(tripModuleParam);
            return this;
        }

        public Builder sensorModule(SensorModule sensorModuleParam) {
            this.sensorModule = Preconditions.checkNotNull(sensorModuleParam);
            return this;
        }

        public Builder dashboardModule(DashboardModule dashboardModuleParam) {
            this.dashboardModule = Preconditions.checkNotNull(dashboardModuleParam);
            return this;
        }

        public Builder purchaseModule(PurchaseModule purchaseModuleParam) {
            this.purchaseModule = Preconditions.checkNotNull(purchaseModuleParam);
            return this;
        }

        /**
         * Can be called more than once; each call creates a separate component with its own set of
         * cached singletons.
         */
        public AppComponent build() {
            // AppModule has no default: if it was never set this throws an IllegalStateException
            // naming AppModule.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            // The four optional modules fall back to default instances; for example
            // builder().appModule(m).build() uses m plus new trip, sensor, dashboard and purchase
            // modules.
            if (this.tripModule == null) {
                this.tripModule = new TripModule();
            }
            if (this.sensorModule == null) {
                this.sensorModule = new SensorModule();
            }
            if (this.dashboardModule == null) {
                this.dashboardModule = new DashboardModule();
            }
            if (this.purchaseModule == null) {
                this.purchaseModule = new PurchaseModule();
            }
            // Argument order here must match the constructor, which takes the trip module before
            // the sensor module.
            return new DaggerAppComponent(appModule, tripModule, sensorModule, dashboardModule,
                    purchaseModule);
        }
    }
}
