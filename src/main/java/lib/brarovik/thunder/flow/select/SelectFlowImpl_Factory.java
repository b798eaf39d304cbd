/*
 * Dagger factory for SelectFlowImpl. create wraps the two providers; each get pulls a fresh value
 * from both providers and passes them to newInstance. newInstance calls the constructor directly.
 * Every get therefore builds a new SelectFlowImpl. Whether the FlowStepFactory and
 * DashboardManager it receives are shared depends on what the providers return.
 */
package lib.brarovik.thunder.flow.select;

import dagger.internal.Factory;

import javax.inject.Provider;

import lib.morkim.thunder.component.DashboardManager;
import lib.brarovik.thunder.flow.FlowStepFactory;

public final class SelectFlowImpl_Factory implements Factory<SelectFlowImpl> {
  private final Provider<FlowStepFactory> flowStepFactoryProvider;

  private final Provider<DashboardManager> themeManagerProvider;

  public SelectFlowImpl_Factory(
      Provider<FlowStepFactory> flowStepFactoryProvider,
      Provider<DashboardManager> themeManagerProvider) {
    this.flowStepFactoryProvider = flowStepFactoryProvider;
    this.themeManagerProvider = themeManagerProvider;
  }

  @Override
  public SelectFlowImpl get() {
    return newInstance(flowStepFactoryProvider.get(), themeManagerProvider.get());
  }

  public static SelectFlowImpl_Factory create(
      Provider<FlowStepFactory> flowStepFactoryProvider,
      Provider<DashboardManager> themeManagerProvider) {
    return new SelectFlowImpl_Factory(flowStepFactoryProvider, themeManagerProvider);
  }

  public static SelectFlowImpl newInstance(
      FlowStepFactory flowStepFactory, DashboardManager dashboardManager) {
    return new SelectFlowImpl(flowStepFactory, dashboardManager);
  }
}
