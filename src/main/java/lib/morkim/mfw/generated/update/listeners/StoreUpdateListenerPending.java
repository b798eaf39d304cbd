/*
 * Stands in for a StoreUpdateListener, queuing updateList and updateItem as PendingEvents on the
 * inherited pendingEventsExecutor for later delivery to updateListener.
 */
package lib.morkim.mfw.generated.update.listeners;

import lib.morkim.mfw.ui.AbstractUpdateListenerPending;

public class StoreUpdateListenerPending extends AbstractUpdateListenerPending<com.brarovik.thunder.gps.ui.store.StoreUpdateListener> implements com.brarovik.thunder.gps.ui.store.StoreUpdateListener {

	
	@Override
	public void updateList() {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.updateList();
			}
		});
	}
	/**
	 * position is final so the anonymous event can capture it, and the value passed now, e.g. 3,
	 * is what updateItem receives later.
	 */
	@Override
	public void updateItem(final int position) {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.updateItem(position);
			}
		});
	}
}
