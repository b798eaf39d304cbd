/*
 * Replaces GooglePlayStore's inventory copy step with fixed titles, descriptions and prices,
 * ignoring both the inventory and the sku list.
 */
package com.brarovik.thunder.gps.purchase;

import java.util.List;
import java.util.Map;

import lib.brarovik.thunder.iab.Inventory;
import lib.morkim.thunder.model.purchase.Purchasable;

public class TestPlayStore extends GooglePlayStore {

	/**
	 * Expects the map to hold all four product ids used below. Every product is marked as not
	 * purchased, whatever the store reports.
	 */
	@Override
	protected void populatePurchasables(Inventory inventory, List<String> skus, Map<String, Purchasable> skuToPurchasables) {
		Purchasable full = skuToPurchasables.get("full.feature");
		full.title("Full Features");
		full.description("Purchase full features and future themes");
		full.price("$1.99");
		full.purchased(false);

		Purchasable complimentary = skuToPurchasables.get("full.feature.complementary");
		complimentary.title("Full Features");
		complimentary.description("Unlocks Volcano and Lexus Dashboards as well as future added dashboards");
		complimentary.price("$0.99");
		complimentary.purchased(false);

		Purchasable lexus = skuToPurchasables.get("dashboard.lexus.standalone");
		lexus.title("Lexus Dashboard");
		lexus.description("Unlocks Lexus dashboard");
		lexus.price("$1.29");
		lexus.purchased(false);

		Purchasable volcano = skuToPurchasables.get("dashboard.volcano.standalone");
		volcano.title("Volcano Dashboard");
		volcano.description("Unlocks Volcano dashboard");
		volcano.price("$1.69");
		volcano.purchased(false);
	}
}
