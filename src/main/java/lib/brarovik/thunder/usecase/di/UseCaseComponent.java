/*
 * One contract serves ten settings, trip and rating use cases, each through its own inject
 * overload, so a single implementation covers them all.
 */
package lib.brarovik.thunder.usecase.di;

import lib.morkim.thunder.usecase.app.UserRating;
import lib.morkim.thunder.usecase.settings.ChangeLanguage;
import lib.morkim.thunder.usecase.settings.ChangeSpeedAlarm;
import lib.morkim.thunder.usecase.settings.ChangeTimeFormat;
import lib.morkim.thunder.usecase.settings.ChangeTripStartStop;
import lib.morkim.thunder.usecase.settings.ChangeUnits;
import lib.morkim.thunder.usecase.settings.ResetTutorial;
import lib.morkim.thunder.usecase.settings.ToggleSpeedAlarm;
import lib.morkim.thunder.usecase.trip.GenerateAutoTrips;
import lib.morkim.thunder.usecase.trip.ToggleTrip;

/**
 * Java picks the overload from the argument's compile-time type, so a caller must pass a reference
 * typed as one of the listed classes; adding a use case here means every implementation must add
 * the matching method.
 */
public interface UseCaseComponent {

    void inject(ToggleSpeedAlarm useCase);

    void inject(ChangeSpeedAlarm useCase);

    void inject(ChangeTimeFormat useCase);

    void inject(UserRating userRating);

    void inject(GenerateAutoTrips checkAutoStop);

    void inject(ChangeLanguage changeLanguage);

    void inject(ToggleTrip useCase);

    void inject(ChangeUnits useCase);

    void inject(ChangeTripStartStop useCase);

    void inject(ResetTutorial useCase);
}
