/*
 * Keeps the app-wide component and several screen and flow components in static fields, and
 * forwards each one to the UseCaseInjector and model injectors so that use cases and models can be
 * injected. Each setter stores its component, except the trips setter, and registers it with its
 * use-case slots. The getters return the last value stored, or null before any set.
 * setAppComponent must run before anything calls getAppComponent, as the database constructors do.
 * Product query and purchase components go through push and pop calls instead of plain setters.
 */
package com.brarovik.thunder.gps.dependency;

import com.brarovik.thunder.gps.dependency.app.AppComponent;
import com.brarovik.thunder.gps.dependency.flow.select.SelectDashboardFlowComponent;
import com.brarovik.thunder.gps.dependency.flow.trial.TryDashboardFlowComponent;
import com.brarovik.thunder.gps.dependency.ui.dashboard.DashboardScreenComponent;
import com.brarovik.thunder.gps.dependency.ui.settings.PreferenceScreenComponent;
import com.brarovik.thunder.gps.dependency.ui.store.StoreScreenComponent;
import com.brarovik.thunder.gps.dependency.ui.theme.ThemeFragmentComponent;
import com.brarovik.thunder.gps.dependency.ui.trips.TripsScreenComponent;
import com.brarovik.thunder.gps.model.di.TgsModelInjector;

import lib.morkim.thunder.model.di.ModelInjector;
import lib.brarovik.thunder.usecase.di.UseCaseInjector;

public class AppInjector {

	/**
	 * Read by getAppComponent; it is null until setAppComponent runs.
	 */
	private static AppComponent appComponent;
	private static DashboardScreenComponent dashboardScreenComponent;
	private static ThemeFragmentComponent themeFragmentComponent;
	private static StoreScreenComponent storeScreenComponent;
	private static TryDashboardFlowComponent tryDashboardFlowComponent;
	private static PreferenceScreenComponent preferenceScreenComponent;
	private static SelectDashboardFlowComponent selectDashboardFlowComponent;

	public static AppComponent getAppComponent() {
		return appComponent;
	}

	/**
	 * One AppComponent serves as the use-case component, both model components, the TGS model
	 * component and the speed alarm component, so its type must fit every parameter type those
	 * setters accept.
	 */
	public static void setAppComponent(AppComponent appComponent) {
		AppInjector.appComponent = appComponent;
		UseCaseInjector.setUseCaseComponent(appComponent);
		ModelInjector.setModelComponent(appComponent);
		TgsModelInjector.setTgsModelComponent(appComponent);
		ModelInjector.setSpeedAlarmComponent(appComponent);
	}

	/**
	 * Forwarded only to the load-trips and delete-trip slots; no field keeps it, so this component
	 * has no getter.
	 */
	public static void setTripsScreenComponent(TripsScreenComponent component) {
		UseCaseInjector.setLoadTripsComponent(component);
		UseCaseInjector.setDeleteTripComponent(component);
	}

	/**
	 * The dashboard screen component backs nine use-case slots, from upgrade checks to odometer
	 * changes, and can be read back through getDashboardScreenComponent.
	 */
	public static void setDashboardScreenComponent(DashboardScreenComponent component) {
		AppInjector.dashboardScreenComponent = component;
		UseCaseInjector.setCheckUpgradeComponent(component);
		UseCaseInjector.setSuggestRatingComponent(component);
		UseCaseInjector.setChangeThemeComponent(component);
		UseCaseInjector.setStartTripComponent(component);
		UseCaseInjector.setEndTripComponent(component);
		UseCaseInjector.setResetTripComponent(component);
		UseCaseInjector.setCompleteTutorialComponent(component);
		UseCaseInjector.setToggleHudComponent(component);
		UseCaseInjector.setChangeOdometerComponent(component);
	}

	public static void setThemeFragmentComponent(ThemeFragmentComponent themeFragmentComponent) {
		AppInjector.themeFragmentComponent = themeFragmentComponent;
		UseCaseInjector.pushQueryProductsComponent(themeFragmentComponent);
		UseCaseInjector.pushPurchaseProductComponent(themeFragmentComponent);
	}

	public static void setStoreScreenComponent(StoreScreenComponent storeScreenComponent) {
		AppInjector.storeScreenComponent = storeScreenComponent;
		// A non-null store component is pushed onto the query and purchase slots, and a null one
		// pops one entry from each, so each set should be paired with a later null set to keep the
		// two stacks balanced.
		if (storeScreenComponent != null) {
			UseCaseInjector.pushQueryProductsComponent(storeScreenComponent);
			UseCaseInjector.pushPurchaseProductComponent(storeScreenComponent);
		} else {
			UseCaseInjector.popQueryProductsComponent();
			UseCaseInjector.popPurchaseProductComponent();
		}
	}

	public static DashboardScreenComponent getDashboardScreenComponent() {
		return dashboardScreenComponent;
	}

	public static ThemeFragmentComponent getThemeFragmentComponent() {
		return themeFragmentComponent;
	}

	public static TryDashboardFlowComponent getTryDashboardFlowComponent() {
		return tryDashboardFlowComponent;
	}

	/**
	 * The trial flow component fills the try-dashboard slot and also the select-dashboard slot
	 * that setSelectDashboardFlowComponent fills.
	 */
	public static void setTryDashboardFlowComponent(TryDashboardFlowComponent component) {
		tryDashboardFlowComponent = component;
		UseCaseInjector.setTryDashboardComponent(component);
		UseCaseInjector.setSelectDashboardComponent(component);
	}

	public static PreferenceScreenComponent getPreferenceScreenComponent() {
		return preferenceScreenComponent;
	}

	/**
	 * Forwards the preference screen component to the progress-style and speed-category slots.
	 */
	public static void setPreferenceScreenComponent(PreferenceScreenComponent preferenceScreenComponent) {
		AppInjector.preferenceScreenComponent = preferenceScreenComponent;
		UseCaseInjector.setChangeProgressStyleComponent(preferenceScreenComponent);
		UseCaseInjector.setChangeSpeedCategoryComponent(preferenceScreenComponent);
	}

	public static SelectDashboardFlowComponent getSelectDashboardFlowComponent() {
		return selectDashboardFlowComponent;
	}

	public static void setSelectDashboardFlowComponent(SelectDashboardFlowComponent component) {
		selectDashboardFlowComponent = component;
		UseCaseInjector.setSelectDashboardComponent(component);
	}

	public static StoreScreenComponent getStoreScreenComponent() {
		return storeScreenComponent;
	}

}
