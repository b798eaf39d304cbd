/*
 * Supplies one TripsDatabase per activity scope and exposes that same object as both the
 * RemoveTrip and the LoadTrips database, so the two use cases share one instance.
 */
package com.brarovik.thunder.gps.dependency.ui.trips;

import com.brarovik.thunder.gps.database.TripsDatabase;

import dagger.Module;
import dagger.Provides;

import lib.brarovik.thunder.dependency.PerActivity;
import lib.morkim.thunder.usecase.trip.LoadTrips;
import lib.morkim.thunder.usecase.trip.RemoveTrip;

@Module
public class TripsScreenModule {

    @PerActivity
    @Provides
    TripsDatabase provideTripsDatabase() {
        return new TripsDatabase();
    }

    /**
     * This method is unscoped, but it returns the scoped TripsDatabase it receives, so no second
     * database is created.
     */
    @Provides
    RemoveTrip.Database provideDeleteTripDatabase(TripsDatabase database) {
        return database;
    }

    @Provides
    LoadTrips.Database provideLoadTripsDatabase(TripsDatabase database) {
        return database;
    }
}
