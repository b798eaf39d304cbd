/*
 * Declares the activity-scoped component for the preference screen, built from AppComponent and
 * PreferenceScreenModule; it inherits the inject methods for the two settings use cases.
 */
package com.brarovik.thunder.gps.dependency.ui.settings;

import com.brarovik.thunder.gps.dependency.app.AppComponent;
import com.brarovik.thunder.gps.ui.preferences.TgsMainPreferencesController;

import dagger.Component;

import lib.brarovik.thunder.dependency.PerActivity;
import lib.brarovik.thunder.flow.select.SelectFlow;
import lib.brarovik.thunder.usecase.di.ChangeProgressStyleComponent;
import lib.brarovik.thunder.usecase.di.ChangeSpeedCategoryComponent;

@PerActivity
@Component(dependencies = AppComponent.class,
    modules = PreferenceScreenModule.class)
public interface PreferenceScreenComponent
        extends ChangeProgressStyleComponent, ChangeSpeedCategoryComponent {

    void inject(TgsMainPreferencesController preferencesController);

    /**
     * Returns the scoped settings step, which the module backs with the controller given to its
     * constructor.
     */
    SelectFlow.SettingsStep settingsStep();
}
