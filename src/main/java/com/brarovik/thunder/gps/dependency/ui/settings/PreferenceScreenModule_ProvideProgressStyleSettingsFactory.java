/*
 * Supplies ChangeProgressStyle.Settings by resolving a DashboardManager and passing it to
 * PreferenceScreenModule.provideProgressStyleSettings, which returns that manager itself.
 * DaggerPreferenceScreenComponent wraps this factory in DoubleCheck, so there its get()
 * effectively runs once per component.
 */
package com.brarovik.thunder.gps.dependency.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.component.DashboardManager;
import lib.brarovik.thunder.usecase.dashboard.ChangeProgressStyle;

public final class PreferenceScreenModule_ProvideProgressStyleSettingsFactory implements Factory<ChangeProgressStyle.Settings> {
  private final PreferenceScreenModule module;

  private final Provider<DashboardManager> dashboardManagerProvider;

  public PreferenceScreenModule_ProvideProgressStyleSettingsFactory(
      PreferenceScreenModule module,
      Provider<DashboardManager> dashboardManagerProvider) {
    this.module = module;
    this.dashboardManagerProvider = dashboardManagerProvider;
  }

  @Override
  public ChangeProgressStyle.Settings get() {
    // The manager provider is read on each call; in the preference component it is the
    // AppComponent bridge, which asks the parent every time.
    return provideProgressStyleSettings(module, dashboardManagerProvider.get());
  }

  public static PreferenceScreenModule_ProvideProgressStyleSettingsFactory create(
      PreferenceScreenModule module,
      Provider<DashboardManager> dashboardManagerProvider) {
    return new PreferenceScreenModule_ProvideProgressStyleSettingsFactory(module, dashboardManagerProvider);
  }

  public static ChangeProgressStyle.Settings provideProgressStyleSettings(
      PreferenceScreenModule instance, DashboardManager dashboardManager) {
    // The module returns its argument unchanged, so a null manager passed in fails here with
    // NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideProgressStyleSettings(dashboardManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
