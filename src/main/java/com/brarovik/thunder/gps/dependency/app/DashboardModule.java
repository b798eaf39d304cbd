/*
 * Wires the dashboard objects of the app. It makes TgsThemeFactory the ThemeFactory and builds a
 * TgsDashboardDatabase from the app and that theme factory. It then feeds the database, the theme
 * factory and the other shared objects into a single TgsDashboardManager. The manager and the
 * TonePlayer are singletons, while the theme factory and dashboard database are unscoped, so each
 * request for them builds a new one.
 */
package com.brarovik.thunder.gps.dependency.app;

import android.content.Context;

import com.brarovik.thunder.gps.app.TgsApp;
import com.brarovik.thunder.gps.component.TgsDashboardManager;
import com.brarovik.thunder.gps.database.TgsDashboardDatabase;
import com.brarovik.thunder.gps.factory.TgsThemeFactory;

import dagger.Provides;

import javax.inject.Singleton;

import lib.morkim.mfw.app.Analytics;
import lib.morkim.mfw.repo.Repository;
import lib.morkim.thunder.component.DashboardManager;
import lib.morkim.thunder.database.DashboardDatabase;
import lib.morkim.thunder.database.GlobalDatabase;
import lib.brarovik.thunder.factory.ThemeFactory;
import lib.morkim.thunder.model.app.User;
import lib.morkim.thunder.sound.TonePlayer;

@dagger.Module
class DashboardModule {

    @Provides
    ThemeFactory provideThemeFactory() {
        return new TgsThemeFactory();
    }

    @Provides
    @Singleton
    DashboardManager provideDashboardManager(Repository repo,
                                             Analytics analytics,
                                             Boolean isPurchasesSalesireApplicable,
                                             User user,
                                             ThemeFactory themeFactory,
                                             GlobalDatabase globalDatabase,
                                             DashboardDatabase database) {
        return new TgsDashboardManager(repo,
                analytics,
                isPurchasesSalesireApplicable,
                user,
                themeFactory,
                globalDatabase,
                database);
    }

    @Provides
    @Singleton
    TonePlayer provideTonePlayer(Context context) {
        return new TonePlayer(context);
    }

    @Provides
    DashboardDatabase provideDashboardDatabase(TgsApp tgsApp, ThemeFactory themeFactory) {
        return new TgsDashboardDatabase(tgsApp, themeFactory);
    }
}
