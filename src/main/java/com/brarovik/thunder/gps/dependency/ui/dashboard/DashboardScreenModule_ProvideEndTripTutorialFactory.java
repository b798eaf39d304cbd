/*
 * Offers EndTrip.Tutorial through a Factory. get() pulls a TutorialFlowImpl from the provider and
 * returns it via the module's pass-through method, with a null check.
 */
package com.brarovik.thunder.gps.dependency.ui.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.brarovik.thunder.flow.tutorial.TutorialFlowImpl;
import lib.morkim.thunder.usecase.trip.EndTrip;

public final class DashboardScreenModule_ProvideEndTripTutorialFactory implements Factory<EndTrip.Tutorial> {
  private final DashboardScreenModule module;
  /**
   * The same TutorialFlowImpl binding also feeds CompleteTutorial.Tutorial, so both use cases see
   * one tutorial flow when that binding is scoped.
   */
  private final Provider<TutorialFlowImpl> tutorialFlowProvider;

  public DashboardScreenModule_ProvideEndTripTutorialFactory(DashboardScreenModule module, Provider<TutorialFlowImpl> tutorialFlowProvider) {
    this.module = module;
    this.tutorialFlowProvider = tutorialFlowProvider;
  }

  @Override
  public EndTrip.Tutorial get() {  return provideEndTripTutorial(module, tutorialFlowProvider.get());  }

  public static DashboardScreenModule_ProvideEndTripTutorialFactory create(DashboardScreenModule module, Provider<TutorialFlowImpl> tutorialFlowProvider) {
    return new DashboardScreenModule_ProvideEndTripTutorialFactory(module, tutorialFlowProvider);  }

  /** Proxies {@link DashboardScreenModule#provideEndTripTutorial(TutorialFlowImpl)}. */
  public static EndTrip.Tutorial provideEndTripTutorial(DashboardScreenModule instance, TutorialFlowImpl tutorialFlow) {
    // Rejects a null tutorial flow with NullPointerException instead of returning it.
    return Preconditions.checkNotNull(instance.provideEndTripTutorial(tutorialFlow), "Cannot return null from a non-@Nullable @Provides method");  }
}
