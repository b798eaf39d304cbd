/*
 * Builds a TutorialFlowImpl for Dagger by taking a FlowStepFactory, a Tutorial and the current
 * Trip from their providers and handing them to AppModule.provideTutorialFlowImpl. The get()
 * method resolves all three providers on every call and then delegates to the static
 * provideTutorialFlowImpl. That static method also serves callers that already hold the three
 * dependencies.
 */
package com.brarovik.thunder.gps.dependency.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.brarovik.thunder.flow.FlowStepFactory;
import lib.brarovik.thunder.flow.tutorial.TutorialFlowImpl;
import lib.morkim.thunder.model.trip.Trip;
import lib.morkim.thunder.model.tutorial.Tutorial;

public final class AppModule_ProvideTutorialFlowImplFactory implements Factory<TutorialFlowImpl> {
  private final AppModule module;

  private final Provider<FlowStepFactory> flowStepFactoryProvider;

  private final Provider<Tutorial> tutorialProvider;

  private final Provider<Trip> currentTripProvider;

  public AppModule_ProvideTutorialFlowImplFactory(
      AppModule module,
      Provider<FlowStepFactory> flowStepFactoryProvider,
      Provider<Tutorial> tutorialProvider,
      Provider<Trip> currentTripProvider) {
    this.module = module;
    this.flowStepFactoryProvider = flowStepFactoryProvider;
    this.tutorialProvider = tutorialProvider;
    this.currentTripProvider = currentTripProvider;
  }

  @Override
  public TutorialFlowImpl get() {
    // Java evaluates these arguments left to right, so the providers are asked in order: flow step
    // factory, then tutorial, then trip. If an earlier provider throws, the later ones are never
    // asked.
    return provideTutorialFlowImpl(
        module,
        flowStepFactoryProvider.get(),
        tutorialProvider.get(),
        currentTripProvider.get());
  }

  public static AppModule_ProvideTutorialFlowImplFactory create(
      AppModule module,
      Provider<FlowStepFactory> flowStepFactoryProvider,
      Provider<Tutorial> tutorialProvider,
      Provider<Trip> currentTripProvider) {
    return new AppModule_ProvideTutorialFlowImplFactory(
        module, flowStepFactoryProvider, tutorialProvider, currentTripProvider);
  }

  public static TutorialFlowImpl provideTutorialFlowImpl(
      AppModule instance,
      FlowStepFactory flowStepFactory,
      Tutorial tutorial,
      Trip currentTrip) {
    // A null from the module method is turned into a NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(
        instance.provideTutorialFlowImpl(flowStepFactory, tutorial, currentTrip),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
