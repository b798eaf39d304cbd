/*
 * Sets the speedAlarm and repo fields of a SpeedAlarmUseCase from two providers.
 * ChangeSpeedAlarm_MembersInjector calls its static setters to fill these inherited fields before
 * setting its own.
 */
package lib.morkim.thunder.usecase.settings;

import com.brarovik.tectonic.Request;

import dagger.MembersInjector;

import javax.inject.Provider;

import lib.morkim.mfw.repo.Repository;
import lib.morkim.thunder.model.computer.SpeedAlarm;

@SuppressWarnings("unchecked")
public final class SpeedAlarmUseCase_MembersInjector<Req extends Request>
    implements MembersInjector<SpeedAlarmUseCase<Req>> {
  private final Provider<SpeedAlarm> speedAlarmProvider;
  private final Provider<Repository> repoProvider;

  public SpeedAlarmUseCase_MembersInjector(
      Provider<SpeedAlarm> speedAlarmProvider, Provider<Repository> repoProvider) {
    this.speedAlarmProvider = speedAlarmProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * Static factory forwarding both providers to the constructor.
   */
  public static <Req extends Request> MembersInjector<SpeedAlarmUseCase<Req>> create(
      Provider<SpeedAlarm> speedAlarmProvider, Provider<Repository> repoProvider) {
    return new SpeedAlarmUseCase_MembersInjector<Req>(speedAlarmProvider, repoProvider);
  }

  @Override
  public void injectMembers(SpeedAlarmUseCase<Req> instance) {
    // speedAlarm is set before repo, each from one get() call.
    injectSpeedAlarm(instance, speedAlarmProvider.get());
    injectRepo(instance, repoProvider.get());
  }

  /**
   * Takes Object and casts it to the raw SpeedAlarmUseCase, so any other argument fails with a
   * ClassCastException at run time. The Req type parameter is not used.
   */
  @SuppressWarnings("unchecked")
  public static <Req extends Request> void injectSpeedAlarm(
      Object instance, SpeedAlarm speedAlarm) {
    ((SpeedAlarmUseCase) instance).speedAlarm = speedAlarm;
  }

  @SuppressWarnings("unchecked")
  public static <Req extends Request> void injectRepo(
      Object instance, Repository repo) {
    ((SpeedAlarmUseCase) instance).repo = repo;
  }
}
