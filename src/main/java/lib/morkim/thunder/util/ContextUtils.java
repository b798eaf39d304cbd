package lib.morkim.thunder.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class ContextUtils {

    /**
     * Returns a context whose resources use locale, and makes locale the default, so that dates
     * formatted outside resources follow it too. The base context itself is left unchanged.
     */
    public static Context updateLocale(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);

        return context.createConfigurationContext(configuration);
    }
}
