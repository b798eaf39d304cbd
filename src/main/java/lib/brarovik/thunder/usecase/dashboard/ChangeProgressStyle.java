/*
 * Looks up a ProgressStyle by the name in the request, writes it through the nested Settings
 * interface and saves, then sends the chosen style to subscribers.
 */
package lib.brarovik.thunder.usecase.dashboard;

import com.brarovik.tectonic.UseCase;

import javax.inject.Inject;

import lib.morkim.thunder.model.dashboard.ProgressStyle;
import lib.brarovik.thunder.usecase.di.UseCaseInjector;

public class ChangeProgressStyle
        extends UseCase<ChangeProgressStyleRequest, ChangeProgressStyleResult>
{

    /**
     * This type is the nested Settings interface below, not a model class.
     */
    @Inject
    Settings settings;

    @Override
    protected void onCreate()
    {
        super.onCreate();
        UseCaseInjector.getChangeProgressStyleComponent().inject(this);
    }

    @Override
    protected void onExecute(ChangeProgressStyleRequest request)
    {
        // Enum.valueOf needs an exact, case-sensitive constant name; an unknown name throws
        // IllegalArgumentException before any setting changes.
        ProgressStyle style = ProgressStyle.valueOf(request.styleName);

        settings.setProgressStyle(style);
        settings.save();

        ChangeProgressStyleResult result = new ChangeProgressStyleResult();
        result.style = style;
        notifySubscribers(result);

        finish();
    }

    public interface Settings
    {
        void setProgressStyle(ProgressStyle style);

        void save();
    }
}
