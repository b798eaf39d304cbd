/*
 * Button that draws, under its normal text, a black panel with two cut corners and a light-blue
 * strip built from fixed constants. Both paths are built on the first draw with a non-zero size
 * and then reused, so they keep the size from that moment.
 */
package lib.morkim.thunder.ui.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.Button;

import lib.morkim.thunder.R;

public class DialogButton extends Button {

    /**
     * All geometry derives from SIZE in canvas units: strip thickness 5, strip inset 20, panel
     * inset 10, corner cut 20.
     */
    public static final int SIZE = 5;
    public static final int SIZE_2 = 2 * SIZE;
    public static final int MARGIN = 4 * SIZE;
    public static final int MARGIN_OUTER = 2 * SIZE;
    public static final int CORNER_OUTER = 4 * SIZE;

    /**
     * Set once both paths exist; a later size change does not rebuild them.
     */
    private boolean isInitialized;
    private Paint buttonPaint;
    private Paint ledPaint;
    private Path buttonPath;
    private Path ledPath;

    public DialogButton(Context context) {
        super(context);
        initializeResources();
    }

    public DialogButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeResources();
    }

    public DialogButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeResources();
    }

    private void initializeResources() {
        buttonPaint = new Paint();
        buttonPaint.setColor(getResources().getColor(R.color.black));

        ledPaint = new Paint();
        ledPaint.setColor(getResources().getColor(R.color.light_blue));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Skips the shapes while the view is unmeasured. super.onDraw still runs afterwards, so
        // the text draws on top of the shapes.
        if (getWidth() > 0 && getHeight() > 0) {
            if (!isInitialized) {
                createButtonPath();
                createLedPath();

                isInitialized = true;
            }

            canvas.drawPath(buttonPath, buttonPaint);
            canvas.drawPath(ledPath, ledPaint);
        }

        super.onDraw(canvas);
    }

    /**
     * Panel inset by MARGIN_OUTER with the bottom-right and top-left corners cut. For a 200x60
     * view the path runs (10,50), (170,50), (190,30), (190,10), (30,10), (10,30).
     */
    private void createButtonPath() {
        buttonPath = new Path();
        buttonPath.moveTo(MARGIN_OUTER, getHeight() - MARGIN_OUTER);
        buttonPath.lineTo(getWidth() - CORNER_OUTER - MARGIN_OUTER, getHeight() - MARGIN_OUTER);
        buttonPath.lineTo(getWidth() - MARGIN_OUTER, getHeight() - CORNER_OUTER - MARGIN_OUTER);
        buttonPath.lineTo(getWidth() - MARGIN_OUTER, MARGIN_OUTER);
        buttonPath.lineTo(CORNER_OUTER + MARGIN_OUTER, MARGIN_OUTER);
        buttonPath.lineTo(MARGIN_OUTER, CORNER_OUTER + MARGIN_OUTER);
        buttonPath.close();
    }

    /**
     * Strip SIZE thick along the bottom and right edges, inset by MARGIN and following the same
     * bottom-right cut. The outer edge goes right and then up; the inner edge comes back SIZE
     * inside it, with its diagonal pulled in by SIZE_2.
     */
    private void createLedPath() {
        ledPath = new Path();

        ledPath.moveTo(MARGIN, getHeight() - MARGIN);
        ledPath.lineTo(getWidth() - CORNER_OUTER - MARGIN, getHeight() - MARGIN);
        ledPath.lineTo(getWidth() - MARGIN, getHeight() - CORNER_OUTER - MARGIN);
        ledPath.lineTo(getWidth() - MARGIN, MARGIN);
        ledPath.lineTo(getWidth() - MARGIN - SIZE, MARGIN);
        ledPath.lineTo(getWidth() - MARGIN - SIZE, getHeight() - MARGIN - CORNER_OUTER - SIZE_2);
        ledPath.lineTo(getWidth() - MARGIN - CORNER_OUTER - SIZE_2, getHeight() - MARGIN - SIZE);
        ledPath.lineTo(MARGIN, getHeight() - MARGIN - SIZE);
        ledPath.close();
    }
}
