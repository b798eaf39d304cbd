/*
 * Stands in for a FaqsUpdateListener. dismiss is not forwarded at once but queued on the inherited
 * pendingEventsExecutor, and the wrapped updateListener's dismiss runs only when that event
 * executes.
 */
package lib.morkim.mfw.generated.update.listeners;

import lib.morkim.mfw.ui.AbstractUpdateListenerPending;

public class FaqsUpdateListenerPending extends AbstractUpdateListenerPending<com.brarovik.thunder.gps.ui.faqs.FaqsUpdateListener> implements com.brarovik.thunder.gps.ui.faqs.FaqsUpdateListener {

	
	@Override
	public void dismiss() {
		pendingEventsExecutor.add(new lib.morkim.mfw.ui.Controller.PendingEvent() {
			@Override
			public void onExecuteWhenUiAvailable() {
					updateListener.dismiss();
			}
		});
	}
}
