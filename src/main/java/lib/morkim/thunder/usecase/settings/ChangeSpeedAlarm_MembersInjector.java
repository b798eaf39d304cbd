/*
 * Fills the three injected fields of a ChangeSpeedAlarm from providers. speedAlarm and repo are
 * set through SpeedAlarmUseCase_MembersInjector's static setters, and units through this class's
 * own injectUnits.
 */
package lib.morkim.thunder.usecase.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import lib.morkim.mfw.repo.Repository;
import lib.morkim.thunder.model.computer.SpeedAlarm;
import lib.morkim.thunder.model.unit.Units;

@SuppressWarnings("unchecked")
public final class ChangeSpeedAlarm_MembersInjector
    implements MembersInjector<ChangeSpeedAlarm> {
  private final Provider<SpeedAlarm> speedAlarmProvider;
  private final Provider<Repository> repoProvider;
  private final Provider<Units> unitsProvider;

  public ChangeSpeedAlarm_MembersInjector(
      Provider<SpeedAlarm> speedAlarmProvider,
      Provider<Repository> repoProvider,
      Provider<Units> unitsProvider) {
    this.speedAlarmProvider = speedAlarmProvider;
    this.repoProvider = repoProvider;
    this.unitsProvider = unitsProvider;
  }

  /**
   * Static factory that just calls the constructor with the same three providers.
   */
  public static MembersInjector<ChangeSpeedAlarm> create(
      Provider<SpeedAlarm> speedAlarmProvider,
      Provider<Repository> repoProvider,
      Provider<Units> unitsProvider) {
    return new ChangeSpeedAlarm_MembersInjector(
        speedAlarmProvider, repoProvider, unitsProvider);
  }

  @Override
  public void injectMembers(ChangeSpeedAlarm instance) {
    // Fields declared in SpeedAlarmUseCase are set first, then the subclass's units. Each
    // provider's get() is called once per injection.
    SpeedAlarmUseCase_MembersInjector.injectSpeedAlarm(
        instance, speedAlarmProvider.get());
    SpeedAlarmUseCase_MembersInjector.injectRepo(instance, repoProvider.get());
    injectUnits(instance, unitsProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class shares the use
   * case's package.
   */
  public static void injectUnits(ChangeSpeedAlarm instance, Units units) {
    instance.units = units;
  }
}
