/*
 * Base for UI flows: keeps the step factory for subclasses and queues work onto Android's main
 * thread through a fresh Handler.
 */
package lib.brarovik.thunder.flow;

import android.os.Handler;
import android.os.Looper;

public class UiFlow {

    protected FlowStepFactory flowStepFactory;

    public UiFlow(FlowStepFactory flowStepFactory) {
        this.flowStepFactory = flowStepFactory;
    }

    protected void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
