/*
 * Dagger members injector for CheckTripEvents that sets its single @Inject field, tripComputer.
 * injectMembers takes a value from the provider on each call and hands it to the static
 * injectTripComputer, which writes the package-private field directly; that direct write is why
 * the field cannot be private.
 */
package com.brarovik.thunder.gps.task;

import dagger.MembersInjector;

import javax.inject.Provider;

import lib.morkim.thunder.model.computer.CurrentTrip;

public final class CheckTripEvents_MembersInjector implements MembersInjector<CheckTripEvents> {
  private final Provider<CurrentTrip> tripComputerProvider;

  public CheckTripEvents_MembersInjector(Provider<CurrentTrip> tripComputerProvider) {
    this.tripComputerProvider = tripComputerProvider;
  }

  public static MembersInjector<CheckTripEvents> create(
      Provider<CurrentTrip> tripComputerProvider) {
    return new CheckTripEvents_MembersInjector(tripComputerProvider);
  }

  @Override
  public void injectMembers(CheckTripEvents instance) {
    injectTripComputer(instance, tripComputerProvider.get());
  }

  public static void injectTripComputer(CheckTripEvents instance, CurrentTrip tripComputer) {
    instance.tripComputer = tripComputer;
  }
}
