/*
 * Assembles the preference-screen object graph from a PreferenceScreenModule and a parent
 * AppComponent, then injects the two settings use cases and the main preferences controller. The
 * Builder must receive both inputs before build(), and the constructor wires every provider in
 * initialize(). Four of the six providers are wrapped in DoubleCheck, so the component hands out
 * one progress-style settings, one speed-category settings, one tutorial flow and one settings
 * step for its lifetime. Controller fields other than the tutorial flow are fetched straight from
 * the parent component on each injection.
 */
package com.brarovik.thunder.gps.dependency.ui.settings;

import com.brarovik.thunder.gps.dependency.app.AppComponent;
import com.brarovik.thunder.gps.ui.preferences.TgsMainPreferencesController;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.component.DashboardManager;
import lib.brarovik.thunder.flow.select.SelectFlow;
import lib.brarovik.thunder.flow.tutorial.TutorialContract;
import lib.brarovik.thunder.flow.tutorial.TutorialFlowImpl;
import lib.morkim.thunder.ui.preferences.MainPreferencesController_MembersInjector;
import lib.brarovik.thunder.usecase.dashboard.ChangeProgressStyle;
import lib.brarovik.thunder.usecase.dashboard.ChangeProgressStyle_MembersInjector;
import lib.brarovik.thunder.usecase.dashboard.ChangeSpeedCategory;
import lib.brarovik.thunder.usecase.dashboard.ChangeSpeedCategory_MembersInjector;

public final class DaggerPreferenceScreenComponent implements PreferenceScreenComponent {
  /**
   * Reads DashboardManager from the AppComponent on every get(); it is the shared input to both
   * settings providers.
   */
  private Provider<DashboardManager> dashboardManagerProvider;

  private Provider<ChangeProgressStyle.Settings> provideProgressStyleSettingsProvider;

  private Provider<ChangeSpeedCategory.Settings> provideSpeedCategorySettingsProvider;

  /**
   * Unmemoized bridge to AppComponent.tutorialFlow(), used only as the input to
   * provideTutorialFlowProvider.
   */
  private Provider<TutorialFlowImpl> tutorialFlowProvider;

  private Provider<TutorialContract.Flow> provideTutorialFlowProvider;

  private Provider<SelectFlow.SettingsStep> provideSettingsStepProvider;

  /**
   * Kept after initialize() because injectTgsMainPreferencesController calls its accessors
   * directly rather than through a provider.
   */
  private final AppComponent appComponent;

  private DaggerPreferenceScreenComponent(PreferenceScreenModule preferenceScreenModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    // initialize() runs inside the constructor so that inject and settingsStep never see the
    // provider fields unset.
    initialize(preferenceScreenModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PreferenceScreenModule preferenceScreenModuleParam,
      final AppComponent appComponentParam) {

    // The DashboardManager and TutorialFlowImpl bridges are created before the factories that take
    // them, otherwise create() would receive null providers.
    this.dashboardManagerProvider = new AppComponentDashboardManagerProvider(appComponentParam);
    // DoubleCheck caches the first result, so ChangeProgressStyle.Settings is resolved from the
    // module once per component and reused for every injected ChangeProgressStyle.
    this.provideProgressStyleSettingsProvider = DoubleCheck.provider(PreferenceScreenModule_ProvideProgressStyleSettingsFactory
        .create(preferenceScreenModuleParam, this.dashboardManagerProvider));

    this.provideSpeedCategorySettingsProvider = DoubleCheck.provider(PreferenceScreenModule_ProvideSpeedCategorySettingsFactory
        .create(preferenceScreenModuleParam, this.dashboardManagerProvider));

    this.tutorialFlowProvider = new AppComponentTutorialFlowProvider(appComponentParam);

    this.provideTutorialFlowProvider = DoubleCheck.provider(PreferenceScreenModule_ProvideTutorialFlowFactory
        .create(preferenceScreenModuleParam, this.tutorialFlowProvider));

    // The settings step needs no inputs; once memoized, settingsStep() returns the same object for
    // the whole component.
    this.provideSettingsStepProvider = DoubleCheck.provider(PreferenceScreenModule_ProvideSettingsStepFactory
        .create(preferenceScreenModuleParam));

  }

  @Override
  public void inject(ChangeProgressStyle changeProgressStyle) {
    injectChangeProgressStyle(changeProgressStyle);
  }

  @Override
  public void inject(ChangeSpeedCategory changeSpeedCategory) {
    injectChangeSpeedCategory(changeSpeedCategory);
  }

  @Override
  public void inject(TgsMainPreferencesController preferencesController) {
    injectTgsMainPreferencesController(preferencesController);
  }

  @Override
  public SelectFlow.SettingsStep settingsStep() {
    return provideSettingsStepProvider.get();
  }

  private ChangeProgressStyle injectChangeProgressStyle(ChangeProgressStyle instance) {
    // Reads from the cached provider, so every ChangeProgressStyle injected by this component
    // receives the same Settings object.
    ChangeProgressStyle_MembersInjector.injectSettings(instance, provideProgressStyleSettingsProvider.get());
    return instance;
  }

  private ChangeSpeedCategory injectChangeSpeedCategory(ChangeSpeedCategory instance) {
    ChangeSpeedCategory_MembersInjector.injectSettings(instance, provideSpeedCategorySettingsProvider.get());
    return instance;
  }

  private TgsMainPreferencesController injectTgsMainPreferencesController(TgsMainPreferencesController instance) {
    // Each AppComponent result is null-checked in place; a null throws NullPointerException and
    // stops injection partway, with the fields set before it already assigned.
    MainPreferencesController_MembersInjector.injectSettings(instance, Preconditions.checkNotNull(appComponent.settings(), "Cannot return null from a non-@Nullable component method"));
    MainPreferencesController_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    MainPreferencesController_MembersInjector.injectDashboardManager(instance, Preconditions.checkNotNull(appComponent.dashboardManager(), "Cannot return null from a non-@Nullable component method"));
    // Of the five controller fields, the tutorial flow is the one taken through a memoized
    // provider instead of a direct AppComponent call.
    MainPreferencesController_MembersInjector.injectTutorialFlow(instance, provideTutorialFlowProvider.get());
    MainPreferencesController_MembersInjector.injectSpeedAlarm(instance, Preconditions.checkNotNull(appComponent.speedAlarm(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs; the setters reject null at once, and build() rejects any
   * input that was never set.
   */
  public static final class Builder {
    private PreferenceScreenModule preferenceScreenModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder preferenceScreenModule(PreferenceScreenModule preferenceScreenModuleParam) {
      this.preferenceScreenModule = Preconditions.checkNotNull(preferenceScreenModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public PreferenceScreenComponent build() {
      if (preferenceScreenModule == null) {
        // For example, calling build() without preferenceScreenModule() fails with the module's
        // full class name followed by " must be set".
        throw new IllegalStateException(PreferenceScreenModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPreferenceScreenComponent(preferenceScreenModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.dashboardManager() to a Provider with no caching: each get() asks the
   * parent again and rejects a null answer.
   */
  private static class AppComponentDashboardManagerProvider implements Provider<DashboardManager> {
    private final AppComponent appComponent;

    AppComponentDashboardManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DashboardManager get() {
      return Preconditions.checkNotNull(appComponent.dashboardManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same bridge for AppComponent.tutorialFlow(); memoization happens only in the DoubleCheck
   * wrapper built on top of it.
   */
  private static class AppComponentTutorialFlowProvider implements Provider<TutorialFlowImpl> {
    private final AppComponent appComponent;

    AppComponentTutorialFlowProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TutorialFlowImpl get() {
      return Preconditions.checkNotNull(appComponent.tutorialFlow(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
