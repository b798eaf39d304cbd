/*
 * Base for a touchable dashboard element drawn on a shared host view. It holds the host view, its
 * context, a rectangle of dimensions assigned later, and optional click and long-click callbacks.
 * The host passes touch coordinates to handleClick or handleLongClick, which run the matching
 * callback only when the point lies strictly inside the current rectangle.
 */
package lib.morkim.thunder.ui.dashboard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.IDimensions;

public abstract class Component<D extends Dimensions> implements IDimensions<D> {

    protected View mainView;
    protected Context context;

    protected D dimensions;

    /**
     * White outline paint kept private to this class; setDimensions gives it a stroke width of 3.
     */
    private Paint tutorialPaint;

    private OnClickListener onClickListener;
    private OnLongClickListener onLongClickListener;

    public Component(View mainView) {
        this.mainView = mainView;
        context = mainView.getContext();

        tutorialPaint = new Paint();
        tutorialPaint.setColor(Color.WHITE);
        tutorialPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void setDimensions(D dimensions) {
        this.dimensions = dimensions;
        tutorialPaint.setStrokeWidth(3);
    }

    @Override
    public D getDimensions() {
        return dimensions;
    }

    /**
     * Returns true only when the point hits and a click listener is set, so the caller can tell
     * whether this component took the touch.
     */
    public boolean handleClick(float touchX, float touchY) {
        boolean event = false;

        if (isWithinDimensions(touchX, touchY) && onClickListener != null) {
            onClickListener.onClick();
            event = true;
        }

        return event;
    }

    public boolean handleLongClick(float touchX, float touchY) {
        boolean event = false;

        if (isWithinDimensions(touchX, touchY) && onLongClickListener != null) {
            onLongClickListener.onLongClick();
            event = true;
        }

        return event;
    }

    private boolean isWithinDimensions(float x, float y) {
        // Bounds are exclusive: with offsetX 10 and width 100, x = 10 and x = 110 miss and x = 50
        // hits. Until setDimensions runs, dimensions is null and every touch misses.
        return dimensions != null
                && x > dimensions.offsetX && x < dimensions.offsetX + dimensions.width
                && y > dimensions.offsetY && y < dimensions.offsetY + dimensions.height;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    /**
     * Resolves a color resource id through the host view's context.
     */
    protected int getColor(int colorId) {
        return context.getResources().getColor(colorId);
    }

    public interface OnClickListener {
        void onClick();
    }

    public interface OnLongClickListener {
        void onLongClick();
    }
}
