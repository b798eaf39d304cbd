/*
 * Stands in for a TgsDashboardUpdateListener by wrapping each interface call in a PendingEvent and
 * adding it to the inherited pendingEventsExecutor. When the executor calls
 * onExecuteWhenUiAvailable, the event forwards the call with its captured arguments to the
 * inherited updateListener. Every method returns right after the add, so drawer, dialog,
 * navigation and dashboard actions requested here take effect only once their events run.
 * Arguments are declared final so the anonymous events can capture them.
 */
package lib.morkim.mfw.generated.update.listeners;

import lib.morkim.mfw.ui.AbstractUpdateListenerPending;

public class TgsDashboardUpdateListenerPending extends AbstractUpdateListenerPending<com.brarovik.thunder.gps.ui.dashboard.TgsDashboardUpdateListener> implements com.brarovik.thunder.gps.ui.dashboard.TgsDashboardUpdateListener {

	
	/**
	 * Initialisation is queued like every other call, so a caller must not rely on the menu list
	 * existing when this returns.
	 */
	@Override
	public void initializeMenuList() {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.initializeMenuList();
			}
		});
	}
	@Override
	public void initializeVersionName() {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.initializeVersionName();
			}
		});
	}
	@Override
	public void openDrawer() {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.openDrawer();
			}
		});
	}
	@Override
	public void hideDrawer() {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.hideDrawer();
			}
		});
	}
	/**
	 * The Bundle reference is captured, not copied, so changes made to it after this call and
	 * before the event runs are visible to the listener.
	 */
	@Override
	public void initializeDashboard(final android.os.Bundle bundle) {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.initializeDashboard(bundle);
			}
		});
	}
	@Override
	public void navigateToPreferences() {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.navigateToPreferences();
			}
		});
	}
	@Override
	public void navigateToTrips() {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.navigateToTrips();
			}
		});
	}
	@Override
	public void navigateToHud() {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.navigateToHud();
			}
		});
	}
	/**
	 * Strings are immutable, so the captured version text reaches the listener exactly as passed.
	 */
	@Override
	public void showNewVersionAlert(final java.lang.String version) {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.showNewVersionAlert(version);
			}
		});
	}
	/**
	 * Slides left and right are queued as separate events, and the same Bundle capture rule as in
	 * initializeDashboard applies.
	 */
	@Override
	public void slideDashboardLeft(final android.os.Bundle bundle) {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.slideDashboardLeft(bundle);
			}
		});
	}
	@Override
	public void slideDashboardRight(final android.os.Bundle bundle) {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.slideDashboardRight(bundle);
			}
		});
	}
	/**
	 * Each refresh adds its own event object, so several refreshes requested before execution are
	 * queued as several events.
	 */
	@Override
	public void refreshDashboard(final android.os.Bundle bundle) {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.refreshDashboard(bundle);
			}
		});
	}
	@Override
	public void showLocationPermissionsRequest() {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.showLocationPermissionsRequest();
			}
		});
	}
	/**
	 * The first and last-time rate dialogs are distinct calls, each capturing its own message
	 * string.
	 */
	@Override
	public void showRateUsDialog(final java.lang.String message) {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.showRateUsDialog(message);
			}
		});
	}
	@Override
	public void showRateUsLastTimeDialog(final java.lang.String message) {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.showRateUsLastTimeDialog(message);
			}
		});
	}
	@Override
	public void openShareOptions() {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.openShareOptions();
			}
		});
	}
	@Override
	public void navigateToGooglePlay() {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.navigateToGooglePlay();
			}
		});
	}
	/**
	 * Even a restart is only queued here, and nothing happens to the UI until the event executes.
	 */
	@Override
	public void restart() {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.restart();
			}
		});
	}
	/**
	 * odometer arrives already as text, and this wrapper does no formatting but passes the string
	 * through unchanged.
	 */
	@Override
	public void openOdometerDialog(final java.lang.String odometer) {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.openOdometerDialog(odometer);
			}
		});
	}
	/**
	 * Alert messages such as this one and the one in showSpeedLocationAlert are captured at call
	 * time and shown when the event executes.
	 */
	@Override
	public void showGpsOffAlert(final java.lang.String message) {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.showGpsOffAlert(message);
			}
		});
	}
	/**
	 * status is a Google Play services Status captured by reference and handed unchanged to
	 * showLocationSettingsRequest when the event runs.
	 */
	@Override
	public void showLocationSettingsRequest(final com.google.android.gms.common.api.Status status) {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.showLocationSettingsRequest(status);
			}
		});
	}
	@Override
	public void openNativeGpsSettings() {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.openNativeGpsSettings();
			}
		});
	}
	/**
	 * This has the same name as the preferences wrapper's navigateToStore, but it forwards to this
	 * class's dashboard listener, not the preferences one.
	 */
	@Override
	public void navigateToStore() {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.navigateToStore();
			}
		});
	}
	@Override
	public void showSpeedLocationAlert(final java.lang.String message) {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.showSpeedLocationAlert(message);
			}
		});
	}
	@Override
	public void showNewDashboardsDialog(final java.lang.String message) {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.showNewDashboardsDialog(message);
			}
		});
	}
	/**
	 * The Bundle is captured by reference, as in the other dashboard methods, and passed as is to
	 * navigateToFaqs.
	 */
	@Override
	public void navigateToFaqs(final android.os.Bundle bundle) {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.navigateToFaqs(bundle);
			}
		});
	}
	@Override
	public void showUnitsSetting() {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.showUnitsSetting();
			}
		});
	}
	/**
	 * Like every method above, this is a no-argument call that only queues an event, and the rate
	 * option appears when that event executes.
	 */
	@Override
	public void showRateOption() {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.showRateOption();
			}
		});
	}
}
