/*
 * Hands out ChangeTheme.User by asking the module, which answers with the controller it was built
 * with.
 */
package com.brarovik.thunder.gps.dependency.ui.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lib.brarovik.thunder.usecase.dashboard.ChangeTheme;

public final class DashboardScreenModule_ProvideChangeThemeUserFactory implements Factory<ChangeTheme.User> {
  private final DashboardScreenModule module;

  public DashboardScreenModule_ProvideChangeThemeUserFactory(DashboardScreenModule module) {
    this.module = module;
  }

  @Override
  public ChangeTheme.User get() {  return provideChangeThemeUser(module);  }

  public static DashboardScreenModule_ProvideChangeThemeUserFactory create(DashboardScreenModule module) {
    return new DashboardScreenModule_ProvideChangeThemeUserFactory(module);  }

  /** Proxies {@link DashboardScreenModule#provideChangeThemeUser()}. */
  public static ChangeTheme.User provideChangeThemeUser(DashboardScreenModule instance) {
    // A module built with a null controller makes this throw NullPointerException.
    return Preconditions.checkNotNull(instance.provideChangeThemeUser(), "Cannot return null from a non-@Nullable @Provides method");  }
}
