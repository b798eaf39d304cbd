/*
 * Converts an odometer reading from the user's units through getUnits().toMeter, stores it on the
 * injected Odometer and reports the unconverted value to subscribers. The Odometer is then saved
 * through the nested Database in onPostExecute.
 */
package lib.brarovik.thunder.usecase.dashboard;

import com.brarovik.tectonic.UseCase;

import javax.inject.Inject;

import lib.morkim.thunder.model.app.Settings;
import lib.morkim.thunder.model.computer.Odometer;
import lib.brarovik.thunder.usecase.di.UseCaseInjector;

public class ChangeOdometer extends
        UseCase<ChangeOdometerRequest, ChangeOdometerResult>
{

    @Inject
    Odometer odometer;

    @Inject
    Settings settings;

    @Inject
    Database database;

    @Override
    protected void onCreate()
    {
        super.onCreate();
        UseCaseInjector.getChangeOdometerComponent().inject(this);
    }

    @Override
    protected void onExecute(ChangeOdometerRequest request)
    {
        ChangeOdometerResult result = new ChangeOdometerResult();
        // The result keeps the value as it was entered, not the converted one.
        result.odometer = request.odometer;
        // The (int) cast truncates, so a converted value of 1609.9 is stored as 1609.
        odometer.setOdometer(
                (int) settings.getUnits().toMeter(request.odometer));
        notifySubscribers(result);

        finish();
    }

    @Override
    protected void onPostExecute()
    {
        database.save(odometer);
    }

    public interface Database
    {
        void save(Odometer odometer);
    }
}
