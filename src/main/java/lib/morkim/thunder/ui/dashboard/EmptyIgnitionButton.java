/*
 * An IgnitionButton that draws nothing and returns false for both clicks and long clicks, so every
 * touch is reported as not handled.
 */
package lib.morkim.thunder.ui.dashboard;

import android.graphics.Canvas;
import android.view.View;

public class EmptyIgnitionButton extends IgnitionButton {
    public EmptyIgnitionButton(View view) {
        super(view);
    }

    @Override
    public void drawBackground(Canvas canvas) {
        //noop
    }

    @Override
    public void drawPreDynamic(Canvas canvas) {

    }

    @Override
    public void drawDynamic(Canvas canvas) {
        //noop
    }

    @Override
    public void drawEffect(Canvas canvas) {
        //noop
    }

    @Override
    public void drawStatic(Canvas canvas) {

    }

    @Override
    public boolean handleClick(float x, float y) {
        return false;
    }

    @Override
    public boolean handleLongClick(float x, float y) {
        return false;
    }
}
