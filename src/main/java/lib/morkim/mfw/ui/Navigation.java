package lib.morkim.mfw.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Navigation out of the app.
 */
public final class Navigation {

    private Navigation() {
    }

    /**
     * Opens the app's page on Google Play from the controller's screen.
     */
    public static void toGooglePlay(Controller controller) {
        Context context = controller.getContext();
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
    }
}
