/*
 * Holds one piece of screen text with its anchor point and three paints: a white bold-italic main
 * paint, an outer glow paint with round joins and caps, and an inner glow paint with stroke width
 * 3. Callers set the position and the paints directly, and only the text has accessors.
 */
package lib.morkim.thunder.ui.gauge;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

public class TextField {

    public float x;
    public float y;

    public Paint paint;
    public Paint outerGlowPaint;
    public Paint innerGlowPaint;

    public String text;

    public TextField(float x, float y) {
        // Text starts empty rather than null, so drawing a field before setText passes an empty
        // string.
        text = "";
        this.x = x;
        this.y = y;

        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD_ITALIC));

        outerGlowPaint = new Paint();
        outerGlowPaint.setStrokeJoin(Paint.Join.ROUND);
        outerGlowPaint.setStrokeCap(Paint.Cap.ROUND);

        innerGlowPaint = new Paint();
        innerGlowPaint.setStrokeWidth(3);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
