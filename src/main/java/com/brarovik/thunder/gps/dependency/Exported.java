/*
 * Lists the objects a Dagger component exposes to the components that depend on it: trips,
 * sensors, settings, store and purchase collaborators, persistence, analytics, flows and the
 * application itself. Any component that inherits these methods must be able to provide each
 * return type. The methods marked @Named need a binding with the same name.
 */
package com.brarovik.thunder.gps.dependency;

import android.content.Context;

import com.brarovik.thunder.gps.app.TgsApp;
import com.brarovik.thunder.gps.app.TripComputer;
import com.brarovik.thunder.gps.purchase.PointOfSale;

import javax.inject.Named;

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
import lib.morkim.thunder.usecase.store.PurchaseProduct;
import lib.morkim.thunder.usecase.store.QueryProducts;

public interface Exported {

	/**
	 * The two trips share the Trip type, so only the "last.trip" and "current.trip" qualifiers
	 * tell their bindings apart; a name that does not match leaves the method without a binding.
	 */
	@Named("last.trip")
	Trip lastTrip();

	@Named("current.trip")
	Trip currentTrip();

	@Named("speed.sensor")
	Sensor speedSensor();

	@Named("upgrade.check.interval")
	long provideVersionCheckInterval();

	@Named("rate.suggestion.min.distance")
	int suggestRateMinDistance();

	@Named("firebase.url")
	String firebaseUrl();

	Odometer odometer();

	Settings settings();

	QueryProducts.Merchant queryMerchant();
	PurchaseProduct.Merchant purchaseMerchant();

	Boolean purchasesApplicable();

	Tutorial tutorial();

	Repository repo();

	Analytics analytics();

	SpeedAlarm speedAlarm();

	SignalsConnector signalsConnector();

    TripComputer tripComputer();

    DashboardDatabase dashboardDatabase();
    
    Context context();

    User user();

	FlowStepFactory flowStepFactory();

	TutorialFlowImpl tutorialFlow();

	TgsApp application();

	/**
	 * This int has no qualifier, so it takes the component's unnamed int binding, separate from
	 * the named rate-suggestion distance.
	 */
	int versionCode();

	PurchasesManager purchasesManager();

	DashboardManager dashboardManager();

	PointOfSale pointOfSale();
}
