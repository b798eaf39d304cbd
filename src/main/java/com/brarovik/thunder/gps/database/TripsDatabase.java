/*
 * Serves trips to the load, remove, end-trip and rating use cases and saves the odometer for the
 * odometer use case, all through one Repository. The constructor fills that Repository by member
 * injection from the app component.
 */
package com.brarovik.thunder.gps.database;

import com.brarovik.thunder.gps.dependency.AppInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lib.morkim.mfw.repo.Repository;
import lib.morkim.mfw.repo.gateway.Gateway;
import lib.morkim.mfw.repo.gateway.GatewayPersistException;
import lib.morkim.mfw.repo.gateway.GatewayRetrieveException;
import lib.morkim.thunder.model.computer.Odometer;
import lib.morkim.thunder.model.trip.Trip;
import lib.morkim.thunder.usecase.app.SuggestRating;
import lib.brarovik.thunder.usecase.dashboard.ChangeOdometer;
import lib.morkim.thunder.usecase.trip.EndTrip;
import lib.morkim.thunder.usecase.trip.LoadTrips;
import lib.morkim.thunder.usecase.trip.RemoveTrip;

public class TripsDatabase implements RemoveTrip.Database, LoadTrips.Database, EndTrip.Database,
		SuggestRating.TripsDatabase, ChangeOdometer.Database {

	@Inject
	Repository repo;

	private List<Trip> trips;

	/**
	 * AppInjector.setAppComponent must have run first; otherwise getAppComponent returns null and
	 * this line throws NullPointerException.
	 */
	public TripsDatabase() {
		AppInjector.getAppComponent().inject(this);
	}

	@Override
	public List<Trip> loadTrips() {
		// The first successful retrieval is cached and returned on later calls. A failed retrieval
		// returns a new empty list without caching it, so the next call tries the repository
		// again.
		if (trips == null) {
			try {
				return trips = repo.get(Trip.class).retrieveAll();
			} catch (GatewayRetrieveException e) {
				return new ArrayList<>();
			}
		} else {
			return trips;
		}
	}

	@Override
	public void deleteTrips(List<Trip> trips) {
		Gateway gateway = repo.get(Trip.class);
		for (Trip trip : trips) {
			gateway.delete(trip);
		}
	}

	@Override
	public void saveTrip(Trip trip) {
		try {
			trip.save(repo);
		} catch (GatewayPersistException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void save(Odometer odometer) {
		try {
			odometer.save(repo);
		} catch (GatewayPersistException e) {
			e.printStackTrace();
		}
	}

}
