/*
 * Progress arc for battery level: its target is the connector's battery percentage, and while
 * charging it also draws a mark over the icon. setDimensions builds both the battery outline and
 * the charging mark from the arc width scaled by iconScale, and places them at fixed fractions of
 * that width.
 */
package lib.morkim.thunder.ui.dashboard.system;

import android.graphics.Canvas;
import android.graphics.Path;
import android.view.View;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.gauge.arc.ArcDimensions;
import lib.brarovik.thunder.ui.gauge.progress.ProgressArc;

public class BatteryProgressArc extends ProgressArc {

    public BatteryProgressArc(View view) {
        super(view);
        this.icon = new Icon();
        this.dynamicIconPath = new Path();
    }

    @Override
    public void setDimensions(ArcDimensions dimensions) {
        super.setDimensions(dimensions);

        // Outline of an upright battery: bottom edge at y = h, body top at 0.09h, and a terminal
        // between 0.3w and 0.7w reaching y = 0. For example, width 200 with iconScale 1 gives w ≈
        // 9.7 and h ≈ 15.5.
        Path icon = new Path();
        float w = dimensions.width * 0.0485f;
        float h = dimensions.width * 0.0777f;
        float iconScale = getIconScale();
        icon.moveTo(0, h * iconScale);
        icon.lineTo(w * iconScale, h * iconScale);
        icon.lineTo(0.95f * w * iconScale, 0.09f * h * iconScale);
        icon.lineTo(0.7f * w * iconScale, 0.09f * h * iconScale);
        icon.lineTo(0.7f * w * iconScale, h * 0.0f * iconScale);
        icon.lineTo(0.3f * w * iconScale, h * 0.0f * iconScale);
        icon.lineTo(0.3f * w * iconScale, 0.09f * h * iconScale);
        icon.lineTo(0.05f * w * iconScale, 0.09f * h * iconScale);
        icon.lineTo(0, h * iconScale);
        this.icon.path = icon;

        // Icon position relative to the arc offset; for width 200 it is x ≈ 97.1 and y ≈ 150.5.
        this.icon.x = getIconOffsetX(dimensions);
        this.icon.y = getIconOffsetY(dimensions);

        // The reused path is reset first, so repeated calls do not append a second shape. Unlike
        // the outline, this path is then shifted by the arc offset plus the icon position.
        Path dynamicIcon = this.dynamicIconPath;
        dynamicIcon.reset();
        dynamicIcon.moveTo(0.4f * w * iconScale, 0.25f * h * iconScale);
        dynamicIcon.lineTo(0.7f * w * iconScale, h * 0.25f * iconScale);
        dynamicIcon.lineTo(0.5f * w * iconScale, 0.45f * h * iconScale);
        dynamicIcon.lineTo(0.8f * w * iconScale, 0.45f * h * iconScale);
        dynamicIcon.lineTo(0.3f * w * iconScale, 0.9f * h * iconScale);
        dynamicIcon.lineTo(0.5f * w * iconScale, 0.55f * h * iconScale);
        dynamicIcon.lineTo(0.2f * w * iconScale, 0.6f * h * iconScale);
        dynamicIcon.close();
        dynamicIcon.offset(dimensions.offsetX + this.icon.x, dimensions.offsetY + this.icon.y);
    }

    @Override
    protected float getIconOffsetY(Dimensions dimensions) {
        return dimensions.width * 0.7524f;
    }

    @Override
    protected float getIconOffsetX(Dimensions dimensions) {
        return dimensions.width * 0.4854f;
    }

    @Override
    public void drawDynamic(Canvas canvas) {
        // The charging mark is drawn over the normal progress only while the connector reports
        // charging.
        super.drawDynamic(canvas);
        if (connector.isBatteryCharging())
            drawIconDynamic(canvas);
    }

    @Override
    public float getTarget() {
        return connector.getBatteryLevelPercent();
    }

    @Override
    public String getStringValue() {
        return null;
    }
}
