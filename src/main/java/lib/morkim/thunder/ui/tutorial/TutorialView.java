/*
 * Draws a dimmed overlay with holes and outlines around chosen dashboard components, a text
 * message for each component, a line from each component to its message, and a button that reports
 * dismissal. Subclasses choose the components in addComponentIds, fill each message's text and
 * offsets in addMessages, and pick where each pointer line starts. The constructor sets up the
 * paints, one MessageParts per component and the button. setDimensions must then run to build the
 * hole path from the Drawable and add the message views, because onDraw reads that path and the
 * MessageParts entries this step fills.
 */
package lib.morkim.thunder.ui.tutorial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import lib.morkim.thunder.R;
import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.IDimensions;
import lib.morkim.thunder.ui.brand.ThunderButton;
import lib.morkim.thunder.ui.dashboard.DashboardComponent;
import lib.morkim.thunder.ui.gauge.Drawable;

public abstract class TutorialView extends RelativeLayout implements IDimensions {

    private static final int COLOR_MARKER = Color.WHITE;
    /**
     * Alpha byte 0xCC over black, so the dashboard stays faintly visible behind the overlay.
     */
    private static final int COLOR_BACKGROUND = 0xCC000000;

    protected TutorialDismissListener dismissListener;
    private Paint markerPaint;
    private Paint backgroundPaint;
    private Dimensions dimensions;
    protected Drawable drawable;
    private Button skipButton;
    /**
     * Union of every component's tutorial path. addPaths rebuilds it, and each frame draws it
     * twice: once as the inverse fill and once as outlines.
     */
    private Path path;
    /**
     * Components the subclass asked to highlight. The set is fixed after construction and supplies
     * the keys for messagePartsMap and for the path request.
     */
    private Set<DashboardComponent> componentIds;
    private Map<DashboardComponent, MessageParts> messagePartsMap;

    public TutorialView(Context context, Drawable drawable, TutorialDismissListener dismissListener) {
        super(context);
        this.drawable = drawable;
        this.dismissListener = dismissListener;
        path = new Path();

        markerPaint = new Paint();
        markerPaint.setTextAlign(Paint.Align.CENTER);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setColor(COLOR_MARKER);
        markerPaint.setAntiAlias(true);

        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(COLOR_BACKGROUND);

        componentIds = new HashSet<>();
        // This hook runs from TutorialView's constructor, before a subclass's own field
        // initialisers, so an override cannot rely on its instance fields being set yet.
        addComponentIds(componentIds);

        messagePartsMap = new HashMap<>();
        for (DashboardComponent dashboardComponent :
                componentIds) {
            messagePartsMap.put(dashboardComponent, new MessageParts());
        }

        // ViewGroups skip onDraw by default; without this call the overlay, outlines and pointer
        // lines would not be drawn.
        setWillNotDraw(false);

        addSkipButton();
    }

    protected void addSkipButton() {
        skipButton = new ThunderButton(getContext());
        skipButton.setText(getContext().getString(R.string.tut_btn_gotit));
        skipButton.setTextSize(15);
        skipButton.setBackgroundColor(0xFF6AA6FF);
        skipButton.setPadding(30, 20, 30, 20);
        // addView with sizes creates RelativeLayout.LayoutParams, which is why the cast below
        // holds. The rules are changed after adding and then set back so the button picks them up.
        addView(skipButton, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) skipButton.getLayoutParams();
        locateSkipButton(layoutParams);
        skipButton.setLayoutParams(layoutParams);

        skipButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time. The view does not remove itself, so hiding
                // it is up to the listener.
                dismissListener.onDismissTutorial();
            }
        });
    }

    /**
     * By default places the button at the bottom-right corner with 30 px right and bottom margins.
     * It runs from the constructor through addSkipButton, and subclasses may override it.
     */
    protected void locateSkipButton(LayoutParams layoutParams) {
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.setMargins(0, 0, 30, 30);
    }

    /**
     * For each component, draws a line from a pointer point on the component's shape to the nearer
     * horizontal edge of its message TextView. The TextView is found by the id addMessages gave
     * it, the enum ordinal. The width check skips paths with no horizontal extent. It also covers
     * drawing before setDimensions, when bounds are still an empty RectF and no message view
     * exists.
     */
    protected void pointToComponent(Canvas canvas) {
        for (Map.Entry<DashboardComponent, MessageParts> entry :
                messagePartsMap.entrySet()) {
            MessageParts messageParts = entry.getValue();
            View view = findViewById(entry.getKey().ordinal());
            if (messageParts.bounds.width() > 0) {
                float sourceX = messageParts.bounds.centerX();
                float sourceY = messageParts.bounds.centerY();

                // The message spans the parent with left and right margins msgOffsetX and top
                // margin msgOffsetY, so half its measured size plus the offsets gives its center
                // in this layout.
                float targetX = view.getMeasuredWidth() / 2 + messageParts.msgOffsetX;
                float targetY = view.getMeasuredHeight() / 2 + messageParts.msgOffsetY;

                float pointerX = getPointerX(messageParts.bounds);
                float pointerY = getPointerY(messageParts.bounds);

                // Only the sign of this angle is used: positive when the message lies below the
                // source and negative when above. Example: offsetY 100 and height 60 give targetY
                // 130. With a source at y 400 the sign is -1, so the line ends at 160, the
                // message's bottom edge. If the message is level with the source and to its right,
                // the sign is 0 and the line ends at the message's center.
                double slope = Math.atan2(targetY - sourceY, targetX - sourceX);

                float height = view.getMeasuredHeight();
                canvas.drawLine(pointerX, pointerY, targetX,
                        (float) (targetY - Math.signum(slope) * height / 2), markerPaint);
                canvas.drawLine(pointerX, pointerY, targetX + 5,
                        (float) (targetY - Math.signum(slope) * height / 2), markerPaint);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // One marker paint serves both passes, outlines at 5 px and pointer lines at 2 px, so the
        // width is set before each use.
        markerPaint.setStrokeWidth(5.0f);
        // The inverse fill paints everything outside the combined path, which leaves the
        // highlighted components visible as holes in the dim layer.
        path.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        canvas.drawPath(path, backgroundPaint);

        // markerPaint strokes, so this second pass outlines the same shapes around the holes.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, markerPaint);

        markerPaint.setStrokeWidth(2.0f);
        pointToComponent(canvas);
        // Children (the messages and the button) are drawn after onDraw returns, so they appear
        // above the dim layer.
        super.onDraw(canvas);
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        this.dimensions = dimensions;

        // Text size scales with screen width; a width of 1000 gives 27.
        backgroundPaint.setTextSize(dimensions.width * 0.027f);

        addPaths(path);
        addMessages();
    }

    /**
     * Collects one path per component from the drawable, merges the paths into the given path, and
     * stores each path's bounds in the matching MessageParts for pointToComponent. After
     * getTutorialPath, every key left in the map must be one of componentIds and hold a non-null
     * path, since both the merge and the bounds lookup dereference them.
     */
    protected void addPaths(Path path) {
        // Clears shapes from an earlier call so that sizing the view again does not stack old
        // holes.
        path.reset();
        Map<DashboardComponent, Path> paths = new HashMap<>();
        for (DashboardComponent component :
                componentIds) {
            // Null values tell the drawable which components need a path.
            paths.put(component, null);
        }
        drawable.getTutorialPath(paths);

        for (Map.Entry<DashboardComponent, Path> set :
                paths.entrySet()) {
            path.addPath(set.getValue());
            RectF bounds = new RectF();
            set.getValue().computeBounds(bounds, false);

            messagePartsMap.get(set.getKey()).bounds = bounds;
        }
    }

    /**
     * The default adds nothing, which gives a plain dim overlay with only the button.
     */
    protected void addComponentIds(Set<DashboardComponent> componentIds) {

    }

    /**
     * Lets the subclass fill each MessageParts, then adds one centered white TextView per
     * component. Each view is placed by its offsets and gets the component's ordinal as its id.
     * Every MessageParts needs a textResId that names a string resource, because getString is
     * called for each one.
     */
    private void addMessages() {
        addMessages(messagePartsMap);

        for (Map.Entry<DashboardComponent, MessageParts> set : messagePartsMap.entrySet()) {
            MessageParts parts = set.getValue();

            TextView msg = new TextView(getContext());
            // A MATCH_PARENT width with equal left and right margins keeps the text centered
            // between the margins; the bottom margin stays 0.
            addView(msg, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams)msg.getLayoutParams();
            layoutParams.setMargins(parts.msgOffsetX, parts.msgOffsetY,
                    parts.msgOffsetX, 0);
            msg.setLayoutParams(layoutParams);
            msg.setText(getContext().getString(parts.textResId));
            msg.setGravity(Gravity.CENTER_HORIZONTAL);
            msg.setTextColor(Color.WHITE);
            Typeface myTypeface = Typeface.createFromAsset(getContext()
                    .getAssets(), "fonts/Note this.ttf");
            msg.setTypeface(myTypeface);
            msg.setTextSize(25);
            // Ordinals are unique per enum, so pointToComponent finds each component's own
            // message.
            msg.setId(set.getKey().ordinal());
        }
    }

    /**
     * Returns the x where a component's pointer line starts; templateBounds are the bounds
     * addPaths stored for that component.
     */
    protected abstract float getPointerX(RectF templateBounds);

    protected abstract float getPointerY(RectF templateBounds);

    /**
     * Subclasses set textResId, msgOffsetX and msgOffsetY on each entry. The map already holds one
     * MessageParts per component.
     */
    protected abstract void addMessages(Map<DashboardComponent, MessageParts> messageParts);

    @Override
    public Dimensions getDimensions() {
        return dimensions;
    }

    /**
     * Builds a tutorial subclass from its fully qualified name through its public (Context,
     * Drawable, TutorialDismissListener) constructor. Returns null if the name is null or a
     * reflective step fails, after printing the stack trace. A class that is not a TutorialView
     * ends in a ClassCastException, which is not caught here.
     */
    public static TutorialView create(String tutorialClassName, Context context, Drawable drawable,
                                      TutorialDismissListener dismissListener) {
        TutorialView view = null;
        if (tutorialClassName != null) {
            try {
                Class<?> clazz = Class.forName(tutorialClassName);
                Constructor<?> constructor = clazz.getConstructor(Context.class,
                        Drawable.class, TutorialDismissListener.class);
                view = (TutorialView) constructor.newInstance(context, drawable, dismissListener);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return view;
    }

    /**
     * Message state for one component. addPaths writes bounds and pointToComponent reads it; the
     * subclass sets the public fields in addMessages. The class is non-static, so each instance
     * belongs to one TutorialView.
     */
    public class MessageParts {
        private RectF bounds;
        public int textResId;
        public int msgWidth;
        public int msgHeight;
        /**
         * Margin on both sides of the message and part of the pointer target's x; msgOffsetY is
         * the top margin.
         */
        public int msgOffsetX;
        public int msgOffsetY;

        public MessageParts() {
            bounds = new RectF();
        }
    }
}
