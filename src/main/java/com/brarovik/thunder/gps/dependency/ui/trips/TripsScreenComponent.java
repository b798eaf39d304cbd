/*
 * Declares the activity-scoped component for the trips screen, joining the load-trips and
 * delete-trips injection contracts. It takes values such as the last trip from AppComponent and
 * its bindings from TripsScreenModule.
 */
package com.brarovik.thunder.gps.dependency.ui.trips;

import com.brarovik.thunder.gps.dependency.app.AppComponent;

import dagger.Component;

import lib.brarovik.thunder.dependency.PerActivity;
import lib.brarovik.thunder.usecase.di.DeleteTripsComponent;
import lib.brarovik.thunder.usecase.di.LoadTripsComponent;

@PerActivity
@Component(
        dependencies    = AppComponent.class,
        modules         = TripsScreenModule.class)
public interface TripsScreenComponent extends LoadTripsComponent, DeleteTripsComponent {

}
