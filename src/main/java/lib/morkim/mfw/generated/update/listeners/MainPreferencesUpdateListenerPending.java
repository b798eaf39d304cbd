/*
 * Stands in for a MainPreferencesUpdateListener by turning every interface call into a
 * PendingEvent queued on the inherited pendingEventsExecutor. None of the methods calls the real
 * listener directly. The forwarding to the inherited updateListener happens inside
 * onExecuteWhenUiAvailable, so each caller returns as soon as its event is added. All fifteen
 * methods take no arguments and share the same shape, so a new interface method needs one more
 * wrapper of this form.
 */
package lib.morkim.mfw.generated.update.listeners;

import lib.morkim.mfw.ui.AbstractUpdateListenerPending;

public class MainPreferencesUpdateListenerPending extends AbstractUpdateListenerPending<lib.morkim.thunder.ui.preferences.MainPreferencesUpdateListener> implements lib.morkim.thunder.ui.preferences.MainPreferencesUpdateListener {

	
	/**
	 * Each call builds a new event object, so two calls add two distinct events to the executor.
	 */
	@Override
	public void updateUnitSystemPreference() {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					// updateListener is read when the event runs, not when it is queued, so the
					// listener attached at execution time is the one that receives the call.
					updateListener.updateUnitSystemPreference();
			}
		});
	}
	@Override
	public void updateTimeFormatPreference() {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.updateTimeFormatPreference();
			}
		});
	}
	@Override
	public void updateSelectedDashboardsPreference() {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.updateSelectedDashboardsPreference();
			}
		});
	}
	@Override
	public void updateProgressStylePreference() {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.updateProgressStylePreference();
			}
		});
	}
	@Override
	public void updateSpeedCategoryPreference() {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.updateSpeedCategoryPreference();
			}
		});
	}
	@Override
	public void updateStartStopPreference() {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.updateStartStopPreference();
			}
		});
	}
	@Override
	public void updateSpeedAlarmStatePreference() {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.updateSpeedAlarmStatePreference();
			}
		});
	}
	@Override
	public void updateSpeedAlarmThresholdPreference() {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.updateSpeedAlarmThresholdPreference();
			}
		});
	}
	@Override
	public void updateLanguagePreference() {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.updateLanguagePreference();
			}
		});
	}
	/**
	 * Deferred the same way as the preference updates, so the screen is not restarted until the
	 * queued event executes.
	 */
	@Override
	public void restartScreen() {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.restartScreen();
			}
		});
	}
	@Override
	public void showResetTutorialMessage() {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.showResetTutorialMessage();
			}
		});
	}
	/**
	 * Navigation is also queued, so the caller must not assume the store screen has opened when
	 * this method returns.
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
	public void openDashboardsSelection() {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.openDashboardsSelection();
			}
		});
	}
	@Override
	public void openUnitsSelection() {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.openUnitsSelection();
			}
		});
	}
	/**
	 * Error display goes through the same queue, so the message appears only once the event is
	 * executed.
	 */
	@Override
	public void showNoThemeSelectedError() {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.showNoThemeSelectedError();
			}
		});
	}
}
