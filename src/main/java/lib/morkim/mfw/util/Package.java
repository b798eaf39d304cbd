package lib.morkim.mfw.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about the installed package of the app.
 */
public class Package {

    /**
     * The version name of the installed package, or an empty string when it cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
