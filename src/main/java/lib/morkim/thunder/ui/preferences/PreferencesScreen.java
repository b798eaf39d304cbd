/*
 * Hosts the preferences fragment inside a toolbar activity. onCreate copies two boolean intent
 * extras into the fragment's arguments and shows the fragment. While the activity lives, it
 * listens for completion of the ChangeUnits use case, and closes itself when it was opened only to
 * pick units.
 */
package lib.morkim.thunder.ui.preferences;

import android.os.Bundle;
import android.widget.TextView;

import com.brarovik.tectonic.SimpleUseCaseListener;
import com.brarovik.tectonic.UseCase;
import com.brarovik.tectonic.UseCaseListener;

import lib.morkim.mfw.ui.UpdateListener;
import lib.morkim.thunder.R;
import lib.morkim.thunder.ui.ToolbarScreen;
import lib.morkim.thunder.usecase.settings.ChangeUnits;
import lib.morkim.thunder.usecase.settings.ChangeUnitsResult;

public abstract class PreferencesScreen extends ToolbarScreen {

    /**
     * These hold the same string values as the constants in MainPreferencesUpdateListener.
     */
    public static final String SELECT_UNITS = "select.units";
    public static final String REMOVE_DASHBOARD = "remove.dashboard";

    /**
     * Set from the intent in onCreate and read by changeUnitListener once a units change
     * completes.
     */
    private boolean forSelectUnits;

    private UseCaseListener<ChangeUnitsResult> changeUnitListener
            = new SimpleUseCaseListener<ChangeUnitsResult>() {
        @Override
        public void onComplete() {
            // Only a screen opened for unit selection closes itself; a normal settings screen
            // stays open after a units change.
            if (forSelectUnits)
                finish();
        }
    };

    @Override
    protected int toolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected int layoutId() {
        return R.layout.screen_preferences;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        forSelectUnits = getIntent().getBooleanExtra(SELECT_UNITS, false);
        MainPreferencesFragment fragment = createFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean(REMOVE_DASHBOARD,
                getIntent().getBooleanExtra(REMOVE_DASHBOARD, false));
        // The same flag read from the intent is passed on, so the activity and the fragment agree
        // on the mode.
        bundle.putBoolean(SELECT_UNITS, forSelectUnits);
        fragment.setArguments(bundle);

        // This subscription is paired with the unsubscribe in onDestroy, which ends the listener's
        // lifetime with the activity.
        UseCase.subscribe(ChangeUnits.class, changeUnitListener);

        // Display the fragment as the main content.
        getFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit();
    }

    @Override
    public void onBindViews() {
        super.onBindViews();

        ((TextView) findViewById(R.id.tv_title_bar_title))
                .setText(R.string.title_settings);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        UseCase.unsubscribe(ChangeUnits.class, changeUnitListener);
    }

    @Override
    public UpdateListener getUpdateListener() {
        // The activity receives no presenter updates itself; the fragment handles them.
        return null;
    }

    @Override
    public void onAssignListeners() {

    }

    protected abstract MainPreferencesFragment createFragment();

}
