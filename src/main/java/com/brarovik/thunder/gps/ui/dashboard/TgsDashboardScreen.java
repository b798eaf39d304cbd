/*
 * Dashboard activity that acts as its own update listener, so the controller calls back into it to
 * open other screens, show dialogs and a snackbar, ask for the location permission and resolve
 * location settings. Results of the permission request and the settings resolution come back
 * through onRequestPermissionsResult and onActivityResult and are passed on to the controller,
 * matched by request code. The dashboardMode flag is kept across recreation through the
 * saved-instance-state bundle.
 */
package com.brarovik.thunder.gps.ui.dashboard;

import android.Manifest;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.api.Status;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.brarovik.thunder.gps.R;
import com.brarovik.thunder.gps.ui.faqs.FaqsScreen;
import com.brarovik.thunder.gps.ui.hud.HudScreen;
import com.brarovik.thunder.gps.ui.preferences.TgsPreferencesScreen;
import com.brarovik.thunder.gps.ui.store.StoreScreen;
import com.brarovik.thunder.gps.ui.trips.TripsScreen;

import lib.morkim.thunder.ui.dashboard.DashboardScreen;
import lib.morkim.thunder.ui.dashboard.ThemeFragment;
import lib.morkim.thunder.ui.dialog.ThunderDialog;

public class TgsDashboardScreen
        extends DashboardScreen<TgsDashboardUpdateListener, TgsDashboardController, TgsDashboardPresenter>
        implements TgsDashboardUpdateListener {

    /**
     * Bundle key under which dashboardMode is saved and restored.
     */
    private static final String DASHBOARD_MODE_KEY = "dashboard.mode";
    /**
     * Code passed to startResolutionForResult and checked first in onActivityResult; it must
     * differ from the other codes handled there.
     */
    private static final int REQUEST_CHECK_LOCATION_SETTINGS = 100;
    private boolean dashboardMode;

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Android calls onRestoreInstanceState only when there is saved state, so the bundle is
        // read without a null check.
        dashboardMode = savedInstanceState.getBoolean(DASHBOARD_MODE_KEY);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(DASHBOARD_MODE_KEY, dashboardMode);
    }

    @Override
    public TgsDashboardUpdateListener getUpdateListener() {
        // The activity itself implements the listener, so controller callbacks land in the methods
        // below.
        return this;
    }

    @Override
    protected ThemeFragment createDashFragment() {
        return new TgsThemeFragment();
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // Opening the drawer is reported to the controller as an options click.
        controller.onOptionClicked();
    }

    @Override
    public void navigateToPreferences() {
        startActivity(new Intent(TgsDashboardScreen.this, TgsPreferencesScreen.class));
    }

    @Override
    public void navigateToStore() {
        startActivity(new Intent(TgsDashboardScreen.this, StoreScreen.class));
    }

    @Override
    public void showSpeedLocationAlert(final String tag) {
        // The dialog text goes in as arguments under the keys title, message, positive and
        // negative. Unlike showGpsOffAlert, no existing dialog with the tag is checked for, so
        // each call shows a new one.
        ThunderDialog dialog = new ThunderDialog();
        Bundle arguments = new Bundle();
        arguments.putString("title", getString(R.string.alert_location_permission_title));
        arguments.putString("message", getString(R.string.alert_location_permission_message));
        arguments.putString("positive", getString(R.string.alert_location_permission_positive));
        arguments.putString("negative", getString(R.string.alert_location_permission_negative));
        dialog.setArguments(arguments);
        dialog.show(getFragmentManager(), tag);
    }

    @Override
    public void showNewDashboardsDialog(String tag) {
        // The tag is not used here; the snackbar stays until dismissed, and its action runs the
        // controller's store click listener.
        Snackbar.make(recyclerView, "For New Dashboards", Snackbar.LENGTH_INDEFINITE)
                .setAction("Visit Store", ((TgsDashboardController) controller).onStoreActionClickListener)
                .show();
    }

    @Override
    public void openShareOptions() {
        // Shares plain text made of the share message and the store link on a new line, through a
        // chooser with no title.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_message)
                + "\n"
                + "https://play.google.com/store/apps/details?id=com.brarovik.thunder.gps");
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, null));
    }

    @Override
    public void navigateToFaqs(Bundle arguments) {
        Intent intent = new Intent(TgsDashboardScreen.this, FaqsScreen.class);
        intent.putExtras(arguments);
        startActivity(intent);
    }

    @Override
    public void showUnitsSetting() {
        Intent intent = new Intent(TgsDashboardScreen.this, TgsPreferencesScreen.class);
        intent.putExtra("select.units", true);
        startActivity(intent);
    }

    @Override
    public void showRateOption() {
        // Review info is requested asynchronously, and the review flow is launched only if that
        // request succeeded; a failed request and the flow's completion are both left without any
        // action.
        final ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(Task<ReviewInfo> task) {
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = task.getResult();
                    final Task<Void> flow = manager.launchReviewFlow(TgsDashboardScreen.this, reviewInfo);
                    flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task2) {
                        }
                    });
                }
            }
        });
    }

    @Override
    public void navigateToTrips() {
        startActivity(new Intent(TgsDashboardScreen.this, TripsScreen.class));
    }

    @Override
    public void navigateToHud() {
        startActivity(new Intent(TgsDashboardScreen.this, HudScreen.class));
    }

    @Override
    public void showLocationPermissionsRequest() {
        // Asks only for fine location; the answer arrives in onRequestPermissionsResult under the
        // same request code.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                GPS_LOCATION_PERMISSION_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Super runs first so the base screen still handles its own request codes; only
        // GPS_LOCATION_PERMISSION_REQUEST is forwarded, with the raw grant results.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == GPS_LOCATION_PERMISSION_REQUEST) {
            controller.onLocationPermissionsRequestResult(grantResults);
        }
    }

    @Override
    public void showGpsOffAlert(final String tag) {
        // Skips showing when a fragment with this tag already exists, so repeated GPS-off events
        // do not stack dialogs.
        if (getFragmentManager().findFragmentByTag(tag) == null) {
            ThunderDialog dialog = new ThunderDialog();
            Bundle arguments = new Bundle();
            arguments.putString("title", getString(R.string.alert_gps_off_title));
            arguments.putString("message", getString(R.string.alert_gps_off_message));
            arguments.putString("positive", getString(R.string.ok));
            arguments.putString("negative", getString(R.string.alert_gps_off_negative));
            dialog.setArguments(arguments);
            dialog.show(getFragmentManager(), tag);
        }
    }

    @Override
    public void openNativeGpsSettings() {
        // Opens the system location-source settings; nothing is returned to this screen from it.
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    @Override
    public void showLocationSettingsRequest(Status status) {
        // Shows the system resolution for the given status, whose outcome returns to
        // onActivityResult under REQUEST_CHECK_LOCATION_SETTINGS; if sending fails, the controller
        // is not told.
        try {
            status.startResolutionForResult(this, REQUEST_CHECK_LOCATION_SETTINGS);
        } catch (IntentSender.SendIntentException e) {
            // Ignore the error.
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CHECK_LOCATION_SETTINGS) {
            // The raw result code, such as RESULT_OK or RESULT_CANCELED, is forwarded for the
            // controller to interpret.
            controller.onLocationSettingResult(resultCode);
        } else if (requestCode == 1001) {
            // Forward the in-app update result to the dashboard fragment
            getSupportFragmentManager()
                    .findFragmentByTag("dashboard.fragment.tag")
                    .onActivityResult(requestCode, resultCode, data);
        } else {
            // Any other request code goes to the base screen's handling.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected int drawerIconResId() {
        // The drawer uses the launcher icon.
        return R.mipmap.ic_launcher;
    }
}
