/*
 * Declares trip bindings around one CurrentTrip singleton, which is also exposed as the
 * current.trip Trip and as the SignalsConnector, so all three resolve to the same object. The
 * last.trip Trip and the Odometer are loaded from the Repository when first created, each falling
 * back to a new object when retrieval fails. TripComputer is built with no arguments.
 */
package com.brarovik.thunder.gps.dependency.app;

import com.brarovik.thunder.gps.app.TripComputer;

import dagger.Provides;

import java.util.Collections;
import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;

import lib.morkim.mfw.domain.Entity;
import lib.morkim.mfw.repo.Repository;
import lib.morkim.mfw.repo.gateway.GatewayRetrieveException;
import lib.morkim.thunder.model.computer.CurrentTrip;
import lib.morkim.thunder.model.computer.Odometer;
import lib.morkim.thunder.model.trip.SignalsConnector;
import lib.morkim.thunder.model.trip.Trip;

@dagger.Module
class TripModule {

    @Provides
    @Singleton
    CurrentTrip provideCurrentTrip() {
        return new CurrentTrip();
    }

    @Provides
    @Named("current.trip")
    @Singleton
    Trip provideAbstractCurrentTrip(CurrentTrip currentTrip) {
        return currentTrip;
    }

    @Provides
    @Named("last.trip")
    @Singleton
    Trip provideLastTrip(Repository repository) {
        Trip lastTrip = new Trip();

        try {
            List trips = repository.get(Trip.class).retrieveAll();
            // Uses Trip's natural ordering, so which trip ends up first depends on its compareTo.
            Collections.sort(trips);
            if (trips.size() >= 1) {
                // Copies the first element's data into lastTrip through set rather than returning
                // the stored object; an empty list leaves lastTrip blank.
                lastTrip.set((Entity) trips.get(0));
            }
        } catch (GatewayRetrieveException e) {
            // Retrieval errors are only printed, and the blank Trip is still returned.
            e.printStackTrace();
        }

        return lastTrip;
    }

    @Provides
    @Singleton
    TripComputer provideTripComputer() {
        return new TripComputer();
    }

    @Provides
    @Singleton
    SignalsConnector provideSignalsConnector(CurrentTrip currentTrip) {
        return currentTrip;
    }

    @Provides
    @Singleton
    Odometer provideOdometer(Repository repository) {
        Odometer odometer;

        try {
            odometer = (Odometer) repository.get(Odometer.class).retrieve();
        } catch (GatewayRetrieveException e) {
            odometer = new Odometer();
            odometer.setOdometer(0);
        }
        // A null retrieve result yields a new Odometer without the setOdometer(0) call made on the
        // exception path.
        return odometer != null ? odometer : new Odometer();
    }
}
