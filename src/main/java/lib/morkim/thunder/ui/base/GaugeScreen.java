/*
 * Full-screen base activity for gauges that can pin the current display orientation and later
 * release it, showing a toast from the presenter each time.
 */
package lib.morkim.thunder.ui.base;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Surface;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import lib.morkim.mfw.ui.Controller;
import lib.morkim.mfw.ui.UpdateListener;
import lib.morkim.thunder.ui.BaseThunderScreen;

public abstract class GaugeScreen<V extends UpdateListener, C extends Controller, P extends GaugePresenter>
        extends BaseThunderScreen<V, C, P>
        implements GaugeUpdateListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before content is added to the window, so this call
        // comes ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // Hides the status bar for the whole activity.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void lockOrientation() {
        WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
        int rotation = manager.getDefaultDisplay().getRotation();
        int currentOrientation = getResources().getConfiguration().orientation;

        // 0 equals SCREEN_ORIENTATION_LANDSCAPE, so an orientation that is neither portrait nor
        // landscape locks to landscape.
        int orientation = 0;

        // Combines layout orientation with display rotation to pick the fixed or reversed variant.
        // Portrait at ROTATION_0 or ROTATION_270 gives PORTRAIT, and at 90 or 180 gives
        // REVERSE_PORTRAIT. Landscape at 0 or 90 gives LANDSCAPE, and at 180 or 270 gives
        // REVERSE_LANDSCAPE.
        switch (currentOrientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                switch (rotation) {
                    case Surface.ROTATION_0:
                    case Surface.ROTATION_270:
                        orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                        break;
                    default:
                        orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                        break;
                }
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                switch (rotation) {
                    case Surface.ROTATION_0:
                    case Surface.ROTATION_90:
                        orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                        break;
                    default:
                        orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                        break;
                }
                break;
        }

        setRequestedOrientation(orientation);

        Toast.makeText(this, presenter.getOrientationLockMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void unlockOrientation() {
        // UNSPECIFIED hands the choice back to the system, undoing lockOrientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        Toast.makeText(this, presenter.getOrientationUnlockMessage(), Toast.LENGTH_SHORT).show();
    }

}
