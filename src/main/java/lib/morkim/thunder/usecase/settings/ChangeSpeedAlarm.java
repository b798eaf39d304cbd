/*
 * Sets the speed alarm threshold from a request, converting it with the injected Units before
 * storing it. Saving happens in the inherited onPostExecute.
 */
package lib.morkim.thunder.usecase.settings;

import javax.inject.Inject;

import lib.morkim.thunder.model.unit.Units;
import lib.brarovik.thunder.usecase.di.UseCaseInjector;

public class ChangeSpeedAlarm extends SpeedAlarmUseCase<ChangeSpeedAlarmRequest> {

    @Inject
    Units units;

    @Override
    protected void onCreate() {
        super.onCreate();
        UseCaseInjector.getUseCaseComponent().inject(this);
    }

    @Override
    protected void onExecute(ChangeSpeedAlarmRequest request) {
        speedAlarm.setThreshold(units.toMps(request.threshold));
        finish();
    }
}
