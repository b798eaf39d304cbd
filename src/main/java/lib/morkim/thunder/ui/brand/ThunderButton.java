/*
 * Button that measures itself as the platform does, then adds the font_padding dimension to the
 * measured width and keeps the measured height unchanged. Each of the three constructors matches a
 * platform constructor and then calls the empty init hook.
 */
package lib.morkim.thunder.ui.brand;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import lib.morkim.thunder.R;

public class ThunderButton extends AppCompatButton {

    public ThunderButton(Context context) {
        super(context);
        init();
    }

    public ThunderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ThunderButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getDimensionPixelOffset truncates to whole pixels, so a 4.7px padding adds 4 to the
        // width. The padding is added after super, on top of the normal text measurement.
        setMeasuredDimension(getMeasuredWidth()
                        + getContext().getResources().getDimensionPixelOffset(R.dimen.font_padding),
                getMeasuredHeight());
    }
}
