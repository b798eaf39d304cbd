/*
 * Declares the model graph's injection targets: a trip, an odometer, a dashboard tutorial and a
 * temperature task.
 */
package lib.morkim.thunder.model.di;

import lib.morkim.thunder.model.computer.CurrentTrip;
import lib.morkim.thunder.model.computer.Odometer;
import lib.morkim.thunder.model.tutorial.DashboardTutorial;
import lib.morkim.thunder.task.TemperatureTask;

public interface ModelComponent {

    void inject(CurrentTrip target);
    void inject(Odometer target);
    void inject(DashboardTutorial tutorial);
    void inject(TemperatureTask task);
}
