/*
 * Declares the app-wide Dagger graph made from six modules; the @Singleton scope means each
 * @Singleton-scoped binding in those modules is made at most once per built component and then
 * shared. Besides the lookups it inherits from its five parent interfaces, it offers members
 * injection, so objects that the graph does not construct itself get their dependencies from the
 * same shared instances.
 */
package com.brarovik.thunder.gps.dependency.app;

import com.brarovik.thunder.gps.app.TripComputer;
import com.brarovik.thunder.gps.database.TripsDatabase;
import com.brarovik.thunder.gps.database.TutorialDatabase;
import com.brarovik.thunder.gps.dependency.Exported;
import com.brarovik.thunder.gps.model.di.TgsModelComponent;
import com.brarovik.thunder.gps.purchase.GooglePlayStore;
import com.brarovik.thunder.gps.sensors.GpsSensor;
import com.brarovik.thunder.gps.sensors.MotionSensor;
import com.brarovik.thunder.gps.task.CheckTripEvents;
import com.brarovik.thunder.gps.ui.dashboard.TgsDashboardController;
import com.brarovik.thunder.gps.ui.faqs.FaqsController;
import com.brarovik.thunder.gps.ui.hud.HudController;
import com.brarovik.thunder.gps.ui.preferences.TgsMainPreferencesController;
import com.brarovik.thunder.gps.ui.store.StoreController;
import com.brarovik.thunder.gps.ui.trips.TripsController;

import dagger.Component;

import javax.inject.Singleton;

import lib.brarovik.thunder.usecase.di.UseCaseComponent;
import lib.morkim.thunder.model.di.ModelComponent;
import lib.morkim.thunder.model.di.SpeedAlarmComponent;

/**
 * The app-wide graph. One instance serves as the use case, model, app model and speed alarm
 * component (see AppInjector.setAppComponent).
 */
@Singleton
@Component(modules = {
        AppModule.class,
        CoreModule.class,
        TripModule.class,
        SensorModule.class,
        DashboardModule.class,
        PurchaseModule.class})
public interface AppComponent extends Exported, UseCaseComponent, ModelComponent,
        TgsModelComponent, SpeedAlarmComponent {

    // Each inject method fills the @Inject-annotated fields and methods of an object that already
    // exists; the object is not created here, and injecting it again hands it the same singletons
    // once more while unscoped bindings are made anew.
    void inject(MotionSensor motionSensor);

    void inject(TgsDashboardController tgsDashboardController);

    void inject(HudController hudController);

    void inject(StoreController storeController);

    void inject(TripsController tripsController);

    void inject(TgsMainPreferencesController dashboardMainPreferencesController);

    void inject(CheckTripEvents checkTripEvents);

    void inject(GpsSensor gpsSensor);

    void inject(TripsDatabase tripsDatabase);

    void inject(TripComputer tripComputer);

    void inject(FaqsController faqsController);

    void inject(GooglePlayStore googlePlayStore);

    void inject(TutorialDatabase tutorialDatabase);
}
