/*
 * Passes the requested HUD state to subscribers in a ToggleHudResult and finishes; it writes no
 * field and saves nothing.
 */
package lib.brarovik.thunder.usecase.dashboard;

import lib.brarovik.thunder.usecase.di.UseCaseInjector;

public class ToggleHud
        extends DashboardUseCase<ToggleHudRequest,
        ToggleHudResult>
{
    @Override
    protected void onCreate()
    {
        super.onCreate();
        UseCaseInjector.getToggleHudComponent().inject(this);
    }

    @Override
    protected void onExecute(ToggleHudRequest request)
    {
        ToggleHudResult result = new ToggleHudResult();
        // The enabled value is passed through as given, not flipped from any stored state.
        result.enabled = request.enabled;
        notifySubscribers(result);

        finish();
    }
}
