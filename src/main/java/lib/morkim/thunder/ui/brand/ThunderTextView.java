/*
 * Text view that widens its measured width by the font_padding dimension after normal measurement
 * and keeps the height. Its constructors and padding step match ThunderButton's.
 */
package lib.morkim.thunder.ui.brand;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import lib.morkim.thunder.R;

public class ThunderTextView  extends AppCompatTextView {

    public ThunderTextView(Context context) {
        super(context);
        init();
    }

    public ThunderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ThunderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The extra width is read from resources on every measure pass, so a density or resource
        // change applies on the next layout.
        setMeasuredDimension(getMeasuredWidth()
                        + getContext().getResources().getDimensionPixelOffset(R.dimen.font_padding),
                getMeasuredHeight());
    }
}
