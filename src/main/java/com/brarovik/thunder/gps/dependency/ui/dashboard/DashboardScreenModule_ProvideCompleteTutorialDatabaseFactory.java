/*
 * Supplies CompleteTutorial.Database by delegating to the module, with a null guard on the result.
 */
package com.brarovik.thunder.gps.dependency.ui.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lib.morkim.thunder.usecase.tutorial.CompleteTutorial;

public final class DashboardScreenModule_ProvideCompleteTutorialDatabaseFactory implements Factory<CompleteTutorial.Database> {
  private final DashboardScreenModule module;

  public DashboardScreenModule_ProvideCompleteTutorialDatabaseFactory(DashboardScreenModule module) {
    this.module = module;
  }

  @Override
  public CompleteTutorial.Database get() {  return provideCompleteTutorialDatabase(module);  }

  public static DashboardScreenModule_ProvideCompleteTutorialDatabaseFactory create(DashboardScreenModule module) {
    return new DashboardScreenModule_ProvideCompleteTutorialDatabaseFactory(module);  }

  /** Proxies {@link DashboardScreenModule#provideCompleteTutorialDatabase()}. */
  public static CompleteTutorial.Database provideCompleteTutorialDatabase(DashboardScreenModule instance) {
    // Turns a null from the module into a NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideCompleteTutorialDatabase(), "Cannot return null from a non-@Nullable @Provides method");  }
}
