/*
 * Turns the request's option string into a Language with Language.valueOf, stores it in the shared
 * settings and publishes it to subscribers in a ChangeLanguageResult before calling finish().
 * Saving to the repository is left to the inherited onPostExecute.
 */
package lib.morkim.thunder.usecase.settings;

import lib.morkim.thunder.model.app.Language;
import lib.brarovik.thunder.usecase.di.UseCaseInjector;

public class ChangeLanguage extends SettingUseCase<ChangeLanguageRequest, ChangeLanguageResult> {

	@Override
	protected void onCreate() {
		super.onCreate();
		UseCaseInjector.getUseCaseComponent().inject(this);
	}

	@Override
	protected void onExecute(ChangeLanguageRequest request) {
		Language language = Language.valueOf(request.option);
		settings.setLanguage(language);

		ChangeLanguageResult result = new ChangeLanguageResult();
		result.language = language;
		notifySubscribers(result);

		finish();
	}
}
