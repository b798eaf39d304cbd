/*
 * Builds the application's start-up: it gives its base class the repository, task factory,
 * dashboard screen class and current trip service class, and once the base start-up has run it
 * builds the dependency graph from an AppModule that wraps this application and registers it with
 * AppInjector.
 */
package com.brarovik.thunder.gps.app;

import com.brarovik.thunder.gps.dependency.AppInjector;
import com.brarovik.thunder.gps.dependency.app.AppModule;
import com.brarovik.thunder.gps.dependency.app.DaggerAppComponent;
import com.brarovik.thunder.gps.repo.TgsRepository;
import com.brarovik.thunder.gps.ui.dashboard.TgsCurrentTripService;
import com.brarovik.thunder.gps.ui.dashboard.TgsDashboardScreen;

import lib.morkim.mfw.task.TaskFactory;
import lib.morkim.thunder.app.ThunderApp;

/**
 * The application: opens the repository, then builds the app component and hands it to the
 * injectors.
 */
public class TgsApp extends ThunderApp<TgsRepository> {

    @Override
    public void onCreate() {
        // Runs before the graph is built, so whatever the base class prepares here already exists
        // when the first binding is requested.
        super.onCreate();

        AppInjector.setAppComponent(DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build());
    }

    @Override
    protected TgsRepository createRepo() {
        return new TgsRepository(this);
    }

    @Override
    protected TaskFactory createTaskFactory() {
        return new TgsTaskFactory(this);
    }

    @Override
    public Class<?> getDashboardScreen() {
        return TgsDashboardScreen.class;
    }

    @Override
    public Class<?> getCurrentTripService() {
        return TgsCurrentTripService.class;
    }
}
