/*
 * Runs the app's sensors as the dashboard and trip service do, then opens HudScreen and compares
 * what its speed view draws with glyph paths built from the app's font. Each frame is drawn onto a
 * bitmap canvas whose shadow records paths and paints. The last three paths are compared point for
 * point with freshly built digits, and the first glow's paint colour shows the alarm state. A
 * final poll waits for the screen to lock its orientation.
 */
package com.brarovik.thunder.gps.ui.hud;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.brarovik.thunder.gps.ui.dashboard.TgsCurrentTripService;
import com.brarovik.thunder.gps.ui.dashboard.TgsDashboardScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowPath;

import java.time.Duration;
import java.util.List;

import lib.brarovik.thunder.ui.font.Digit;
import lib.brarovik.thunder.ui.font.ThunderFontFactory;
import lib.morkim.thunder.ui.Dimensions;

/**
 * J25: HudScreen, started with an intent while the app's sensors run, draws the speed of the GPS
 * fixes in the ferrari digits, glowing by the speed alarm threshold.
 */
@RunWith(RobolectricTestRunner.class)
public class HudScreenTest {

    private static List<ShadowPath.Point> points(Path path) {
        // ShadowPath keeps the points a path was built from, so two paths can be compared by
        // value.
        return ((ShadowPath) Shadow.extract(path)).getPoints();
    }

    /** The HUD's glyph for a character at the size HudSpeedo gives it. */
    private static List<ShadowPath.Point> glyph(char c, View speedo) {
        // setHud and the same size are applied as for the drawn digit, so a matching glyph gives
        // equal points.
        Digit digit = ThunderFontFactory.createFont(speedo.getContext()).getCharactersMap().get(c);
        digit.setHud(true);
        // For example, a 1000-pixel-wide view gives 300-pixel glyphs.
        float size = 0.3f * speedo.getWidth();
        digit.setDimensions(new Dimensions(size, size, 0, 0, speedo.getResources().getConfiguration().orientation));
        return points(digit.getPath());
    }

    /** Draws one frame; HudSpeedo paints the three glows (two paths each) and then the three digits. */
    private static ShadowCanvas frame(View speedo) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(speedo.getWidth(), speedo.getHeight(), Bitmap.Config.ARGB_8888));
        speedo.draw(canvas);
        return shadowOf(canvas);
    }

    private static void assertShows(String digits, View speedo, ShadowCanvas drawn) {
        // Each frame draws nine paths, and paths 6, 7 and 8 are the three digits from left to
        // right.
        assertEquals(9, drawn.getPathPaintHistoryCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(glyph(digits.charAt(i), speedo), points(drawn.getDrawnPath(6 + i)));
        }
    }

    @Test
    public void drawsTheSpeedOfTheGpsFixesGlowingByTheAlarmThresholdAndLocksTheOrientationWhileDriving() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("new.features.sp", Context.MODE_PRIVATE)
                .edit().putBoolean("usage.instructions.read", true).commit();
        app.getSharedPreferences("sp.default", Context.MODE_PRIVATE)
                .edit().putString("unit.system.name", "km").commit();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        // The sensors run as in the app: the dashboard (AUTO trips) starts the trip service.
        Robolectric.buildActivity(TgsDashboardScreen.class).setup();
        // Drains the dashboard's setup so the service start intent it sent is queued.
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildService(TgsCurrentTripService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1);
        // Real sleeps with looper drains give the service time to register its GPS listener.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        HudScreen hud = Robolectric.buildActivity(HudScreen.class, new Intent(app, HudScreen.class)).setup().get();
        // The speed view is the first child of the content root.
        View speedo = ((ViewGroup) hud.findViewById(android.R.id.content)).getChildAt(0);
        // Before any fix, the speed shows as three dashes.
        assertShows("---", speedo, frame(speedo));

        // 30 m/s is 108 km/h, above the default alarm threshold (25 m/s): the glow turns red.
        for (int i = 0; i < 3; i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            // Each fix moves 0.0003° of latitude, about 33 m north, and is followed by 200 ms of
            // looper time.
            fix.setLatitude(48.0 + i * 0.0003);
            fix.setLongitude(11.0);
            fix.setSpeed(30f);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locationManager).simulateLocation(fix);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        ShadowCanvas drawn = frame(speedo);
        assertShows("108", speedo, drawn);
        // The first drawn path is a glow, painted opaque red.
        assertEquals(0xFFFF0000, drawn.getDrawnPathPaint(0).getColor());

        // Driving (above 2 m/s) locks the orientation once CheckTripEvents (every 3 s) sees it.
        for (int i = 0; i < 100 && hud.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, hud.getRequestedOrientation());
    }
}
