/*
 * Preferences fragment that supplies the XML preference layout and plugs the controller's
 * dashboard-selection listener into the theme preference. It also carries out the controller's
 * view requests: it opens the store screen, and it shows a short toast when no dashboard is
 * selected.
 */
package com.brarovik.thunder.gps.ui.preferences;

import android.content.Intent;
import android.preference.Preference;
import android.widget.Toast;

import com.brarovik.thunder.gps.R;
import com.brarovik.thunder.gps.ui.store.StoreScreen;

import lib.morkim.thunder.ui.preferences.MainPreferencesFragment;
import lib.morkim.thunder.ui.preferences.MainPreferencesUpdateListener;

public class TgsMainPreferencesFragment extends MainPreferencesFragment<TgsMainPreferencesController, TgsMainPreferencesPresenter> implements MainPreferencesUpdateListener {

    @Override
    protected int getPreferencesXml() {
        return R.xml.preferences;
    }

    @Override
    protected Preference.OnPreferenceChangeListener getSelectThemeListener() {
        // Returns the controller's own listener instance, so dashboard choices made here reach the
        // select-dashboard flow.
        return controller.selectDashboardsListener;
    }

    @Override
    public void navigateToStore() {
        startActivity(new Intent(getContext(), StoreScreen.class));
    }

    @Override
    public void showNoThemeSelectedError() {
        Toast.makeText(getContext(), R.string.select_at_least_one_dashboard, Toast.LENGTH_SHORT).show();
    }
}
