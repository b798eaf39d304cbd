/*
 * Turns a requested step class into a step object taken from a screen component held by
 * AppInjector and casts it to the requested type. Unknown classes yield null.
 */
package com.brarovik.thunder.gps.dependency.flow;

import com.brarovik.thunder.gps.dependency.AppInjector;
import com.brarovik.thunder.gps.flow.TrialFlow;

import lib.brarovik.thunder.flow.FlowStepFactory;
import lib.brarovik.thunder.flow.select.SelectFlow;

public class FlowStepFactoryImpl implements FlowStepFactory {

    @Override
    public <S> S create(Class<S> step) {
        // Classes are compared by identity, so a subclass or another implementation of a listed
        // step interface falls through to null.
        if (step == SelectFlow.SettingsStep.class) {
            // Settings steps come from the preference screen component when one is set, otherwise
            // from the store screen component, which must then be available.
            if (AppInjector.getPreferenceScreenComponent() != null)
                return (S) AppInjector.getPreferenceScreenComponent().settingsStep();
            else
                return (S) AppInjector.getStoreScreenComponent().settingsStep();
        } else if (step == SelectFlow.ThemeStep.class)
            return (S) AppInjector.getThemeFragmentComponent().themeStep();
        else if (step == TrialFlow.StoreStep.class)
            return (S) AppInjector.getStoreScreenComponent().storeStep();
        else return null;
    }

}
