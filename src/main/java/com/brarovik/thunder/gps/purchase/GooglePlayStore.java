/*
 * Connects the app's product query and purchase use cases to in-app billing, and turns the billing
 * library's asynchronous callbacks into blocking calls. Both requestProductsInfo and purchase
 * first run initialize with the Activity taken from systemData. Each then waits on a
 * SettableFuture that the setup listener or the purchase callback later completes with a value or
 * an exception. After the wait, the cause of an ExecutionException is rethrown as one of the
 * declared checked types. populatePurchasables copies inventory details into the caller's
 * Purchasable objects and is protected, so a subclass can fill them differently.
 */
package com.brarovik.thunder.gps.purchase;

import android.app.Activity;
import android.util.Log;

import com.google.common.util.concurrent.SettableFuture;
import com.brarovik.thunder.gps.app.TgsIabSetupListener;
import com.brarovik.thunder.gps.dependency.AppInjector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import lib.morkim.mfw.app.Analytics;
import lib.brarovik.thunder.iab.IabException;
import lib.brarovik.thunder.iab.IabHelper;
import lib.brarovik.thunder.iab.IabResult;
import lib.brarovik.thunder.iab.InAppBilling;
import lib.brarovik.thunder.iab.Inventory;
import lib.morkim.thunder.model.purchase.Purchasable;
import lib.morkim.thunder.usecase.store.PurchaseException;
import lib.morkim.thunder.usecase.store.PurchaseProduct;
import lib.morkim.thunder.usecase.store.QueryProducts;
import lib.morkim.thunder.usecase.store.QueryProductsException;
import lib.morkim.thunder.usecase.store.SetupException;
import lib.morkim.thunder.usecase.store.WrongGooglePlayVersion;

public class GooglePlayStore implements
		QueryProducts.Merchant,
		PurchaseProduct.Merchant,
		PointOfSale {

	@Inject
	Analytics analytics;

	@Inject
	InAppBilling inAppBilling;

	private int requestId;
	/**
	 * Future for the purchase in progress; each purchase call replaces it, and the purchase-flow
	 * callback or a setup failure completes it.
	 */
	private SettableFuture<String> purchaseReply;

	public GooglePlayStore() {
		AppInjector.getAppComponent().inject(this);
	}

	/**
	 * Starts billing setup and reports the outcome to listener. On a setup result, the listener
	 * runs on a fresh thread rather than inside the setup callback. When startSetup throws
	 * IllegalStateException, the listener is instead called synchronously on the caller's thread.
	 */
	private void initialize(Activity activity, final TgsIabSetupListener listener) {
		try {

			inAppBilling.startSetup(activity, result -> {
				if (result.isSuccess()) {
					Log.i("IAB", "IAB setup successful");

					new Thread(listener::onSetupSuccessful).start();
				} else {
					Log.i("IAB", "IAB setup failed: " + result);

					new Thread(() -> listener.onSetupFailed(result)).start();
				}
			});

		} catch (IllegalStateException e) {
			// Billing is already set up
			listener.onSetupSuccessful();
		}
	}

	@Override
	public List<Purchasable> requestProductsInfo(List<Purchasable> purchasables,
												 List<Object> systemData)
			throws WrongGooglePlayVersion, SetupException, ExecutionException, QueryProductsException {

		// Raw future that the setup listener completes with the populated list or a failure; the
		// caller blocks on it below.
		final SettableFuture queryReply = SettableFuture.create();

		// systemData must hold an Activity at index 0, otherwise the cast throws
		// ClassCastException before setup starts.
		initialize((Activity) systemData.get(0), new TgsIabSetupListener() {

			@Override
			public void onSetupSuccessful() {
				try {
					// Builds the id list for the inventory query plus a lookup back to the
					// caller's objects. With duplicate product ids, the map keeps only the last
					// Purchasable while the list keeps both entries.
					List<String> skus = new ArrayList<>();
					Map<String, Purchasable> skuToPurchasables = new HashMap<>();
					for (Purchasable purchasable : purchasables) {
						skus.add(purchasable.productId());
						skuToPurchasables.put(purchasable.productId(), purchasable);
					}

					// A failed query becomes QueryProductsException, which surfaces from
					// requestProductsInfo after unwrapping.
					Inventory inventory = inAppBilling.queryInventory(skus);
					populatePurchasables(inventory, skus, skuToPurchasables);

					// Completes with the same list the caller passed in, now changed in place.
					queryReply.set(purchasables);
				} catch (IabException e) {
					queryReply.setException(new QueryProductsException("Unable to query products"));
				}
			}

			@Override
			public void onSetupFailed(IabResult result) {

				// Every setup failure is reported to analytics before the future fails.
				analytics.sendAutoEvent("IAB", "Problem setting up In-app Billing: " + result.getMessage());

				// Response 3: billing unavailable on this Google Play version
				if (result.getResponse() != 3) {
					queryReply.setException(new SetupException("Problem setting up In-app Billing: " + result.getMessage()));
				} else {
					queryReply.setException(new WrongGooglePlayVersion("Problem setting up In-app Billing: " + result.getMessage()));
				}
			}
		});

		try {
			// Blocks the calling thread until one of the listener methods completes the future.
			return (List<Purchasable>) queryReply.get();
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			// Unwraps the cause into the declared exception types; any other cause is rethrown as
			// the original ExecutionException.
			if (e.getCause() instanceof WrongGooglePlayVersion) {
				throw (WrongGooglePlayVersion) e.getCause();
			}

			if (e.getCause() instanceof SetupException) {
				throw (SetupException) e.getCause();
			}

			if (e.getCause() instanceof QueryProductsException) {
				throw (QueryProductsException) e.getCause();
			}

			throw e;
		}

		// Reached only after the wait was interrupted.
		return null;
	}

	/**
	 * For each requested id that the inventory has details for, sets purchased from the
	 * inventory's purchase record and copies title, description and price. Ids without details
	 * leave their Purchasable unchanged: for ids [a, b] with details only for a, only a is
	 * updated.
	 */
	protected void populatePurchasables(Inventory inventory, List<String> skus, Map<String, Purchasable> skuToPurchasables) {
		for (String sku : skus) {
			if (inventory.hasDetails(sku)) {
				Purchasable purchasable = skuToPurchasables.get(sku);
				purchasable.purchased(inventory.hasPurchase(sku));

				if (inventory.hasDetails(sku)) {
					purchasable.title(inventory.getSkuDetails(sku).getTitle());
					purchasable.description(inventory.getSkuDetails(sku).getDescription());
					purchasable.price(inventory.getSkuDetails(sku).getPrice());
				}
			}
		}
	}

	@Override
	public void purchase(final int requestId, final String productId, final List<Object> systemData) throws PurchaseException, SetupException, ExecutionException {
		this.requestId = requestId;
		purchaseReply = SettableFuture.create();

		// The same Activity is used for setup and for the purchase flow.
		initialize((Activity) systemData.get(0), new TgsIabSetupListener() {

			@Override
			public void onSetupSuccessful() {
				try {
					// On failure, the flow callback fails the future with the result text. On
					// success, it completes the future with the first SKU of the returned
					// purchase.
					inAppBilling.launchPurchaseFlow((Activity) systemData.get(0), productId, requestId,
							(result, info) -> {
								if (result.isFailure())
									purchaseReply.setException(new PurchaseException(result.toString(), null));
								else {
									purchaseReply.set(info.getSkus().get(0));
								}
							}, "bGoa+V7g/yqDXvKRqq+JTFn4uQZbPiQJo4pf9RzJ");
				} catch (IabHelper.IabAsyncInProgressException e) {
					purchaseReply.setException(new PurchaseException("Wrong state", null));
				}
			}

			@Override
			public void onSetupFailed(IabResult result) {
				purchaseReply.setException(new SetupException("Problem setting up In-app Billing: " + result));
			}
		});

		try {
			// Only waits for completion; the SKU value is discarded, so success means returning
			// normally.
			purchaseReply.get();
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			// Same unwrapping as in requestProductsInfo, without the version check, since every
			// setup failure here is a SetupException.
			if (e.getCause() instanceof SetupException) {
				throw (SetupException) e.getCause();
			}

			if (e.getCause() instanceof PurchaseException) {
				throw (PurchaseException) e.getCause();
			}

			throw e;
		}
	}

	@Override
	public void sendPaymentResult(List<Object> data) {
	}
}
