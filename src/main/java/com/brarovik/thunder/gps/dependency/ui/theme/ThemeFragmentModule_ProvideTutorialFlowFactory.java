/*
 * Maps a TutorialFlowImpl to the TutorialContract.Flow binding via
 * ThemeFragmentModule.provideTutorialFlow. The Factory form takes the implementation from a
 * Provider on each get(), while the static form receives it directly. Either way, a null from the
 * module is turned into a NullPointerException.
 */
package com.brarovik.thunder.gps.dependency.ui.theme;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.brarovik.thunder.flow.tutorial.TutorialContract;
import lib.brarovik.thunder.flow.tutorial.TutorialFlowImpl;

public final class ThemeFragmentModule_ProvideTutorialFlowFactory implements Factory<TutorialContract.Flow> {
  private final ThemeFragmentModule module;

  private final Provider<TutorialFlowImpl> tutorialFlowProvider;

  public ThemeFragmentModule_ProvideTutorialFlowFactory(ThemeFragmentModule module,
      Provider<TutorialFlowImpl> tutorialFlowProvider) {
    this.module = module;
    this.tutorialFlowProvider = tutorialFlowProvider;
  }

  @Override
  public TutorialContract.Flow get() {
    return provideTutorialFlow(module, tutorialFlowProvider.get());
  }

  public static ThemeFragmentModule_ProvideTutorialFlowFactory create(ThemeFragmentModule module,
      Provider<TutorialFlowImpl> tutorialFlowProvider) {
    return new ThemeFragmentModule_ProvideTutorialFlowFactory(module, tutorialFlowProvider);
  }

  /**
   * The component passes AppComponent's tutorial flow here, already checked for null, each time it
   * injects a TgsThemeController.
   */
  public static TutorialContract.Flow provideTutorialFlow(ThemeFragmentModule instance,
      TutorialFlowImpl tutorialFlow) {
    return Preconditions.checkNotNull(instance.provideTutorialFlow(tutorialFlow), "Cannot return null from a non-@Nullable @Provides method");
  }
}
