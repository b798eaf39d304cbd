/*
 * Hosts a dashboard view built by a theme-specific factory, feeds it presenter values, and turns
 * raw touches into clicks, long clicks and horizontal swipes for the controller. onCreate builds
 * the dashboard, reusing a background bitmap from a static cache keyed by theme. onResume sizes it
 * to the display and notifies the controller. startRendering plugs in the presenter and starts a
 * background thread that pre-renders backgrounds for the previous, current and next themes. The
 * update callbacks redraw or reconfigure the view from presenter state.
 */
package lib.morkim.thunder.ui.dashboard;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.Display;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GestureDetectorCompat;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TimerTask;
import java.util.UUID;

import lib.morkim.mfw.ui.BrarovikSupportFragment;
import lib.morkim.mfw.util.MTimer;
import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.dashboard.panel.Dashboard;
import lib.morkim.thunder.ui.dashboard.panel.DashboardFactory;
import lib.morkim.thunder.ui.tutorial.TutorialDismissListener;

public abstract class ThemeFragment<V extends ThemeUpdateListener, C extends ThemeController, P extends ThemePresenter>
											extends BrarovikSupportFragment<V, C, P>
											implements ThemeUpdateListener, View.OnTouchListener {

	/**
	 * Time in milliseconds a finger must stay down for a long press: it is both the timer delay
	 * and the minimum that isEnoughTime checks.
	 */
	private static final int LONG_CLICK_THRESHOLD_PERIOD = 500;

	private Dimensions dimensions;
	/**
	 * Static and synchronized, so every instance shares one theme-to-background map and the
	 * caching thread can replace entries while the UI thread reads them.
	 */
	private static Map<DashboardFactory.DashboardTheme, Bitmap> dashboardCache = Collections.synchronizedMap(new HashMap<DashboardFactory.DashboardTheme, Bitmap>());
	private DashboardFactory dashboardFactory;
	protected Dashboard dashboard;
	protected GestureDetectorCompat gestureDetector;
	private MTimer longClickTimer;
	/**
	 * Static, so every instance of any subclass reuses the first UUID generated.
	 */
	private static UUID instanceId;
	private LongClickTask longClickTask;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		gestureDetector = new GestureDetectorCompat(getContext(), gestureListener);

		dimensions = new Dimensions();
		dashboardFactory = createDashboardFactory();
		DashboardFactory.DashboardTheme dashboardTheme = presenter.getDashboardTheme();
		// A restored instance or a pending rebuild request drops all cached backgrounds, so the
		// lookup below yields null for the theme.
		if (savedInstanceState != null || presenter.isClearDashboardCache()) {
			dashboardCache.clear();
		}
		// Must happen here because onCreateView returns this same view instead of inflating one.
		dashboard = buildDashboard(dashboardFactory, dashboardTheme, dashboardCache.get(dashboardTheme));
		dashboard.setOnTouchListener(this);
	}

	/**
	 * Every setting is read from the presenter at build time; a null background is passed through
	 * when the theme has no cached bitmap.
	 */
	private Dashboard buildDashboard(DashboardFactory dashboardFactory,
									 DashboardFactory.DashboardTheme dashboardTheme,
									 Bitmap background) {
		return dashboardFactory.createBuilder(getContext(), dashboardTheme)
				.background(background)
				.unitSystem(presenter.getDashboardUnitSystem())
				.speedoRange(presenter.getSpeedCategory())
				.distanceUnit(presenter.getDistanceUnit())
				.speedUnit(presenter.getSpeedUnit())
				.addIgnitionButton(presenter.getStartButtonVisibility())
				.mirror(presenter.isMirrored())
				.build();
	}

	@Override
	protected UUID generateUUID() {
		if (instanceId == null) {
			instanceId = super.generateUUID();
		}
		return instanceId;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return dashboard;
	}

	@Override
	public void updateSignals() {
		// Posted to the UI thread so callers on any thread can request a redraw; invalidate makes
		// the view redraw and read fresh values through the plugged presenter.
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				dashboard.invalidate();
			}
		});
	}

	@Override
	public void updateSpeedDangerLimit() {
		// Each danger-zone listener inside the dashboard gets the alarm flag and a limit already
		// converted to display units by the presenter.
		for (SpeedLimitChangeListener listener : dashboard.getDangerZoneListeners()) {
			listener.onDangerZoneThresholdChanged(presenter.isSpeedAlarmEnabled(),
                                                  presenter.getSpeedLimit());
		}
	}

	@Override
	public void updateIgnitionLed() {
		dashboard.setOn(presenter.getLedState());
	}

	@Override
	public void updateTripTag() {
		dashboard.setTripTag(presenter.getTripTag());
	}

	@Override
	public void updateProgressStyle() {
		dashboard.setProgressStyle(presenter.getProgressStyle());
	}

	@Override
	public void displayTutorialOverlay() {
		// The controller is cast, so it must implement TutorialDismissListener or this throws
		// ClassCastException.
		dashboard.showTutorial(presenter.getTutorialStepName(), presenter.getTutorialStepMessage(),
                (TutorialDismissListener)controller);
	}

	@Override
	public void removeTutorialOverlay() {
		dashboard.hideTutorial();
	}

	@Override
	public synchronized void onResume() {
		super.onResume();

		Display display = getActivity().getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		dimensions.width = size.x;
		dimensions.height = size.y;
		// Example: 1920 by 1080 gives landscape; a square or taller display gives portrait.
		dimensions.orientation = size.x > size.y ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
		// The dashboard receives its own copy with zero offsets, so later changes to the
		// dimensions field do not alter what the view holds.
		Dimensions d = new Dimensions(dimensions.width, dimensions.height, 0, 0, dimensions.orientation);
		dashboard.setDimensions(d);

		((ThemeController) controller).onShowDashboard();
	}

	@Override
	public void startRendering() {
		dashboard.plug(presenter);
		dashboard.invalidate();
		// Caching runs off the UI thread on a copy of the dimensions taken now.
		new Thread(new CacheRunnable(dimensions)).start();
	}

	/**
	 * Synchronized on the fragment, sharing the lock with onResume, so caching runs do not
	 * interleave. New backgrounds are gathered in a local map and swapped in at the end, removing
	 * entries for every other theme.
	 */
	private synchronized void cacheDashboards(Dimensions dimensions) {
		Map<DashboardFactory.DashboardTheme, Bitmap> backgrounds = new HashMap<>();
		cacheDashboard(backgrounds, dimensions,
				presenter.getDashboardPrevTheme(), null);
		cacheDashboard(backgrounds, dimensions,
				presenter.getDashboardTheme(), dashboard);
		cacheDashboard(backgrounds, dimensions,
				presenter.getDashboardNextTheme(), null);

		dashboardCache.clear();
		dashboardCache.putAll(backgrounds);
	}

	private void cacheDashboard(Map<DashboardFactory.DashboardTheme, Bitmap> backgrounds, Dimensions dimensions,
								DashboardFactory.DashboardTheme theme, Dashboard instance) {
		// With no context or empty dimensions the theme is left out of the new map.
		if (getContext() != null && !dimensions.isEmpty()) {
			Bitmap cache = dashboardCache.get(theme);
			// A throwaway dashboard per theme renders the background at the given size and
			// progress style; it never becomes the visible view.
			Dashboard dashboard = buildDashboard(dashboardFactory, theme, cache);
			dashboard.setDimensions(dimensions);
			dashboard.setProgressStyle(presenter.getProgressStyle());
			cache = dashboardCache.get(theme);
			// createBackground receives the previously cached bitmap, which may be null, and its
			// result becomes the theme's entry.
			cache = dashboard.createBackground(cache);
			backgrounds.put(theme, cache);
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Every event reaches the gesture detector first, so flings are detected whatever the
		// click logic below decides.
		gestureDetector.onTouchEvent(event);
		switch (event.getAction()) {
			// Each press gets a new timer and task; if the finger stays down the task fires after
			// 500 ms. Returning true keeps this view receiving the rest of the gesture.
			case MotionEvent.ACTION_DOWN: {
				longClickTimer = new MTimer();
				longClickTask = new LongClickTask(event);
				longClickTimer.start(longClickTask, LONG_CLICK_THRESHOLD_PERIOD);
			}
			return true;
			case MotionEvent.ACTION_UP:
				if (longClickTimer != null) {
					longClickTimer.stop();
					float x = event.getX();
					float y = event.getY();

					// Example: down at (10, 10) and up at (60, 70) after 700 ms passes both checks
					// and calls performClick; the same release after 300 ms, or at (200, 70),
					// calls onClick instead.
					if (longClickTask.isWithinRange(x, y)
							&& longClickTask.isEnoughTime()) {
						v.performClick();
					} else {
						onClick(x, y);
					}
				}
			// ACTION_UP falls through to here, so it also returns false.
			default:
				return false;
		}
	}

	protected void setDashboard(Dashboard dashboard) {
		this.dashboard = dashboard;
	}

	protected abstract DashboardFactory createDashboardFactory();

	private class CacheRunnable implements Runnable {

		private final Dimensions dimensions;

		/**
		 * Copies the values so a later onResume writing the fragment's dimensions field cannot
		 * alter a job already queued.
		 */
		CacheRunnable(Dimensions dimensions) {
			this.dimensions = new Dimensions(dimensions.width, dimensions.height, 0, 0, dimensions.orientation);
		}

		@Override
		public void run() {
			cacheDashboards(dimensions);
		}
	}

	/**
	 * Only horizontal flings count: from x 100 to 300 with 40 pixels of vertical drift at velocity
	 * 800 is a right swipe, while drift above 250, travel of 120 or less, or speed of 200 or less
	 * is ignored.
	 */
	private GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

		private static final int SWIPE_MIN_DISTANCE = 120;
		private static final int SWIPE_THRESHOLD_VELOCITY = 200;
		private static final int SWIPE_MAX_OFF_PATH = 250;

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			try {
				if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
					return false;

				// left to right swipe
				if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					controller.onSwipeRight();
					return true;
				} else if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					controller.onSwipeLeft();
					return true;
				}
			} catch (Exception e) {
				// Any exception while reading the events is logged and the fling is reported as
				// unhandled.
				e.printStackTrace();
			}
			return false;
		}
	};

	private final class LongClickTask extends TimerTask {
		private final Vibrator vibrator;
		private float startX;
		private float startY;
		private long touchStartTime;

		/**
		 * Records the press position and start time for the ACTION_UP checks; the vibrator is
		 * looked up now, so the fragment must be attached to an activity.
		 */
		private LongClickTask(MotionEvent me) {
			this.startX = me.getX();
			this.startY = me.getY();
			this.touchStartTime = MTimer.now();
			vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
		}

		@Override
		public void run() {
			// The timer calls this off the main thread, so onLongClick is posted to the main
			// looper; a 50 ms vibration follows only when the subclass reports it handled the
			// press.
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new Runnable() {
				@Override
				public void run() {
					if (onLongClick(startX, startY)) {
						vibrator.vibrate(50);
					}
				}
			});
		}

		/**
		 * Both axes must stay strictly under 100 pixels from the press point.
		 */
		boolean isWithinRange(float x, float y) {
			final int pixelRange = 100;
			return Math.abs(startX - x) < pixelRange &&
					Math.abs(startY - y) < pixelRange;
		}

		boolean isEnoughTime() {
			return MTimer.now() - touchStartTime >= LONG_CLICK_THRESHOLD_PERIOD;
		}
	}

	/**
	 * Default hooks handle nothing and return false; subclasses override them to react to taps and
	 * long presses at view coordinates, though onTouch ignores onClick's result.
	 */
	protected boolean onClick(float x, float y) { return false; }

	protected boolean onLongClick(float x, float y) { return false; }
}
