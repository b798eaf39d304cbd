/*
 * Produces a SelectFlowImpl by reading a FlowStepFactory and a DashboardManager from their
 * providers and passing both to SelectDashboardFlowModule.provideSelectFlowImpl. The static create
 * builds the factory from the module and the two providers. The static provide method can be
 * called with both values already resolved.
 */
package com.brarovik.thunder.gps.dependency.flow.select;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.morkim.thunder.component.DashboardManager;
import lib.brarovik.thunder.flow.FlowStepFactory;
import lib.brarovik.thunder.flow.select.SelectFlowImpl;

public final class SelectDashboardFlowModule_ProvideSelectFlowImplFactory
    implements Factory<SelectFlowImpl> {
  private final SelectDashboardFlowModule module;

  private final Provider<FlowStepFactory> fsFactoryProvider;

  private final Provider<DashboardManager> mgrProvider;

  public SelectDashboardFlowModule_ProvideSelectFlowImplFactory(
      SelectDashboardFlowModule module,
      Provider<FlowStepFactory> fsFactoryProvider,
      Provider<DashboardManager> mgrProvider) {
    this.module = module;
    this.fsFactoryProvider = fsFactoryProvider;
    this.mgrProvider = mgrProvider;
  }

  @Override
  public SelectFlowImpl get() {
    // Both providers are read on every call, the step factory first and then the manager, and the
    // module builds a new SelectFlowImpl each time. The component wraps this factory in
    // DoubleCheck so that only one is kept.
    return provideSelectFlowImpl(module, fsFactoryProvider.get(), mgrProvider.get());
  }

  public static SelectDashboardFlowModule_ProvideSelectFlowImplFactory create(
          SelectDashboardFlowModule module,
          Provider<FlowStepFactory> fsFactoryProvider,
          Provider<DashboardManager> mgrProvider) {
    return new SelectDashboardFlowModule_ProvideSelectFlowImplFactory(
        module, fsFactoryProvider, mgrProvider);
  }

  public static SelectFlowImpl provideSelectFlowImpl(
      SelectDashboardFlowModule module, FlowStepFactory fsFactory, DashboardManager mgr) {
    // A null from the module throws NullPointerException with this message, so callers can rely on
    // a non-null flow.
    return Preconditions.checkNotNull(
        module.provideSelectFlowImpl(fsFactory, mgr),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
