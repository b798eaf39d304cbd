/*
 * Custom view that draws a three-digit speed readout from vector digit paths, with a coloured blur
 * glow behind a white fill. Each onDraw pulls characters and glow values from the HudConnector,
 * maps them to Digit shapes and centres the row vertically. It draws the glow pass and then the
 * fill pass from the same origin, then calls invalidate so drawing continues.
 * setOnUpdateHudListener must be called before the first draw, since onDraw dereferences the
 * listener.
 */
package com.brarovik.thunder.gps.ui.hud;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.RelativeLayout;

import java.util.HashMap;
import java.util.Map;

import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.IDimensions;
import lib.morkim.thunder.ui.dashboard.DashboardComponent;
import lib.brarovik.thunder.ui.font.Digit;
import lib.brarovik.thunder.ui.font.ThunderFontFactory;
import lib.morkim.thunder.ui.gauge.Drawable;

public class HudSpeedo extends RelativeLayout implements IDimensions, Drawable {

    /**
     * Digit box size as a fraction of the view width; at width 1080 each box is 324 pixels.
     */
    private static final float DIGIT_SIZE = 0.3f;
    /**
     * Gap added after each digit as a fraction of the view width, 10.8 pixels at width 1080.
     */
    private static final float DIGIT_MARGIN = 0.01f;

    private HudConnector onUpdateHudListener;
    private Dimensions dimensions;
    private Paint paint;
    private Paint basicOuterGlowPaint;
    private Paint innerGlowPaint;
    private Paint outerGlowPaint;
    private Digit digitHundreds;
    private Digit digitTens;
    private Digit digitUnits;
    private HashMap<Character, Digit> digitsMap;

    public HudSpeedo(Context context) {
        super(context);
        // A ViewGroup skips onDraw by default; this enables it so the HUD renders.
        setWillNotDraw(false);

        this.dimensions = new Dimensions();

        createComponents(context);

        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        outerGlowPaint = new Paint(paint);
        outerGlowPaint.setColor(Color.RED);
        outerGlowPaint.setStyle(Paint.Style.FILL);
        outerGlowPaint.setStrokeJoin(Paint.Join.ROUND);
        outerGlowPaint.setStrokeCap(Paint.Cap.ROUND);
        // These constructor blur radii are replaced in setDimensions by radii scaled to the digit
        // size.
        outerGlowPaint.setMaskFilter(new BlurMaskFilter(50, BlurMaskFilter.Blur.NORMAL));

        basicOuterGlowPaint = new Paint(outerGlowPaint);

        innerGlowPaint = new Paint(paint);
        innerGlowPaint.setColor(Color.WHITE);
        innerGlowPaint.setStyle(Paint.Style.FILL);
        innerGlowPaint.setStrokeJoin(Paint.Join.ROUND);
        innerGlowPaint.setStrokeCap(Paint.Cap.ROUND);
        innerGlowPaint.setMaskFilter(new BlurMaskFilter(40, BlurMaskFilter.Blur.INNER));

        setBackgroundColor(Color.BLACK);
    }

    protected void createComponents(Context context) {
        digitsMap = (HashMap<Character, Digit>) ThunderFontFactory.createFont(getContext()).getCharactersMap();
    }

    @Override
    public Dimensions getDimensions() {
        return dimensions;
    }

    @Override
    public void setDimensions(Dimensions dims) {
        this.dimensions = dims;
        // For width 1000 the digits get 300 by 300 boxes and the blur radii become 30 (inner),
        // 37.5 (basic outer) and 75 (outer).
        float digitSize = DIGIT_SIZE * dims.width;

        // Every glyph in the font map is resized, not only the three on screen, so any later speed
        // finds its digit sized.
        for (Digit digit : digitsMap.values()) {
            digit.setHud(true);
            digit.setDimensions(new Dimensions(digitSize, digitSize, 0, 0, dims.orientation));
        }

        innerGlowPaint.setMaskFilter(new BlurMaskFilter(digitSize * 0.1f, BlurMaskFilter.Blur.INNER));
        basicOuterGlowPaint.setMaskFilter(new BlurMaskFilter(digitSize * 0.125f, BlurMaskFilter.Blur.NORMAL));
        outerGlowPaint.setMaskFilter(new BlurMaskFilter(digitSize * 0.25f, BlurMaskFilter.Blur.NORMAL));
    }

    @Override
    public void getTutorialPath(Map<DashboardComponent, android.graphics.Path> paths) {

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Calling getCharDigits first refreshes the speed and threshold that updateGlowColor reads
        // during drawEffect.
        Character[] digitsArray = onUpdateHudListener.getCharDigits();

        digitUnits = digitsMap.get(digitsArray[0]);
        digitTens = digitsMap.get(digitsArray[1]);
        digitHundreds = digitsMap.get(digitsArray[2]);

        // Space left around the digit row; for a 1080 by 1920 view it is 1596, so the row shifts
        // down 798.
        float availableHeight = dimensions.height - DIGIT_SIZE * dimensions.width;

        canvas.translate(0, availableHeight / 2);

        // The glow pass undoes its horizontal shifts, so the fill pass starts at the same origin
        // and lands on top of the glow.
        drawEffect(canvas);
        drawDynamic(canvas);

        // Requests the next frame at once, so the view redraws continuously while shown.
        invalidate();
    }

    @Override
    public void drawBackground(Canvas canvas) {

    }

    @Override
    public void drawPreDynamic(Canvas canvas) {

    }

    @Override
    public void drawDynamic(Canvas canvas) {
        Path digitHundredsPath = digitHundreds.getPath();
        Path digitTensPath = digitTens.getPath();
        Path digitUnitsPath = digitUnits.getPath();

        float digitHundredsSize = computeDigitSize(digitHundreds);
        float digitTensSize = computeDigitSize(digitTens);
        float digitUnitsSize = computeDigitSize(digitUnits);

        float digitSetSize = digitHundredsSize + digitTensSize + digitUnitsSize + 0 * DIGIT_MARGIN;
        // Each size already includes one margin, so the centred row counts a trailing margin after
        // the units digit.
        float xOffset = (dimensions.width - digitSetSize) / 2;
        canvas.translate(xOffset, 0);

        canvas.drawPath(digitHundredsPath, paint);
        canvas.translate(digitHundredsSize, 0);

        canvas.drawPath(digitTensPath, paint);
        canvas.translate(digitTensSize, 0);

        canvas.drawPath(digitUnitsPath, paint);
    }

    @Override
    public void drawStatic(Canvas canvas) {

    }

    @Override
    public void drawEffect(Canvas canvas) {
        updateGlowColor();

        Path digitHundredsPath = digitHundreds.getPath();
        Path digitTensPath = digitTens.getPath();
        Path digitUnitsPath = digitUnits.getPath();

        float digitHundredsSize = computeDigitSize(digitHundreds);
        float digitTensSize = computeDigitSize(digitTens);
        float digitUnitsSize = computeDigitSize(digitUnits);

        float digitSetSize = digitHundredsSize + digitTensSize + digitUnitsSize + 0 * DIGIT_MARGIN;
        float xOffset = (dimensions.width - digitSetSize) / 2;
        canvas.translate(xOffset, 0);

        canvas.drawPath(digitHundredsPath, basicOuterGlowPaint);
        canvas.drawPath(digitHundredsPath, outerGlowPaint);
        canvas.translate(digitHundredsSize, 0);

        canvas.drawPath(digitTensPath, basicOuterGlowPaint);
        canvas.drawPath(digitTensPath, outerGlowPaint);
        canvas.translate(digitTensSize, 0);

        canvas.drawPath(digitUnitsPath, basicOuterGlowPaint);
        canvas.drawPath(digitUnitsPath, outerGlowPaint);

        // Units were never stepped past, so their size is not subtracted; the vertical shift from
        // onDraw stays in place.
        canvas.translate(-(digitHundredsSize + digitTensSize) - xOffset, 0);
    }

    private void updateGlowColor() {
        basicOuterGlowPaint.setColor(onUpdateHudListener.getGlowColor());
        outerGlowPaint.setColor(onUpdateHudListener.getGlowColor());
        // Alpha is set after setColor because setColor replaces alpha with the colour's own FF.
        outerGlowPaint.setAlpha(onUpdateHudListener.getGlowTransparency());
    }

    @Override
    public void toggleMode() {

    }

    private float computeDigitSize(Digit digit) {
        // Uses the glyph's own width, so narrow digits take less room than wide ones.
        return digit.getWidth() + DIGIT_MARGIN * dimensions.width;
    }

    public void setOnUpdateHudListener(HudConnector onUpdateHudListener) {
        this.onUpdateHudListener = onUpdateHudListener;
        // Before any getCharDigits call the presenter's speed and threshold are 0, giving the blue
        // colour and zero alpha.
        updateGlowColor();
    }

}
