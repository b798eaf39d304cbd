/*
 * Shows a dashboard theme and carries out the screen changes the controller requests through
 * TgsThemeUpdateListener: error toasts, mode switches, the purchase lock overlay, the store error
 * dialog and navigation. Text and images come from the presenter. Taps go to the controller's
 * listener fields, which are bound on every resume for dashboard controls and when the lock
 * overlay is first built for its buttons. Billing results return through onActivityResult, and raw
 * taps arrive through onClick and onLongClick, which mirror x when the presenter reports a
 * mirrored layout.
 */
package com.brarovik.thunder.gps.ui.dashboard;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.brarovik.thunder.gps.R;
import com.brarovik.thunder.gps.ui.dashboard.theme.TgsDashboardFactory;
import com.brarovik.thunder.gps.ui.preferences.TgsPreferencesScreen;
import com.brarovik.thunder.gps.ui.store.StoreScreen;

import lib.morkim.thunder.ui.dashboard.DashboardComponent;
import lib.morkim.thunder.ui.dashboard.ThemeFragment;
import lib.morkim.thunder.ui.dashboard.panel.DashboardFactory;

public class TgsThemeFragment extends ThemeFragment<TgsThemeUpdateListener,
		TgsThemeController,
		TgsThemePresenter>
		implements TgsThemeUpdateListener {

	/**
	 * Public and static so the fragment manager can recreate it by itself. It keeps no state and
	 * only shows the store error with an OK button that dismisses it.
	 */
	public static class MyAlertDialogFragment extends DialogFragment {

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			return new AlertDialog.Builder(getContext())
					.setIcon(android.R.drawable.stat_notify_error)
					.setTitle("Unable to Retrieve Purchases Info")
					.setMessage("Please make sure that the Google Play application is Up to Date.")
					.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).create();
		}
	}

	@Override
	public void showResetButtonError() {
		Context context = getContext();
		CharSequence text = presenter.getResetButtonErrorMessage();
		int duration = Toast.LENGTH_SHORT;

		Toast toast = Toast.makeText(context, text, duration);
		toast.show();
	}

	@Override
	public void showIgnitionButtonError() {
		CharSequence text = presenter.getIgnitionButtonErrorMessage();
		Context context = getContext();
		int duration = Toast.LENGTH_SHORT;

		Toast toast = Toast.makeText(context, text, duration);
		toast.show();
	}

	@Override
	public void updateMode() {
		dashboard.toggleMode();
	}

	@Override
	public void lockTheme() {
		// The overlay is built once and given the id R.id.lock. Later calls find it by that id and
		// only make it visible, so labels and listeners are not applied again.
		View lockView = dashboard.findViewById(R.id.lock);
		if (lockView == null) {
			LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated without a parent, so addView gives it default layout parameters instead of
			// those on the layout's root.
			lockView = inflater.inflate(R.layout.overlay_theme_lock, null);
			lockView.setId(R.id.lock);
			dashboard.addView(lockView);

			final Button btnTrial = (Button) lockView.findViewById(R.id.btn_free_trial);
			final Button btnVisitStore = (Button) lockView.findViewById(R.id.btn_visit_store);
			final Button btnBuyDashboard = (Button) lockView.findViewById(R.id.btn_buy_theme);
			final Button btnBuyFull = (Button) lockView.findViewById(R.id.btn_buy_full);
			final Button btnRemove = (Button) lockView.findViewById(R.id.btn_remove);

			// Button state and labels are read from the presenter only while the overlay is first
			// built.
			btnTrial.setEnabled(presenter.isTrialButtonEnabled());
			btnTrial.setText(presenter.getTrialButtonLabel());
			btnBuyDashboard.setText(presenter.getBuyThemeButtonLabel());
			btnBuyFull.setText(presenter.getBuyFullButtonLabel());

			btnVisitStore.setOnClickListener(controller.onVisitStoreClickListener);
			btnBuyDashboard.setOnClickListener(controller.onBuyDashboardClickListener);
			btnBuyFull.setOnClickListener(controller.onBuyFullFeaturesOnClickListener);
			btnRemove.setOnClickListener(controller.onRemoveClickListener);

			((TextView) lockView.findViewById(R.id.lbl_dashboard_description)).setText(presenter.getDashboardDescription());
			((ImageView) lockView.findViewById(R.id.img_thumbnail)).setImageResource(presenter.getDashboardThumbnail());

			// Passes touches on four of the buttons to the shared gesture detector so that a flip
			// gesture can start on them. Whenever the detector consumes an event, returning true
			// withholds that event from the button. The remove button gets no such listener.
			View.OnTouchListener flipOnTouch = new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					return gestureDetector.onTouchEvent(event);
				}
			};

			btnTrial.setOnTouchListener(flipOnTouch);
			btnVisitStore.setOnTouchListener(flipOnTouch);
			btnBuyDashboard.setOnTouchListener(flipOnTouch);
			btnBuyFull.setOnTouchListener(flipOnTouch);
		} else {
			lockView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 1001 is the billing request code used when starting a purchase
		if (1001 == requestCode) {
			controller.onInAppBillingResult(resultCode, data);
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void unlockTheme() {
		// Removes every child of the dashboard, the lock overlay included, so a later lockTheme
		// call finds no R.id.lock and inflates a new overlay.
		dashboard.removeAllViews();
	}


	@Override
	public void hideThemeLock() {
		// Does nothing if the overlay was never built.
		View lock = dashboard.findViewById(R.id.lock);
		if (lock != null) {
			lock.setVisibility(View.GONE);
		}
	}

	@Override
	public void showStoreError() {
		DialogFragment newFragment = new MyAlertDialogFragment();
		newFragment.show(getFragmentManager(), "fragment_edit_name");
	}

	@Override
	public void navigateToStore() {
		startActivity(new Intent(getContext(), StoreScreen.class));
	}

	@Override
	public void removeDashboard() {
		// Opens the preferences screen with remove.dashboard set to true, for that screen to act
		// on.
		Intent intent = new Intent(getActivity(), TgsPreferencesScreen.class);
		intent.putExtra("remove.dashboard", true);
		getActivity().startActivity(intent);
	}

	@Override
	public void onResume() {
		super.onResume();

		// On every resume the mode is first reset from the presenter, then each control is bound
		// again to the controller's listener objects.
		dashboard.setMode(presenter.getMode());
		dashboard.findView(DashboardComponent.OPTION_BUTTON).setOnClickListener(controller.optionButtonClickListener);
		dashboard.findView(DashboardComponent.IGNITION_BUTTON).setOnClickListener(controller.ignitionButtonClickListener);
		dashboard.findView(DashboardComponent.RESET_BUTTON).setOnClickListener(controller.resetButtonClickListener);
		dashboard.findView(DashboardComponent.SPEEDO).setOnClickListener(controller.speedGaugeClickListener);

		dashboard.findView(DashboardComponent.IGNITION_BUTTON).setOnLongClickListener(controller.ignitionButtonLongClickListener);
		dashboard.findView(DashboardComponent.RESET_BUTTON).setOnLongClickListener(controller.resetButtonLongClickListener);
	}

	@Override
	protected DashboardFactory createDashboardFactory() {
		return new TgsDashboardFactory();
	}

	@Override
	protected boolean onClick(float x, float y) {
		// A mirrored layout reflects x across the width: with a width of 800, a tap at x 100 is
		// handled as x 700, and y is unchanged.
		if (!presenter.isMirrored()) {
			return dashboard.handleClick(x, y);
		} else {
			return dashboard.handleClick(dashboard.getDimensions().width - x, y);
		}
	}

	@Override
	protected boolean onLongClick(float x, float y) {
		// Applies the same reflection as onClick, for long presses.
		if (!presenter.isMirrored()) {
			return dashboard.handleLongClick(x, y);
		} else {
			return dashboard.handleLongClick(dashboard.getDimensions().width - x, y);
		}
	}

	@Override
	public void onAssignListeners() {
	}
}
