package com.brarovik.thunder.gps.ui.trips;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.brarovik.thunder.gps.R;

/**
 * A trip row layout that draws its own decoration: a filled banner shape around the date block and
 * a slanted underline beneath the trip figures. One colour list, read from the TripItemLayout
 * styleable, decides the paint colour and the drawable state for each trip type. setType stores
 * the type, recolours the paint, marks the cached banner path for rebuilding and refreshes both
 * the drawing and the drawable state. onFinishInflate must have found the child views before
 * onDraw runs, because onDraw measures its shapes from those views.
 */
public class TripItemLayout extends RelativeLayout {

    public static final int SAVED = 0;
    public static final int CURRENT = 1;
    public static final int GENERATED = 2;

    /**
     * This width is in pixels; it is not scaled by screen density.
     */
    private static final int STROKE_WIDTH = 3;

    private static final int[] STATE_GENERATED = { R.attr.state_generated };
    private static final int[] STATE_SAVED = { R.attr.state_saved };
    private static final int[] STATE_CURRENT = { R.attr.state_current };
    private static final double SLOPE_ANGLE = Math.toRadians(60);

    private int type = SAVED;

    private Paint paint;
    private ColorStateList colors;
    private Path path;

    private View tripLayout;
    private View date;
    private View duration;
    private View distance;
    private View average;

    /**
     * The banner path is rebuilt on the first draw after construction or after setType, and is
     * reused until then.
     */
    private boolean pathsInitialized;

    public TripItemLayout(Context context) {
        this(context, null);
    }

    public TripItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TripItemLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A ViewGroup skips onDraw by default. Turning this off lets the custom drawing run.
        setWillNotDraw(false);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TripItemLayout, 0, 0);
        // The colour list is read from the styleable's first attribute. The next block calls
        // getDefaultColor on it, so the layout must set that attribute.
        colors = a.getColorStateList(0);
        a.recycle();

        paint = new Paint();
        paint.setColor(colors.getDefaultColor());
        paint.setStrokeWidth(STROKE_WIDTH);
        paint.setAntiAlias(true);

        path = new Path();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot, which holds the single state attribute that is merged in for
        // the current type.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        switch (type) {
            case SAVED:
                mergeDrawableStates(drawableState, STATE_SAVED);
                break;
            case CURRENT:
                mergeDrawableStates(drawableState, STATE_CURRENT);
                break;
            case GENERATED:
                mergeDrawableStates(drawableState, STATE_GENERATED);
                break;
        }

        return drawableState;
    }

    public void setType(int type) {
        this.type = type;
        // Picks the colour for the type's state from the list and falls back to the default
        // colour. An unknown type leaves the previous paint colour.
        switch (type) {
            case SAVED:
                paint.setColor(colors.getColorForState(STATE_SAVED, colors.getDefaultColor()));
                break;
            case CURRENT:
                paint.setColor(colors.getColorForState(STATE_CURRENT, colors.getDefaultColor()));
                break;
            case GENERATED:
                paint.setColor(colors.getColorForState(STATE_GENERATED, colors.getDefaultColor()));
                break;
        }

        pathsInitialized = false;
        invalidate();
        // Rebuilds the drawable state, so onCreateDrawableState merges in the new type's state
        // attribute.
        refreshDrawableState();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tripLayout = findViewById(R.id.lo_trip);
        date = findViewById(R.id.lo_date);
        duration = findViewById(R.id.tv_duration);
        distance = findViewById(R.id.tv_distance);
        average = findViewById(R.id.tv_average_speed);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Drawing is skipped until the view has a size.
        if (getWidth() > 0 && getHeight() > 0) {
            if (!pathsInitialized) {
                int dateBottom = date.getBottom();
                int dateRight = date.getRight();

                path.reset();
                // The outline starts at (0,0), runs down the left side to the date's bottom and
                // across to the date's right edge, then slants up.
                path.lineTo(0, dateBottom);
                path.lineTo(dateRight, dateBottom);

                int y = dateBottom - 10;
                double tan = Math.tan(SLOPE_ANGLE);
                // Example: dateBottom = 100 gives y = 90, and 90 / 1.732 gives 51. So with
                // dateRight = 200 the slant ends at x = 251, y = 10.
                int selectedWidth = dateRight + (int) (y / tan);
                path.lineTo(selectedWidth, 10);

                // The outline runs along y = 10 to x = getRight(), rises to the top and closes
                // back to the origin.
                int otherWidth = getRight();
                path.lineTo(otherWidth, 10);

                int top = 0;
                path.lineTo(otherWidth, top);
                path.close();

                pathsInitialized = true;
            }

            canvas.drawPath(path, paint);

            // The measured views sit inside tripLayout, so their coordinates are shifted by its
            // left and top.
            int left = tripLayout.getLeft();
            int top = tripLayout.getTop();

            int durationTop = duration.getTop();
            int distanceBottom = distance.getBottom();

            // The underline sits halfway between the bottom of the distance view and the top of
            // the duration view.
            int lineY = (distanceBottom + durationTop) / 2;

            int lineStartY = top + lineY;
            int lineEndY = top + duration.getBottom();

            int lineHeight = lineEndY - lineStartY;

            double tan = Math.tan(SLOPE_ANGLE);
            // Example: lineHeight = 20 gives xDiff = 20 / 1.732 = 11.
            int xDiff = (int) (lineHeight / tan);

            int lineStartX = left + average.getRight() - xDiff;
            int lineEndX = left + duration.getRight() + xDiff;

            // atan2(xDiff, lineHeight) has a tangent of xDiff / lineHeight, so diff * tan(radians)
            // follows the same slope as the first diagonal.
            double radians = Math.atan2(xDiff, lineHeight);

            float ratio = 0.8f;
            float diff = lineHeight * ratio;

            int lineStartSecondX = lineStartX + xDiff;
            canvas.drawLine(lineStartX, lineEndY, lineStartSecondX, lineStartY, paint);
            // A second diagonal, 3 px to the right, starts 80% of lineHeight below the top. It is
            // parallel to the first diagonal and shorter.
            canvas.drawLine((float) (lineStartSecondX - diff * Math.tan(radians)) + 3, lineStartY + diff, lineStartSecondX + 3, lineStartY, paint);

            // A second horizontal line, 1 px lower, thickens the start of the underline and stops
            // before the duration column.
            canvas.drawLine(lineStartSecondX, lineStartY + 1, lineEndX - duration.getWidth() - xDiff, lineStartY + 1, paint);
            canvas.drawLine(lineStartSecondX, lineStartY, lineEndX, lineStartY, paint);
        }
    }
}
