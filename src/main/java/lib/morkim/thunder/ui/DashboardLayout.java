/*
 * LinearLayout that keeps redrawing itself and, after a child is added through addView(View),
 * draws its first child a second time on the next draw pass.
 */
package lib.morkim.thunder.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class DashboardLayout extends LinearLayout {

    private boolean initiatedDraw = true;

    public DashboardLayout(Context context) {
        super(context);
        init();
    }

    public DashboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DashboardLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // ViewGroups skip onDraw by default; this turns it back on so that the invalidation in
        // onDraw runs.
        setWillNotDraw(false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // This runs once after addView(View) and needs a child at index 0; other addView overloads
        // leave the flag unchanged.
        if (!initiatedDraw) {
            View dashboard = getChildAt(0);
            dashboard.draw(canvas);
            initiatedDraw = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View dashboard = getChildAt(0);
        // Invalidating both views here schedules another draw, so the layout redraws every frame
        // while it is visible.
        dashboard.invalidate();
        invalidate();
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        initiatedDraw = false;
    }
}
