/*
 * Resolves a SpeedCategory from the name in the request, stores it through the nested Settings
 * interface, saves, and sends the category to subscribers.
 */
package lib.brarovik.thunder.usecase.dashboard;

import com.brarovik.tectonic.UseCase;

import javax.inject.Inject;

import lib.morkim.thunder.model.dashboard.SpeedCategory;
import lib.brarovik.thunder.usecase.di.UseCaseInjector;

public class ChangeSpeedCategory
        extends
        UseCase<ChangeSpeedCategoryRequest, ChangeSpeedCategoryResult>
{

    @Inject
    Settings settings;

    @Override
    protected void onCreate()
    {
        super.onCreate();
        UseCaseInjector.getChangeSpeedCategoryComponent().inject(this);
    }

    @Override
    protected void onExecute(ChangeSpeedCategoryRequest request)
    {
        // valueOf needs the exact constant name; an unknown name throws IllegalArgumentException
        // and a null name throws NullPointerException, so nothing is saved.
        SpeedCategory category = SpeedCategory
                .valueOf(request.speedCategory);

        // The value is set before save, so the saved state includes the new category.
        settings.setSpeedCategory(category);
        settings.save();

        ChangeSpeedCategoryResult result = new ChangeSpeedCategoryResult();
        result.speedCategory = category;
        notifySubscribers(result);

        finish();
    }

    public interface Settings
    {
        void setSpeedCategory(SpeedCategory category);

        void save();
    }
}
