/*
 * Supplies the TutorialContract.Flow binding by passing a TutorialFlowImpl from its provider to
 * PreferenceScreenModule.provideTutorialFlow. get() resolves the implementation on each call, and
 * the static helper applies the module method and refuses a null result.
 */
package com.brarovik.thunder.gps.dependency.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.brarovik.thunder.flow.tutorial.TutorialContract;
import lib.brarovik.thunder.flow.tutorial.TutorialFlowImpl;

public final class PreferenceScreenModule_ProvideTutorialFlowFactory implements
    Factory<TutorialContract.Flow> {
  private final PreferenceScreenModule module;

  private final Provider<TutorialFlowImpl> tutorialFlowProvider;

  public PreferenceScreenModule_ProvideTutorialFlowFactory(
      PreferenceScreenModule module, Provider<TutorialFlowImpl> tutorialFlowProvider) {
    this.module = module;
    this.tutorialFlowProvider = tutorialFlowProvider;
  }

  @Override
  public TutorialContract.Flow get() {
    // No caching here: every call pulls a TutorialFlowImpl from the provider and runs the module
    // method again.
    return provideTutorialFlow(module, tutorialFlowProvider.get());
  }

  public static PreferenceScreenModule_ProvideTutorialFlowFactory create(
      PreferenceScreenModule module, Provider<TutorialFlowImpl> tutorialFlowProvider) {
    return new PreferenceScreenModule_ProvideTutorialFlowFactory(module, tutorialFlowProvider);
  }

  public static TutorialContract.Flow provideTutorialFlow(
      PreferenceScreenModule instance, TutorialFlowImpl tutorialFlow) {
    // Throws a NullPointerException with the message below if the module returns null. The
    // declared Flow type is never handed out as null.
    return Preconditions.checkNotNull(
        instance.provideTutorialFlow(tutorialFlow),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
