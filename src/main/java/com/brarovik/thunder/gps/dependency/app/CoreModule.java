/*
 * Re-exposes the injected Map of Dashboard values unchanged under a wildcard map type, kept once
 * per component because of @Singleton.
 */
package com.brarovik.thunder.gps.dependency.app;

import dagger.Provides;

import java.util.Map;

import javax.inject.Singleton;

import lib.morkim.thunder.model.dashboard.Dashboard;

@dagger.Module
public class CoreModule {

    @Provides
    @Singleton
    Map<?, ? extends Dashboard> provideDashboards(Map<Object, Dashboard> dashboards) {
        return dashboards;
    }
}
