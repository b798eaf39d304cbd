package lib.brarovik.thunder.ui.gauge.arc;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import java.util.Map;

import lib.morkim.thunder.ui.dashboard.Component;
import lib.morkim.thunder.ui.dashboard.DashboardComponent;
import lib.morkim.thunder.ui.gauge.Drawable;
import lib.morkim.thunder.ui.gauge.arc.ArcDimensions;

/**
 * Base of the parts drawn around an arc (labels, notches, needles, progress bars). It starts with
 * empty dimensions and a plain paint; setDimensions places the centre in the middle of the box.
 */
public abstract class Arc extends Component<ArcDimensions> implements Drawable {

    protected Paint mainPaint;

    /**
     * Display mode switched by the owning gauge (toggleMode, setMode); subclasses read it.
     */
    protected boolean mode;

    public Arc(View mainView) {
        super(mainView);

        // Empty until setDimensions, which MovingArc checks before it draws.
        dimensions = new ArcDimensions();

        mainPaint = new Paint();
    }

    /**
     * Keeps the given object, so parts handed the same instance share it. The centre is written
     * into it: for offsetX 10 and width 400, centerX is 210.
     */
    @Override
    public void setDimensions(ArcDimensions dimensions) {
        super.setDimensions(dimensions);

        dimensions.centerX = dimensions.offsetX + dimensions.width / 2f;
        dimensions.centerY = dimensions.offsetY + dimensions.height / 2f;
    }

    /**
     * Writes into the current dimensions, so setDimensions must run first.
     */
    public void setDepth(float depth) {
        dimensions.depth = depth;
    }

    public void setMainColor(int mainColor) {
        mainPaint.setColor(mainColor);
    }

    @Override
    public void drawPreDynamic(Canvas canvas) {
    }

    @Override
    public void toggleMode() {
        mode = !mode;
    }

    public void setMode(boolean mode) {
        this.mode = mode;
    }

    @Override
    public void getTutorialPath(Map<DashboardComponent, Path> extraPoints) {
    }

    /**
     * Hooks for parts that calculate their own angles or run their own motion; here they do
     * nothing.
     */
    public void calculateBoundaries() {
    }

    public void stop() {
    }

    public void pause() {
    }

    public void resume() {
    }
}
