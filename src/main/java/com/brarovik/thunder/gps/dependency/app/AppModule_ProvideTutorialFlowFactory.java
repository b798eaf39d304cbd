/*
 * Binds the tutorial flow interface to its implementation: each get() takes the TutorialFlowImpl
 * its provider gives and passes it through AppModule.provideTutorialFlow, whose non-null result is
 * returned as the TutorialContract.Flow.
 */
package com.brarovik.thunder.gps.dependency.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.brarovik.thunder.flow.tutorial.TutorialContract;
import lib.brarovik.thunder.flow.tutorial.TutorialFlowImpl;

/**
 * Exposes the TutorialFlowImpl supplied at each get() as the flow the controllers use.
 */
public final class AppModule_ProvideTutorialFlowFactory implements Factory<TutorialContract.Flow> {
  private final AppModule module;

  /**
   * Whether repeated gets share one TutorialFlowImpl depends on how this provider is scoped, not
   * on this class.
   */
  private final Provider<TutorialFlowImpl> tutorialFlowProvider;

  public AppModule_ProvideTutorialFlowFactory(
      AppModule module,
      Provider<TutorialFlowImpl> tutorialFlowProvider) {
    this.module = module;
    this.tutorialFlowProvider = tutorialFlowProvider;
  }

  @Override
  public TutorialContract.Flow get() {
    return provideTutorialFlow(module, tutorialFlowProvider.get());
  }

  public static AppModule_ProvideTutorialFlowFactory create(
      AppModule module,
      Provider<TutorialFlowImpl> tutorialFlowProvider) {
    return new AppModule_ProvideTutorialFlowFactory(module, tutorialFlowProvider);
  }

  public static TutorialContract.Flow provideTutorialFlow(AppModule instance, TutorialFlowImpl tutorialFlow) {
    // A null from the module throws a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        instance.provideTutorialFlow(tutorialFlow), "Cannot return null from a non-@Nullable @Provides method");
  }
}
