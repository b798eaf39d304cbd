/*
 * Sets the settings and repo fields of any SettingUseCase from two providers. Its static
 * injectSettings and injectRepo are also called by subclass injectors such as
 * ChangeTripStartStop_MembersInjector to fill these inherited fields.
 */
package lib.morkim.thunder.usecase.settings;

import com.brarovik.tectonic.Request;
import com.brarovik.tectonic.Result;

import dagger.MembersInjector;

import javax.inject.Provider;

import lib.morkim.mfw.repo.Repository;
import lib.morkim.thunder.model.app.Settings;

@SuppressWarnings("unchecked")
public final class SettingUseCase_MembersInjector<Req extends Request, Res extends Result>
    implements MembersInjector<SettingUseCase<Req, Res>> {
  private final Provider<Settings> settingsProvider;
  private final Provider<Repository> repoProvider;

  public SettingUseCase_MembersInjector(
      Provider<Settings> settingsProvider, Provider<Repository> repoProvider) {
    this.settingsProvider = settingsProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * Static factory; the type parameters only carry through to the returned injector's type.
   */
  public static <Req extends Request, Res extends Result>
      MembersInjector<SettingUseCase<Req, Res>> create(
          Provider<Settings> settingsProvider, Provider<Repository> repoProvider) {
    return new SettingUseCase_MembersInjector<Req, Res>(settingsProvider, repoProvider);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void injectMembers(SettingUseCase<Req, Res> instance) {
    // Settings is set before repo, and each provider's get() runs once per call.
    injectSettings(instance, settingsProvider.get());
    injectRepo(instance, repoProvider.get());
  }

  /**
   * Assigns the protected field directly, which is reachable because this class is in the same
   * package.
   */
  @SuppressWarnings("unchecked")
  public static <Req extends Request, Res extends Result> void injectSettings(
      SettingUseCase<Req, Res> instance, Settings settings) {
    instance.settings = settings;
  }

  @SuppressWarnings("unchecked")
  public static <Req extends Request, Res extends Result> void injectRepo(
      SettingUseCase<Req, Res> instance, Repository repo) {
    instance.repo = repo;
  }
}
