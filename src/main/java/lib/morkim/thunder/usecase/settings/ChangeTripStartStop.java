/*
 * Converts the request's option string to a TripControl, stores it in settings and notifies
 * subscribers with a ChangeTripStartStopResult before finishing. The settings are then saved by
 * the inherited onPostExecute.
 */
package lib.morkim.thunder.usecase.settings;

import javax.inject.Inject;

import lib.morkim.thunder.model.trip.TripControl;
import lib.morkim.thunder.model.tutorial.Tutorial;
import lib.brarovik.thunder.usecase.di.UseCaseInjector;

public class ChangeTripStartStop extends SettingUseCase<ChangeTripStartStopRequest, ChangeTripStartStopResult> {

	@Inject
	Tutorial tutorial;

	@Override
	protected void onCreate() {
		super.onCreate();
		UseCaseInjector.getUseCaseComponent().inject(this);
	}

	@Override
	protected void onExecute(ChangeTripStartStopRequest request) {
		TripControl option = TripControl.valueOf(request.option);
		settings.setTripControl(option);

		ChangeTripStartStopResult result = new ChangeTripStartStopResult();
		result.option = option;
		notifySubscribers(result);

		finish();
	}
}
