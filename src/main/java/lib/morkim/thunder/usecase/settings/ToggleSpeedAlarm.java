/*
 * Flips the speed alarm's enabled flag on each run, so two runs restore the original state. Saving
 * is left to SpeedAlarmUseCase.onPostExecute.
 */
package lib.morkim.thunder.usecase.settings;

import com.brarovik.tectonic.Request;

import lib.brarovik.thunder.usecase.di.UseCaseInjector;

public class ToggleSpeedAlarm extends SpeedAlarmUseCase {

    @Override
    protected void onCreate() {
        super.onCreate();
        UseCaseInjector.getUseCaseComponent().inject(this);
    }

    @Override
    protected void onExecute(Request request) {
        speedAlarm.setEnabled(!speedAlarm.isEnabled());
        finish();
    }
}
