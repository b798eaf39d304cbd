/*
 * Runs one dashboard theme screen. It answers taps on the dashboard's controls, decides whether
 * the theme is locked behind a purchase, and starts and reports purchases. The constructor builds
 * and injects its dependencies. The fragment then binds the listener fields to views, and this
 * class calls back through getUpdateListener() to change the screen. After a tutorial it queries
 * the store, and a successful query may lock the theme. The lock's buttons lead back here to buy
 * the dashboard or full features, and billing results return through onInAppBillingResult.
 */
package com.brarovik.thunder.gps.ui.dashboard;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.brarovik.tectonic.UseCase;
import com.brarovik.thunder.gps.dependency.AppInjector;
import com.brarovik.thunder.gps.dependency.ui.theme.DaggerThemeFragmentComponent;
import com.brarovik.thunder.gps.dependency.ui.theme.ThemeFragmentModule;
import com.brarovik.thunder.gps.model.purchase.FullFeatures;
import com.brarovik.thunder.gps.purchase.PointOfSale;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import lib.morkim.mfw.util.MTimer;
import lib.morkim.thunder.component.PurchasesManager;
import lib.morkim.thunder.model.purchase.Purchasable;
import lib.morkim.thunder.model.tutorial.TutorialStep;
import lib.morkim.thunder.ui.dashboard.Component;
import lib.morkim.thunder.ui.dashboard.ThemeController;
import lib.morkim.thunder.ui.dashboard.panel.Dashboard;
import lib.morkim.thunder.usecase.store.PurchaseProduct;
import lib.morkim.thunder.usecase.store.PurchaseProductRequest;
import lib.morkim.thunder.usecase.store.QueryProducts;
import lib.morkim.thunder.usecase.store.QueryProductsRequest;
import lib.morkim.thunder.usecase.trip.ResetTrip;

public class TgsThemeController extends ThemeController<TgsThemeUpdateListener>
		implements QueryProducts.User, PurchaseProduct.User {

	@Inject
	PurchasesManager purchasesManager;

	@Inject
	PointOfSale pointOfSale;

	@Inject
	Boolean isPurchasesApplicable;

	/**
	 * The tutorial overlay is removed and the tutorial flow notified before the drawer is opened.
	 */
	Component.OnClickListener optionButtonClickListener = new Component.OnClickListener() {

		@Override
		public void onClick() {
			getUpdateListener().removeTutorialOverlay();
			tutorialFlow.optionsMenuOpened();
			onDrawerButtonListener.onDrawerButtonClicked();
		}
	};

	Component.OnClickListener ignitionButtonClickListener = new Component.OnClickListener() {

		@Override
		public void onClick() {
			getUpdateListener().showIgnitionButtonError();
		}
	};

	Component.OnClickListener resetButtonClickListener = new Component.OnClickListener() {

		@Override
		public void onClick() {
			getUpdateListener().showResetButtonError();
		}
	};
	/**
	 * Starts false, is flipped by each speed-gauge tap and is read back through
	 * getDashboardMode().
	 */
	private boolean dashboardMode;
	Component.OnClickListener speedGaugeClickListener = new Component.OnClickListener() {

		@Override
		public void onClick() {
			dashboardMode = !dashboardMode;
			getUpdateListener().updateMode();
		}
	};

	/**
	 * A long press on reset runs the trip reset, while a plain tap only shows an error through
	 * resetButtonClickListener.
	 */
	Component.OnLongClickListener resetButtonLongClickListener = new Component.OnLongClickListener() {

		@Override
		public void onLongClick() {
			UseCase.fetch(ResetTrip.class).execute();
		}
	};

	/**
	 * Builds the theme fragment component around this controller, publishes it through
	 * AppInjector, then injects this instance from it. The injection must follow
	 * setThemeFragmentComponent because it reads that component back. Field initializers have
	 * already created the listener objects, but they touch injected fields only when clicked.
	 */
	TgsThemeController() {
		AppInjector.setThemeFragmentComponent(DaggerThemeFragmentComponent.builder()
				.appComponent(AppInjector.getAppComponent())
				.themeFragmentModule(new ThemeFragmentModule(this))
				.build());

		AppInjector.getThemeFragmentComponent().inject(this);
	}

	@Override
	protected void onShowViewable() {
		super.onShowViewable();

		// Adds one to the day count, so when MTimer.toDays returns 0 the event reads "1 day(s)",
		// and 2 reads "3 day(s)".
		if (dashboard.isTrialStarted()) {
			analytics.sendAutoEvent("Purchases", "Expiry", "Dashboard " + dashboard.getName() + " in " +
					(MTimer.toDays(dashboard.calculateRemainingTrial()) + 1) + " day(s)");
		}
	}

	@Override
	public void onQueryProductsSuccessful(List<Purchasable> purchasables) {
		// The lock check runs on the UI thread because lockTheme adds views to the dashboard.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (isLockable()) {
					analytics.sendEvent("Purchases", "Lock", "Dashboard " + dashboard.getName());
					getUpdateListener().lockTheme();
				}
			}
		});
	}

	@Override
	public void onStoreConnectionError() {
		getUpdateListener().showStoreError();
	}

	public void onTrialStarted() {
		// Only raises the inherited requiresRebuild flag, and nothing in this class clears it.
		requiresRebuild = true;
	}

	void onInAppBillingResult(int resultCode, Intent data) {
		// Wraps the result code and the intent, in that order, into one list for the point of
		// sale.
		pointOfSale.sendPaymentResult(Arrays.<Object>asList(resultCode, data));
	}


	View.OnClickListener onRemoveClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			analytics.sendEvent("Purchases", "Click", "Remove Expired Dashboard");
			getUpdateListener().removeDashboard();
		}
	};
	View.OnClickListener onVisitStoreClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			analytics.sendEvent("Purchases", "Click", "Visit Store");
			getUpdateListener().navigateToStore();
		}
	};
	View.OnClickListener onBuyDashboardClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			analytics.sendEvent("Purchases", "Click",
					"Dashboard Purchase " + dashboard.getName() +
							(purchasesManager.atLeastOnePurchase() ? " (Another)" : ""));

			// Request code 1001 is the one TgsThemeFragment.onActivityResult matches to route the
			// billing result back to onInAppBillingResult. The view's context travels as system
			// data.
			UseCase.fetch(PurchaseProduct.class)
					.execute(
							new PurchaseProductRequest.Builder()
									.billingRequest(1001)
									.purchasable(dashboard.bestPurchasable())
									.systemData(Arrays.<Object>asList(view.getContext()))
									.build());
		}
	};
	View.OnClickListener onBuyFullFeaturesOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			analytics
					.sendEvent("Purchases", "Click", "Dashboard Purchase Full Features");

			// Buys the product registered under full.feature, using its bestPurchasable choice and
			// the same 1001 request code.
			UseCase.fetch(PurchaseProduct.class)
					.execute(
							new PurchaseProductRequest.Builder()
									.billingRequest(1001)
									.purchasable(purchasesManager.get("full.feature").bestPurchasable())
									.systemData(Arrays.<Object>asList(view.getContext()))
									.build());
		}
	};

	@Override
	public void onPurchaseSuccessful(Purchasable purchasable) {
		// The suffix compares references: "(Another)" is appended when bestPurchasable() returns a
		// different object than the one purchased.
		analytics.sendEvent("Purchases", "Successful",
				"Dashboard Purchase " + purchasable.productId() +
						(purchasable.bestPurchasable() != purchasable ? " (Another)" : ""));

		// Only a dashboard purchase unlocks the theme. A full-features purchase just shows a
		// thank-you toast, and any other type is only logged.
		if (purchasable instanceof Dashboard) {
			getUpdateListener().unlockTheme();

			CharSequence text = "Thanks for purchasing! Enjoy your new dashboard";
			Toast.makeText(getContext(), text, Toast.LENGTH_LONG).show();
		} else if (purchasable instanceof FullFeatures) {
			CharSequence text = "Thanks for purchasing! Enjoy full features of Thunder!";
			Toast.makeText(getContext(), text, Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onPurchaseFailed(Throwable error, Purchasable purchasable) {
		analytics.sendEvent("Purchases", "Aborted",
				"Dashboard Purchase " + purchasable.productId() +
						(purchasable.bestPurchasable() != purchasable ? " (Another)" : ""));
	}

	@Override
	public void onStartTutorial() {
		// Hides the lock overlay rather than removing it, so a later lockTheme call can show it
		// again.
		getUpdateListener().hideThemeLock();
	}

	@Override
	public void onFinishTutorial(TutorialStep lastTutorialStep) {
		super.onFinishTutorial(lastTutorialStep);
		// Queries the store once the tutorial ends. onQueryProductsSuccessful then decides whether
		// to lock the theme, and onStoreConnectionError shows the store error dialog.
		UseCase.fetch(QueryProducts.class).execute(
				new QueryProductsRequest.Builder()
						.systemData(Collections.<Object>singletonList(viewable.getContext()))
						.build());
	}

	/**
	 * Locks only when purchases apply, the dashboard is not owned, and its trial has expired or
	 * never started. An owned dashboard, or one still inside its trial, stays open.
	 */
	private boolean isLockable() {
		return isPurchasesApplicable &&
				!dashboard.isOwned() &&
				(dashboard.isTrialExpired() || !dashboard.isTrialStarted());
	}

	boolean getDashboardMode() {
		return dashboardMode;
	}

	Purchasable getFullFeaturesPurchasable() {
		return purchasesManager.get("full.feature");
	}

}
