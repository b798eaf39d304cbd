/*
 * Converts the request's option string to a TimeFormat with TimeFormat.valueOf, stores it in the
 * shared settings and publishes it in a ChangeTimeFormatResult before calling finish(). Saving is
 * left to the inherited onPostExecute.
 */
package lib.morkim.thunder.usecase.settings;

import lib.morkim.thunder.model.time.TimeFormat;
import lib.brarovik.thunder.usecase.di.UseCaseInjector;

public class ChangeTimeFormat extends SettingUseCase<ChangeTimeFormatRequest, ChangeTimeFormatResult> {

    @Override
    protected void onCreate() {
        super.onCreate();
        UseCaseInjector.getUseCaseComponent().inject(this);
    }

    @Override
    protected void onExecute(ChangeTimeFormatRequest request) {
        TimeFormat timeFormat = TimeFormat.valueOf(request.option);
        settings.setTimeFormat(timeFormat);

        ChangeTimeFormatResult result = new ChangeTimeFormatResult();
        result.timeFormat = timeFormat;
        notifySubscribers(result);

        finish();
    }
}
