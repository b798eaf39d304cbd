/*
 * Base activity for the app's screens that applies the saved language before the activity is
 * created and keeps the display awake while the screen is in the foreground.
 */
package lib.morkim.thunder.ui;

import android.content.Context;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import lib.morkim.mfw.repo.SpRepo;
import lib.morkim.mfw.ui.AppCompatScreen;
import lib.morkim.mfw.ui.Controller;
import lib.morkim.mfw.ui.Presenter;
import lib.morkim.mfw.ui.UpdateListener;
import lib.morkim.thunder.model.app.Language;
import lib.morkim.thunder.util.ContextUtils;

public abstract class BaseThunderScreen<U extends UpdateListener, C extends Controller, P extends Presenter>
        extends AppCompatScreen<U, C, P> {

    @Override
    protected void attachBaseContext(Context base) {
        SpRepo defaultRepo = new SpRepo(base);

        int languageDefaultValue = Language.EN.ordinal();
        Map<String, Object> defaults = new HashMap<>();
        // The language is stored as a Language ordinal, and EN's ordinal is supplied as the
        // default.
        defaults.put("language", languageDefaultValue);

        Map<String, Object> values = defaultRepo.read("sp.default", defaults);
        int locale = (Integer) values.get("language");

        // The ordinal is turned back into a Language, and its lowercased name becomes the locale:
        // EN gives "en". An ordinal outside Language.values() throws, and reordering the enum
        // changes what stored values mean.
        Context context = ContextUtils.updateLocale(base, new Locale(Language.values()[locale].name().toLowerCase()));
        super.attachBaseContext(context);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Screen-on is tied to the resumed state: it is set here and cleared in onPause.
        keepScreenOn(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        keepScreenOn(false);
    }

    public void keepScreenOn(boolean selected) {
        if (selected) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

}
