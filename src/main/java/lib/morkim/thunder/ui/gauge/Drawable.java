/*
 * Declares the layered drawing passes a dashboard gauge provides (background, effect, static,
 * pre-dynamic and dynamic), plus a mode toggle and a hook that adds tutorial paths to a map keyed
 * by component.
 */
package lib.morkim.thunder.ui.gauge;

import android.graphics.Canvas;
import android.graphics.Path;

import java.util.Map;

import lib.morkim.thunder.ui.dashboard.DashboardComponent;

public interface Drawable {

    void drawBackground(Canvas canvas);
    void drawEffect(Canvas canvas);
    void drawStatic(Canvas canvas);
    void drawPreDynamic(Canvas canvas);
    void drawDynamic(Canvas canvas);

    void toggleMode();
    void getTutorialPath(Map<DashboardComponent, Path> extraPoints);
}
