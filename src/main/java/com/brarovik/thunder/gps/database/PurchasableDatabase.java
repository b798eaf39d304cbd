/*
 * Persists a Purchasable for the PurchaseProduct use case by having the object save itself into
 * the injected Repository; a persistence failure is printed and not passed back to the caller.
 */
package com.brarovik.thunder.gps.database;

import javax.inject.Inject;

import lib.morkim.mfw.repo.Repository;
import lib.morkim.mfw.repo.gateway.GatewayPersistException;
import lib.morkim.thunder.model.purchase.Purchasable;
import lib.morkim.thunder.usecase.store.PurchaseProduct;

public class PurchasableDatabase implements PurchaseProduct.Database {

	private Repository repo;

	@Inject
	public PurchasableDatabase(Repository repo) {
		this.repo = repo;
	}

	@Override
	public void save(Purchasable purchasable) {
		try {
			purchasable.save(repo);
		} catch (GatewayPersistException e) {
			e.printStackTrace();
		}
	}

}
