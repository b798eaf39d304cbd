/*
 * Builds the trips-screen dependency graph and fills the fields that LoadTrips and RemoveTrip
 * need. The Builder collects a TripsScreenModule, or creates a new one if none was given, plus a
 * required AppComponent. The constructor stores both and wraps the module's TripsDatabase factory
 * in DoubleCheck, so every injection from one component instance shares a single TripsDatabase.
 * Each inject call takes that shared database and passes it through the module's narrowing
 * provider methods. RemoveTrip also receives the last trip from the AppComponent.
 */
package com.brarovik.thunder.gps.dependency.ui.trips;

import com.brarovik.thunder.gps.database.TripsDatabase;
import com.brarovik.thunder.gps.dependency.app.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.usecase.trip.LoadTrips;
import lib.morkim.thunder.usecase.trip.LoadTrips_MembersInjector;
import lib.morkim.thunder.usecase.trip.RemoveTrip;
import lib.morkim.thunder.usecase.trip.RemoveTrip_MembersInjector;

public final class DaggerTripsScreenComponent implements TripsScreenComponent {
  private final TripsScreenModule tripsScreenModule;

  private final AppComponent appComponent;

  /**
   * Set only in initialize, so it is null until the constructor finishes; loadTripsDatabase and
   * removeTripDatabase depend on it being set.
   */
  private Provider<TripsDatabase> provideTripsDatabaseProvider;

  private DaggerTripsScreenComponent(TripsScreenModule tripsScreenModuleParam, AppComponent appComponent) {
    this.tripsScreenModule = tripsScreenModuleParam;
    this.appComponent = appComponent;
    // Must run before any inject call, otherwise provideTripsDatabaseProvider.get() would be
    // called on null.
    initialize(tripsScreenModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private LoadTrips.Database loadTripsDatabase() {
    return TripsScreenModule_ProvideLoadTripsDatabaseFactory.provideLoadTripsDatabase(tripsScreenModule, provideTripsDatabaseProvider.get());
  }

  private RemoveTrip.Database removeTripDatabase() {
    return TripsScreenModule_ProvideDeleteTripDatabaseFactory.provideDeleteTripDatabase(tripsScreenModule, provideTripsDatabaseProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final TripsScreenModule tripsScreenModuleParam, final AppComponent appComponent) {
    // DoubleCheck memoizes the factory: the first get() calls provideTripsDatabase and later calls
    // return that same object. For example, injecting LoadTrips and then RemoveTrip gives both the
    // one TripsDatabase.
    this.provideTripsDatabaseProvider = DoubleCheck.provider(TripsScreenModule_ProvideTripsDatabaseFactory.create(tripsScreenModuleParam));
  }

  @Override
  public void inject(LoadTrips loadTrips) {
    injectLoadTrips(loadTrips);
  }

  @Override
  public void inject(RemoveTrip removeTrip) {
    injectRemoveTrip(removeTrip);
  }

  private LoadTrips injectLoadTrips(LoadTrips instance) {
    LoadTrips_MembersInjector.injectDatabase(instance, loadTripsDatabase());
    return instance;
  }

  private RemoveTrip injectRemoveTrip(RemoveTrip instance) {
    RemoveTrip_MembersInjector.injectDatabase(instance, removeTripDatabase());
    // Throws NullPointerException with this message if the AppComponent's lastTrip() returns null.
    RemoveTrip_MembersInjector.injectLastTrip(instance, Preconditions.checkNotNull(appComponent.lastTrip(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private TripsScreenModule tripsScreenModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder tripsScreenModule(TripsScreenModule tripsScreenModule) {
      // A null module is rejected here with a NullPointerException rather than later at build().
      this.tripsScreenModule = Preconditions.checkNotNull(tripsScreenModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module is replaced with a fresh TripsScreenModule, but a missing AppComponent
     * makes checkBuilderRequirement throw IllegalStateException.
     */
    public TripsScreenComponent build() {
      if (tripsScreenModule == null) {
        this.tripsScreenModule = new TripsScreenModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTripsScreenComponent(tripsScreenModule, appComponent);
    }
  }
}
