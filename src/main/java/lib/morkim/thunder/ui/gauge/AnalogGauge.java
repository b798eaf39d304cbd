/*
 * Draws an arc-style analog gauge by layering three arc parts: notches made in the constructor,
 * and labels and a needle made in createComponents. Each drawing pass forwards to these parts in a
 * fixed order, with notches first. The needle is given this gauge itself as its Seekable source.
 */
package lib.morkim.thunder.ui.gauge;

import android.graphics.Canvas;
import android.view.View;

import lib.morkim.thunder.ui.dashboard.RangeCategory;
import lib.brarovik.thunder.ui.gauge.arc.ArcLabels;
import lib.brarovik.thunder.ui.gauge.arc.ArcNeedle;
import lib.brarovik.thunder.ui.gauge.arc.ArcNotches;
import lib.brarovik.thunder.ui.gauge.arc.Seekable;

public abstract class AnalogGauge extends Gauge implements Seekable {

    protected RangeCategory rangeCategory;

    protected ArcLabels labels;
    protected ArcNeedle needle;
    protected ArcNotches notches;

    public AnalogGauge(View mainView) {
        super(mainView);

        notches = new ArcNotches(mainView);
    }

    public void setRangeCategory(RangeCategory rangeCategory) {
        this.rangeCategory = rangeCategory;
    }

    @Override
    public void createComponents() {
        labels = new ArcLabels(mainView);
        // createComponents must run before any draw pass below, because labels and needle stay
        // null until it does.
        needle = new ArcNeedle(mainView, this);
    }

    @Override
    public void drawBackground(Canvas canvas) {
        super.drawBackground(canvas);
    }

    @Override
    public void drawEffect(Canvas canvas) {
        super.drawEffect(canvas);
    }

    @Override
    public void drawStatic(Canvas canvas) {
        notches.drawStatic(canvas);
        labels.drawStatic(canvas);
        needle.drawStatic(canvas);
    }

    @Override
    public void drawPreDynamic(Canvas canvas) {
        // Labels have only a static pass, so just notches and needle take part in the pre-dynamic
        // and dynamic passes.
        notches.drawPreDynamic(canvas);
        needle.drawPreDynamic(canvas);
    }

    @Override
    public void drawDynamic(Canvas canvas) {
        notches.drawDynamic(canvas);
        needle.drawDynamic(canvas);
    }
}
