/*
 * Draws a dashboard tile whose outline is a polygon with rounded corners. Subclasses supply the
 * corner points through createVertices, and createPath joins a circular arc around each corner
 * into one closed Path. setDimensions must run before any drawing, because it sizes the corner
 * radius and the text and rebuilds the path from the current offsets. drawBackground fills and
 * strokes that path, and drawEffect paints a blurred, translucent copy of it as a glow.
 */
package lib.morkim.thunder.ui.dashboard;

import android.content.res.Configuration;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.View;

import java.util.Map;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.gauge.SignalField;

public abstract class DashboardField extends SignalField {

    protected Path path;
    private float circleRadius;
    protected float[] angles;
    protected PointF[] vertices;
    private RectF circleRect;

    public DashboardField(View view) {
        super(view);

        path = new Path();

        unitField.paint.setTextAlign(Paint.Align.CENTER);

        dataField.paint.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD));
        dataField.paint.setTextAlign(Paint.Align.CENTER);

        unitField.paint.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.NORMAL));
    }

    @Override
    public void setDimensions(Dimensions dim) {
        super.setDimensions(dim);

        // The corner radius follows the width in landscape and the height otherwise; for example,
        // a portrait height of 400 gives a radius of 400 * 0.125 = 50.
        float d = (isLandscape()) ? dim.width : dim.height;
        circleRadius = d * 0.125f;

        // The corner rectangle is centred on the origin; addVertix copies it and moves the copy
        // onto each vertex, so this shared rectangle never moves.
        circleRect = new RectF(-circleRadius, -circleRadius, circleRadius, circleRadius);

        unitField.paint.setTextSize(dim.width * 0.11f);
        unitField.paint.setColor(0xffa6a6a6);
        dataField.paint.setTextSize(dim.width * 0.27f);
        createPath();
    }

    /**
     * angles[i] is the direction of the edge from vertex i to vertex i+1, turned a quarter turn so
     * that it is perpendicular to that edge. The arcs drawn around each corner start and end on
     * these perpendiculars.
     */
    protected void createPath() {
        path.reset();
        vertices = createVertices(dimensions.offsetX, dimensions.offsetY);
        angles = new float[vertices.length];

        // The modulo wraps the last edge back to vertex 0, so the polygon is closed and has as
        // many edges as vertices.
        for (int i = 0; i < vertices.length; i++) {
            angles[i] = circumAngle(vertices[i].x, vertices[i].y,
                    vertices[(i + 1) % vertices.length].x, vertices[(i + 1) % vertices.length].y);
        }

        // Arc k sits on vertex k+1 and sweeps from angles[k] to angles[k+1], the perpendiculars of
        // the edge coming in and the edge going out. arcTo adds a straight line from the previous
        // arc's end to this arc's start, and those lines form the polygon's straight sides.
        for (int k = 0; k < vertices.length; k++) {
            addVertix(path, vertices[(k + 1) % vertices.length],
                    angles[k], angles[(k + 1) % vertices.length]);
        }
        path.close();
    }

    protected abstract PointF[] createVertices(float offsetX, float offsetY);

    protected boolean isLandscape() {
        return dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    protected void addVertix(Path path, PointF vertix, float startAngle, float endAngle) {
        RectF rectF = new RectF(circleRect);
        rectF.offset(vertix.x, vertix.y);

        // circumSpan keeps the sweep between 0 and 360, so every arc turns in the positive angle
        // direction; for example, start 350 and end 10 give a sweep of 20, not -340.
        path.arcTo(rectF, startAngle, circumSpan(endAngle, startAngle));
    }

    /**
     * Angles from circumAngle lie between -270 and 90, so a - b + 360 is never negative and the
     * remainder lands in [0, 360); for example, a = -90 and b = 0 give 270.
     */
    private float circumSpan(float a, float b) {
        return (a - b + 360) % 360;
    }

    /**
     * atan2 gives the edge direction in degrees, and on screen, where y grows downward, that angle
     * turns clockwise from the x axis. Subtracting 90 turns it a quarter turn onto the edge's
     * perpendicular; for example, an edge pointing straight right gives 0 - 90 = -90.
     */
    protected float circumAngle(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees((float) Math.atan2(y2 - y1, x2 - x1)) - 90f;
    }

    @Override
    public void drawBackground(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(0xff111111);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(10f);

        Paint blackBorderPaint = new Paint(paint);
        blackBorderPaint.setColor(Color.BLACK);
        blackBorderPaint.setStyle(Paint.Style.STROKE);
        blackBorderPaint.setStrokeWidth(3f);

        canvas.drawPath(path, paint);
        canvas.drawPath(path, blackBorderPaint);
    }

    @Override
    public void drawEffect(Canvas canvas) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0x44ffffff);
        // The blur radius scales with the tile height; for example, a tile 160 pixels high is
        // blurred by 10.
        paint.setMaskFilter(
                new BlurMaskFilter(dimensions.height / 16f, BlurMaskFilter.Blur.NORMAL));
        // Each pass lays the translucent, blurred fill over the last one, so two passes make the
        // glow denser than a single pass.
        for (int i = 0; i < 2; i++) {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void getTutorialPath(Map<DashboardComponent, Path> paths) {
        path.addPath(path);
    }
}
