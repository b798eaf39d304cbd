/*
 * Declares the per-activity dependency graph for the dashboard screen. It draws on AppComponent
 * for shared bindings and adds DashboardScreenModule for screen-specific ones. It also inherits
 * the use-case component interfaces, so one graph serves all of them.
 */
package com.brarovik.thunder.gps.dependency.ui.dashboard;

import com.brarovik.thunder.gps.dependency.Exported;
import com.brarovik.thunder.gps.dependency.app.AppComponent;
import com.brarovik.thunder.gps.ui.dashboard.TgsDashboardController;

import dagger.Component;

import lib.brarovik.thunder.dependency.PerActivity;
import lib.brarovik.thunder.usecase.di.ChangeOdometerComponent;
import lib.brarovik.thunder.usecase.di.ChangeThemeComponent;
import lib.brarovik.thunder.usecase.di.CheckUpgradeComponent;
import lib.brarovik.thunder.usecase.di.CompleteTutorialComponent;
import lib.brarovik.thunder.usecase.di.EndTripComponent;
import lib.brarovik.thunder.usecase.di.ResetTripComponent;
import lib.brarovik.thunder.usecase.di.StartTripComponent;
import lib.brarovik.thunder.usecase.di.SuggestRatingComponent;
import lib.brarovik.thunder.usecase.di.ToggleHudComponent;

@Component(dependencies = AppComponent.class, modules = {DashboardScreenModule.class})
@PerActivity
public interface DashboardScreenComponent extends
        CheckUpgradeComponent,
        SuggestRatingComponent,
        StartTripComponent,
        EndTripComponent,
        ResetTripComponent,
        CompleteTutorialComponent,
        ChangeThemeComponent,
        ToggleHudComponent,
        ChangeOdometerComponent,
        Exported {
    // Hands back the same controller object that was given to DashboardScreenModule's constructor.
    TgsDashboardController controller();
}
