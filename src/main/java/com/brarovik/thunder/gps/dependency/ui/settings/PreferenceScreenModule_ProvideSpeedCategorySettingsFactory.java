/*
 * Supplies ChangeSpeedCategory.Settings by handing a DashboardManager from its provider to
 * PreferenceScreenModule.provideSpeedCategorySettings. The manager is resolved when get() runs,
 * not at construction, so the provider can be wired before the value it yields exists. The static
 * helper makes the module call and its null check.
 */
package com.brarovik.thunder.gps.dependency.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.component.DashboardManager;
import lib.brarovik.thunder.usecase.dashboard.ChangeSpeedCategory;

public final class PreferenceScreenModule_ProvideSpeedCategorySettingsFactory
    implements Factory<ChangeSpeedCategory.Settings> {
  private final PreferenceScreenModule module;

  private final Provider<DashboardManager> dashboardManagerProvider;

  public PreferenceScreenModule_ProvideSpeedCategorySettingsFactory(
      PreferenceScreenModule module, Provider<DashboardManager> dashboardManagerProvider) {
    this.module = module;
    this.dashboardManagerProvider = dashboardManagerProvider;
  }

  @Override
  public ChangeSpeedCategory.Settings get() {
    // Each call asks dashboardManagerProvider again and calls the module again; nothing is kept
    // between calls.
    return provideSpeedCategorySettings(module, dashboardManagerProvider.get());
  }

  public static PreferenceScreenModule_ProvideSpeedCategorySettingsFactory create(
      PreferenceScreenModule module, Provider<DashboardManager> dashboardManagerProvider) {
    return new PreferenceScreenModule_ProvideSpeedCategorySettingsFactory(
        module, dashboardManagerProvider);
  }

  /**
   * Lets code that already holds a DashboardManager reach the module method, with the same null
   * check, without creating a factory. A null result throws a NullPointerException carrying the
   * message below.
   */
  public static ChangeSpeedCategory.Settings provideSpeedCategorySettings(
      PreferenceScreenModule instance, DashboardManager dashboardManager) {
    return Preconditions.checkNotNull(
        instance.provideSpeedCategorySettings(dashboardManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
