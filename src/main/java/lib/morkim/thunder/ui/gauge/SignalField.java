/*
 * Draws a gauge as two text fields: the value from getStringValue in the dynamic pass, and a unit
 * label in the static pass. Both fields are anchored at the box offset, with the value
 * right-aligned and the unit left-aligned, so the number ends where the unit begins. The
 * background, effect and pre-dynamic passes draw nothing, and the mode flag lives in this class
 * rather than in Gauge.
 */
package lib.morkim.thunder.ui.gauge;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import lib.morkim.thunder.ui.Dimensions;

public abstract class SignalField extends Gauge implements IGaugeSocket {

    protected TextField dataField;
    protected TextField unitField;

    /**
     * Hides Gauge's private mode, so toggleMode, setMode and getMode here read and write only this
     * field.
     */
    protected boolean mode;

    public SignalField(View mainView) {
        super(mainView);

        // With the value right-aligned and the unit left-aligned, the shared anchor becomes the
        // seam between them: "88" ends at offsetX and the unit text starts there.
        dataField = new TextField(0,0);
        dataField.paint.setTextAlign(Paint.Align.RIGHT);
        unitField = new TextField(0,0);
        unitField.paint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public void drawDynamic(Canvas canvas) {
        // getStringValue is called again on every dynamic pass, so the text follows the current
        // reading.
        canvas.drawText(getStringValue(), dataField.x, dataField.y, dataField.paint);
    }

    @Override
    public void drawStatic(Canvas canvas) {
        canvas.drawText(unitField.getText(), unitField.x, unitField.y, unitField.paint);
    }

    @Override
    public Dimensions getDimensions() {
        return dimensions;
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        super.setDimensions(dimensions);

        this.dimensions.width = dimensions.width;
        this.dimensions.height = dimensions.height;
        this.dimensions.offsetX = dimensions.offsetX;
        this.dimensions.offsetY = dimensions.offsetY;
        this.dimensions.orientation = dimensions.orientation;

        // Both anchors take the new offset on every resize, which keeps the value and the unit
        // joined.
        unitField.x = dimensions.offsetX;
        unitField.y = dimensions.offsetY;

        dataField.x = dimensions.offsetX;
        dataField.y = dimensions.offsetY;
    }

    @Override
    public void setUnit(String unit) {
        unitField.setText(unit);
    }

    @Override
    public void toggleMode() { mode = !mode; }

    @Override
    public void setMode(boolean mode) { this.mode = mode; }

    @Override
    public boolean getMode() { return mode; }

    /**
     * The same filter goes to the glow paints of both fields, so the value and the unit glow
     * alike.
     */
    public void setOuterGlowMask(BlurMaskFilter filter) {
        dataField.outerGlowPaint.setMaskFilter(filter);
        unitField.outerGlowPaint.setMaskFilter(filter);
    }

    public void setInnerGlowMask(BlurMaskFilter filter) {
        dataField.innerGlowPaint.setMaskFilter(filter);
        unitField.innerGlowPaint.setMaskFilter(filter);
    }

    @Override
    public void createComponents() {}

    @Override
    public void drawBackground(Canvas canvas) {}

    @Override
    public void drawEffect(Canvas canvas) {}

    @Override
    public void drawPreDynamic(Canvas canvas) {}
}
