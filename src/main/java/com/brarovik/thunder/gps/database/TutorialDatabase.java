/*
 * Saves tutorial progress for the CompleteTutorial use case by persisting the injected Tutorial
 * through the injected Repository; the constructor fills both fields from the app component.
 */
package com.brarovik.thunder.gps.database;

import com.brarovik.thunder.gps.dependency.AppInjector;

import javax.inject.Inject;

import lib.morkim.mfw.repo.Repository;
import lib.morkim.mfw.repo.gateway.GatewayPersistException;
import lib.morkim.thunder.model.tutorial.Tutorial;
import lib.morkim.thunder.model.tutorial.TutorialStep;
import lib.morkim.thunder.usecase.tutorial.CompleteTutorial;

public class TutorialDatabase implements CompleteTutorial.Database {

	@Inject
	Repository repo;

	@Inject
	Tutorial tutorial;

	public TutorialDatabase() {
		AppInjector.getAppComponent().inject(TutorialDatabase.this);
	}

	@Override
	public void save(TutorialStep step) {
		try {
			// Saves the injected Tutorial as a whole; a GatewayPersistException is printed and not
			// rethrown.
			tutorial.save(repo);
		} catch (GatewayPersistException e) {
			e.printStackTrace();
		}
	}
}
