/*
 * Abstract Android view that hosts a gauge panel and splits its rendering into a static layer and
 * a dynamic layer. A concrete Builder creates the dashboard in its own constructor, collects
 * settings, copies them onto the dashboard in build and then calls createComponents. setDimensions
 * must supply non-empty sizes before onDraw draws anything. The first such draw renders texture
 * and static parts into a bitmap that becomes the view background, and later draws paint only the
 * dynamic parts; both layers are flipped horizontally when mirror is set. Clicks, LED state and
 * component lookup go through the ignition button, and a tutorial is overlaid as a single child
 * view with id R.id.tutorial.
 */
package lib.morkim.thunder.ui.dashboard.panel;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import lib.morkim.thunder.R;
import lib.morkim.thunder.app.ThunderApp;
import lib.morkim.thunder.ui.Dimensions;
import lib.morkim.thunder.ui.IDimensions;
import lib.morkim.thunder.ui.dashboard.Component;
import lib.morkim.thunder.ui.dashboard.DangerZoneComponent;
import lib.morkim.thunder.ui.dashboard.DashboardButton;
import lib.morkim.thunder.ui.dashboard.DashboardComponent;
import lib.morkim.thunder.ui.dashboard.DashboardConnector;
import lib.morkim.thunder.ui.dashboard.EmptyIgnitionButton;
import lib.morkim.thunder.ui.dashboard.IgnitionButton;
import lib.morkim.thunder.ui.dashboard.RangeCategory;
import lib.morkim.thunder.ui.dashboard.SlidingFrameLayout;
import lib.morkim.thunder.ui.dashboard.SpeedLimitChangeListener;
import lib.morkim.thunder.ui.gauge.Drawable;
import lib.morkim.thunder.ui.gauge.Pluggable;
import lib.brarovik.thunder.ui.gauge.progress.ProgressAlgorithmType;
import lib.morkim.thunder.ui.tutorial.TutorialDismissListener;
import lib.morkim.thunder.ui.tutorial.TutorialView;

public abstract class Dashboard extends SlidingFrameLayout implements IDimensions, Pluggable, Drawable, Tutorialized, DangerZoneComponent {

    /**
     * Paint for the version label in the static layer, with a fixed 20 px text size that does not
     * follow the dimensions.
     */
    private Paint versionPaint;

    /**
     * Plain flag flipped by toggleMode and exposed through getMode and setMode; no drawing code in
     * this class reads it.
     */
    private boolean mode;

    /**
     * Set after the first draw with non-empty dimensions, so the background drawable is built and
     * installed only once. Nothing here clears it, so later dimension changes keep the first
     * background.
     */
    private boolean isBackgroundReady;

    protected DashboardUnitSystem dashboardUnitSystem;

    protected String speedUnit;

    protected String distanceUnit;
    protected IgnitionButton ignitionButton;
    protected boolean mirror;
    /**
     * Rendered static layer. When the builder supplies a bitmap, that bitmap is used as it is, and
     * texture and static drawing are skipped.
     */
    private Bitmap background;
    private Dimensions dimensions;
    /**
     * Starts as ABSENT rather than null, so components can query it before plug is called.
     */
    protected DashboardConnector connector = DashboardConnector.ABSENT;
    /**
     * Null until setDimensions first runs, which recreates it through the subclass.
     */
    protected DashboardDimensionsFactory dimensionsFactory;
    protected DashboardButton optionButton;
    protected RangeCategory rangeCategory;

    protected Dashboard(Context context) {
        super(context);
        setWillNotDraw(false);

        setId(R.id.dashboard);
        dimensions = new Dimensions();

        versionPaint = new Paint();
        versionPaint.setTextSize(20f);
        versionPaint
                .setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD_ITALIC));
        versionPaint.setColor(Color.WHITE);
    }

    abstract protected void createComponents(View view);

    protected abstract DashboardDimensionsFactory createDimensionsFactory();

    public abstract String name();

    protected abstract String getVersionName();

    public abstract void setProgressStyle(ProgressAlgorithmType type);

    public abstract void setTripTag(String tag);

    /**
     * Subclasses supply createDashboard. The dashboard already exists once the builder is
     * constructed, so addIgnitionButton can bind the button to it before build.
     */
    public abstract static class Builder {

        protected Bitmap background;
        protected DashboardUnitSystem dashboardUnitSystem;
        protected RangeCategory rangeCategory;
        protected String speedUnit;
        protected double speedLimit;
        protected String distanceUnit;
        protected IgnitionButton ignitionButton;
        protected boolean mirror;
        protected Context context;
        protected Dashboard dashboard;

        protected abstract Dashboard createDashboard(Context context);

        /**
         * createDashboard is called here, inside the base constructor, so it runs before any field
         * initializers of a subclass builder have run.
         */
        public Builder(Context context) {
            this.context = context;
            this.dashboard = createDashboard(context);
        }

        /**
         * Settings are copied before createComponents is called, so subclasses can rely on these
         * fields while creating components; the dashboard passes itself as the parent view.
         */
        public Dashboard build() {
            this.dashboard.background = this.background;
            this.dashboard.dashboardUnitSystem = this.dashboardUnitSystem;
            this.dashboard.rangeCategory = this.rangeCategory;
            this.dashboard.distanceUnit = this.distanceUnit;
            this.dashboard.speedUnit = this.speedUnit;
            this.dashboard.ignitionButton = this.ignitionButton;
            this.dashboard.mirror = this.mirror;
            dashboard.createComponents(this.dashboard);
            return this.dashboard;
        }

        public Builder background(Bitmap background) {
            this.background = background;
            return this;
        }

        public Builder unitSystem(DashboardUnitSystem dashboardUnitSystem) {
            this.dashboardUnitSystem = dashboardUnitSystem;
            return this;
        }

        public Builder speedoRange(RangeCategory rangeCategory) {
            this.rangeCategory = rangeCategory;
            return this;
        }

        public Builder distanceUnit(String distanceUnit) {
            this.distanceUnit = distanceUnit;
            return this;
        }

        public Builder speedUnit(String speedUnit) {
            this.speedUnit = speedUnit;
            return this;
        }

        /**
         * true gives an animated IgnitionButton and false an EmptyIgnitionButton. This call is
         * needed before drawing, clicks or setOn, because all of them delegate to the button.
         */
        public Builder addIgnitionButton(boolean animationEnable) {
            this.ignitionButton = animationEnable ? new IgnitionButton(this.dashboard) : new EmptyIgnitionButton(this.dashboard);
            return this;
        }

        public Builder mirror(boolean mirror) {
            this.mirror = mirror;
            return this;
        }
    }

    /**
     * Only IGNITION_BUTTON is resolved here; any other enum value yields null.
     */
    public <T extends Enum<T>> Component findView(Enum<T> enu) {
        if (enu.equals(DashboardComponent.IGNITION_BUTTON)) {
            return ignitionButton;
        } else {
            return null;
        }
    }

    /**
     * Hit testing is delegated to the ignition button, and its boolean result is returned
     * unchanged; handleLongClick works the same way.
     */
    public boolean handleClick(float x, float y) {
        return ignitionButton.handleClick(x, y);
    }

    public boolean handleLongClick(float x, float y) {
        return ignitionButton.handleLongClick(x, y);
    }

    @Override
    public Dimensions getDimensions() {
        return dimensions;
    }

    @Override
    public void setDimensions(Dimensions dimensions) {
        this.dimensions = dimensions;
        dimensionsFactory = createDimensionsFactory();
    }

    /**
     * The scaled texture is stored per orientation in the application-wide cache, so the drawable
     * is decoded and scaled once per orientation rather than on every call. In landscape it is
     * scaled to width × height; otherwise the two sides are swapped.
     */
    protected void drawTexture(Canvas canvas) {
        String key = Integer.toString(R.drawable.background);
        Bitmap texture = (Bitmap) ((ThunderApp) getContext().getApplicationContext()).getCache(getOrientedKey(key));
        if (texture == null) {
            Bitmap raw = BitmapFactory.decodeResource(getResources(),
                    R.drawable.background);
            texture = Bitmap.createScaledBitmap(raw, (int) (dimensions.isLandscape() ? dimensions.width
                            : dimensions.height),
                    (int) (dimensions.isLandscape() ? dimensions.height
                            : dimensions.width), false);
            ((ThunderApp) getContext().getApplicationContext()).cache(getOrientedKey(key), texture);
        }
        if (dimensions.orientation == Configuration.ORIENTATION_LANDSCAPE)
            canvas.drawBitmap(texture, 0, 0, null);
        else {
            // In portrait the landscape-shaped texture is rotated 90° about (width/2, width/2),
            // which maps (x, y) to (width − y, x). For a 1080×1920 view the texture is 1920×1080,
            // corner (0,0) lands at (1080,0) and corner (1920,1080) lands at (0,1920), so it fills
            // the view.
            Matrix matrix = new Matrix();
            matrix.setRotate(90, dimensions.width / 2,
                    dimensions.width / 2);
            canvas.drawBitmap(texture, matrix, null);
        }
    }

    /**
     * Each orientation keeps its own scaled texture in the shared cache; for example, key "123"
     * becomes "123_L" in landscape and "123_P" otherwise.
     */
    private String getOrientedKey(String key) {
        return key + "" + (dimensions.isLandscape() ? "_L" : "_P");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!dimensions.isEmpty()) {
            if (!isBackgroundReady)
                this.setBackground(new BitmapDrawable(getResources(), createBackground(background)));

            isBackgroundReady = true;

            canvas.save();
            // With mirror set, scaling x by −1 around the centre maps x to width − x; for width
            // 800, x = 100 is drawn at 700.
            canvas.scale(scaleX(), 1,
                    dimensions.width / 2, dimensions.height / 2);
            drawPreDynamic(canvas);
            drawDynamic(canvas);
            canvas.restore();
        }
    }

    private float scaleX() {
        return mirror ? -1 : 1;
    }

    /**
     * A stored bitmap is returned first. Otherwise a non-null argument is adopted as it is, and a
     * null one causes the texture and static parts to be rendered into a new width × height ARGB
     * bitmap, mirrored the same way as onDraw. The result is kept in background, so later calls
     * reuse it.
     */
    public Bitmap createBackground(Bitmap background) {

        Bitmap cached = this.background;

        if (cached != null)
            return cached;

        if (background == null) {
            background = Bitmap.createBitmap((int) dimensions.width,
                    (int) dimensions.height, Bitmap.Config.ARGB_8888);

            Canvas backgroundCanvas = new Canvas(background);
            backgroundCanvas.save();
            backgroundCanvas.scale(scaleX(), 1,
                    dimensions.width / 2, dimensions.height / 2);
            drawTexture(backgroundCanvas);
            drawStatic(backgroundCanvas);
            backgroundCanvas.restore();

            this.background = background;

            return background;

        } else {
            this.background = background;
            return background;
        }

    }

    @Override
    public void drawDynamic(Canvas canvas) {
        ignitionButton.drawDynamic(canvas);
    }

    @Override
    public void drawStatic(Canvas canvas) {
        ignitionButton.drawBackground(canvas);
        ignitionButton.drawStatic(canvas);
        canvas.drawText(getVersionName(), getDimensions().width - 70, getDimensions().height - 10,
                versionPaint);
    }

    @Override
    public void plug(DashboardConnector connector) {
        this.connector = connector;
    }

    @Override
    public void showTutorial(String menu, String description, TutorialDismissListener listener) {
        if (findViewById(R.id.tutorial) == null) {
            TutorialView tutorial = TutorialView.create(menu, getContext(), this, listener);
            if (tutorial != null) {
                tutorial.setId(R.id.tutorial);

                // The view is added first so that it carries layout params, which are then widened
                // to fill this frame.
                addView(tutorial);
                ViewGroup.LayoutParams params = tutorial.getLayoutParams();
                ((FrameLayout.LayoutParams) params).width = ViewGroup.LayoutParams.MATCH_PARENT;
                ((FrameLayout.LayoutParams) params).height = ViewGroup.LayoutParams.MATCH_PARENT;
                tutorial.setLayoutParams(params);
                // The overlay receives the same Dimensions instance this dashboard holds.
                tutorial.setDimensions(dimensions);
            }
        }
    }

    @Override
    public void hideTutorial() {
        removeView(findViewById(R.id.tutorial));
    }

    @Override
    public void toggleMode() {
        // XOR with true inverts the flag.
        mode ^= true;
    }

    public boolean getMode() {
        return mode;
    }

    public void setMode(boolean mode) {
        this.mode = mode;
    }

    public void setOn(boolean on) {
        ignitionButton.setLed(on);
    }

    @Override
    public List<SpeedLimitChangeListener> getDangerZoneListeners() {
        return new ArrayList<>();
    }

    protected int getColor(int id) {
        return getContext().getResources().getColor(id);
    }

}
