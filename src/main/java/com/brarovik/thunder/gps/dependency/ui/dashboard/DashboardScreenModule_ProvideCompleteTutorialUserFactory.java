/*
 * Supplies CompleteTutorial.Tutorial. Each get() fetches a TutorialFlowImpl from its provider and
 * passes it through the module, which returns it unchanged under the interface type.
 */
package com.brarovik.thunder.gps.dependency.ui.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.brarovik.thunder.flow.tutorial.TutorialFlowImpl;
import lib.morkim.thunder.usecase.tutorial.CompleteTutorial;

public final class DashboardScreenModule_ProvideCompleteTutorialUserFactory implements Factory<CompleteTutorial.Tutorial> {
  private final DashboardScreenModule module;
  /**
   * Resolved at every get() rather than once at construction, so the factory follows whatever
   * scoping the TutorialFlowImpl binding has.
   */
  private final Provider<TutorialFlowImpl> tutorialFlowProvider;

  public DashboardScreenModule_ProvideCompleteTutorialUserFactory(DashboardScreenModule module, Provider<TutorialFlowImpl> tutorialFlowProvider) {
    this.module = module;
    this.tutorialFlowProvider = tutorialFlowProvider;
  }

  @Override
  public CompleteTutorial.Tutorial get() {  return provideCompleteTutorialUser(module, tutorialFlowProvider.get());  }

  public static DashboardScreenModule_ProvideCompleteTutorialUserFactory create(DashboardScreenModule module, Provider<TutorialFlowImpl> tutorialFlowProvider) {
    return new DashboardScreenModule_ProvideCompleteTutorialUserFactory(module, tutorialFlowProvider);  }

  /** Proxies {@link DashboardScreenModule#provideCompleteTutorialUser(TutorialFlowImpl)}. */
  public static CompleteTutorial.Tutorial provideCompleteTutorialUser(DashboardScreenModule instance, TutorialFlowImpl tutorialFlow) {
    // Because the module returns its argument as is, a null TutorialFlowImpl from the provider is
    // what would trigger this check.
    return Preconditions.checkNotNull(instance.provideCompleteTutorialUser(tutorialFlow), "Cannot return null from a non-@Nullable @Provides method");  }
}
