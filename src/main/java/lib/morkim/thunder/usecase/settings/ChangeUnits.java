/*
 * Builds a Units object from the request's unit system name via UnitsFactory.createUnitSystem,
 * stores it in settings and publishes it in a ChangeUnitsResult, then finishes. The inherited
 * onPostExecute saves the settings.
 */
package lib.morkim.thunder.usecase.settings;

import lib.morkim.thunder.model.unit.Units;
import lib.morkim.thunder.model.unit.UnitsFactory;
import lib.brarovik.thunder.usecase.di.UseCaseInjector;

public class ChangeUnits extends SettingUseCase<ChangeUnitsRequest, ChangeUnitsResult> {

    @Override
    protected void onCreate() {
        super.onCreate();
        UseCaseInjector.getUseCaseComponent().inject(this);
    }

    @Override
    protected void onExecute(ChangeUnitsRequest request) {

        Units units = UnitsFactory.createUnitSystem(request.unitSystemName);
        settings.setUnits(units);

        ChangeUnitsResult result = new ChangeUnitsResult();
        result.units = units;
        notifySubscribers(result);

        finish();
    }
}
