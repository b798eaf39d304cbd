/*
 * Provides a FrameLayout whose horizontal position can be read and set as a fraction of its own
 * width.
 */
package lib.morkim.thunder.ui.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SlidingFrameLayout extends FrameLayout {

    private static final String TAG = SlidingFrameLayout.class.getName();

    public SlidingFrameLayout(Context context) {
        super(context);
    }

    public SlidingFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns x divided by width, for example x 200 and width 400 give 0.5; a zero width returns 0
     * so there is no division by zero.
     */
    public float getXFraction() {
        return this.getWidth() == 0 ? 0 : this.getX() / this.getWidth();
    }

    /**
     * Multiplies the fraction by the current width, so 0.5 at width 400 sets x to 200; before
     * layout, when width is 0, x is set to 0.
     */
    public void setXFraction(float xFraction) {
        final int width = this.getWidth();
        this.setX((width > 0) ? (xFraction * width) : 0);
    }

    // TODO: Remove? this is just proxy of another call
    @Override
    public void setTranslationX(float translationX) {
        super.setTranslationX(translationX);
    }

    @Override
    public float getTranslationX() {
        return super.getTranslationX();
    }

}
