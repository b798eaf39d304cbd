/*
 * Base for dashboard gauges that holds the dimensions, a scale, three preset paints and the
 * connector that supplies live values. Its background pass draws a resource bitmap scaled to the
 * gauge box, and its effect pass draws a fixed bitmap slightly larger than the box and centered on
 * it. The static and dynamic passes do nothing unless a subclass overrides them.
 */
package lib.morkim.thunder.ui.gauge;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import java.util.Map;

import lib.morkim.thunder.R;
import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.dashboard.Component;
import lib.morkim.thunder.ui.dashboard.DashboardComponent;
import lib.morkim.thunder.ui.dashboard.DashboardConnector;

public abstract class Gauge extends Component<Dimensions> implements Drawable, Pluggable {

    public static final int ORIENTATION_LANDSCAPE = 0;
    public static final int ORIENTATION_PORTRAIT = 1;

    /**
     * Starts as 0, the same value as ORIENTATION_LANDSCAPE.
     */
    protected int mOrientation = 0;

    /**
     * Until plug is called, value reads go to DashboardConnector.ABSENT rather than to a null
     * reference.
     */
    protected DashboardConnector connector = DashboardConnector.ABSENT;

    protected Scale scale;

    protected int backgroundId;
    protected Paint mainPaint;
    protected Paint backgroundPaint;
    protected Paint secondaryPaint;

    /**
     * Private, so SignalField keeps its own mode field and overrides each accessor.
     */
    private boolean mode;

    public Gauge(View mainView) {
        super(mainView);

        dimensions = new Dimensions();

        scale = new Scale();

        mainPaint = new Paint();
        mainPaint.setColor(Color.RED);
        mainPaint.setTextSize(30);
        mainPaint.setTextAlign(Paint.Align.CENTER);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.BLUE);
        backgroundPaint.setStyle(Paint.Style.FILL);

        secondaryPaint = new Paint();
        secondaryPaint.setColor(Color.GREEN);
        secondaryPaint.setStyle(Paint.Style.FILL);
    }

    public abstract void createComponents();

    public void drawBackground(Canvas canvas) {
        // A backgroundId of 0 means no background was chosen, and the pass draws nothing.
        if (backgroundId != 0) {
            // The resource is decoded and scaled again on every call, then drawn with its top-left
            // corner at the gauge offset.
            Bitmap rpmBackground = BitmapFactory.decodeResource(context.getResources(), backgroundId);
            canvas.drawBitmap(Bitmap.createScaledBitmap(rpmBackground, (int) dimensions.width, (int) dimensions.height, false), dimensions.offsetX, dimensions.offsetY, null);
        }
    }

    public void drawEffect(Canvas canvas) {
        Bitmap rpmEffect = BitmapFactory.decodeResource(context.getResources(), R.drawable.rpm_effect);
        // The effect is drawn 5% larger each way and shifted back by half of the extra, so it
        // stays centered: width 200 gives 210 pixels drawn from offsetX - 5.
        int w = (int)(dimensions.width * 1.05);
        int h = (int)(dimensions.height * 1.05);
        Bitmap effect = Bitmap.createScaledBitmap(rpmEffect, w, h, false);
        canvas.drawBitmap(effect, dimensions.offsetX - dimensions.width * 0.05f/2.0f, dimensions.offsetY - dimensions.height * 0.05f/2.0f, null);
    }

    public void drawStatic(Canvas canvas) {}

    public void drawPreDynamic(Canvas canvas) {}

    public void drawDynamic(Canvas canvas) {}

    public Dimensions getDimensions() {
        return dimensions;
    }

    public void getTutorialPath(Map<DashboardComponent, Path> extraPoints) {}

    public void setDimensions(Dimensions dimensions) {
        super.setDimensions(dimensions);
        // Main text size follows the box height, so height 100 gives size 30, replacing the
        // constructor's fixed 30.
        mainPaint.setTextSize(dimensions.height * 0.3f);
    }

    public void setUnit(String unit) { }

    public void plug(DashboardConnector connector) {
        this.connector = connector;
    }

    public void toggleMode() { mode = !mode; }
    public void setMode(boolean mode) { this.mode = mode; }
    public boolean getMode() { return mode; }
}
