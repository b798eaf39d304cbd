package lib.morkim.thunder.task;

import lib.morkim.thunder.model.computer.CurrentTrip;

/**
 * Dagger members injector for TemperatureTask. It writes the package-visible tripComputer field
 * directly, so that field cannot become private.
 */
public final class TemperatureTask_MembersInjector {

  public static void injectTripComputer(TemperatureTask instance, CurrentTrip tripComputer) {
    instance.tripComputer = tripComputer;
  }
}
