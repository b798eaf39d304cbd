/*
 * Hosts a dashboard activity made of a start-side navigation drawer and one content fragment. It
 * passes lifecycle events and user actions to the controller and carries out the controller's view
 * commands. onBindViews looks up the drawer and the menu list, onAssignListeners wires drawer
 * events and menu clicks, and the initialize methods fill the version label, the menu adapter and
 * the dashboard fragment. Every fragment swap reuses one tag, and subclasses choose the fragment
 * and the drawer icon. isBackExit stops onDestroy from calling onBack again after a back press has
 * already called it.
 */
package lib.morkim.thunder.ui.dashboard;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.drawerlayout.widget.DrawerLayout.DrawerListener;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lib.morkim.mfw.ui.lists.ItemClickSupport;
import lib.morkim.thunder.R;
import lib.morkim.thunder.ui.base.GaugeScreen;
import lib.morkim.thunder.ui.dialog.OdometerDialog;
import lib.morkim.thunder.ui.dialog.ThunderDialog;
import lib.morkim.thunder.ui.menu.MenuListAdapter;

public abstract class DashboardScreen<V extends DashboardUpdateListener,
        C extends DashboardController,
        P extends DashboardPresenter>
        extends GaugeScreen<V, C, P>
        implements DashboardUpdateListener, DrawerListener {

    /**
     * One tag for whichever dashboard fragment fills the content frame; replace transactions reuse
     * it, so findFragmentByTag returns the current one.
     */
    protected static final String DASHBOARD_FRAGMENT_TAG = "dashboard.fragment.tag";
    private static final String DRAWER_STATE = "DrawerState";
    protected DrawerLayout drawer;
    protected RecyclerView recyclerView;
    /**
     * Set by restart() and checked in onResume to recreate the activity. recreate builds a new
     * instance whose field starts false again, so the flag is never cleared here.
     */
    private boolean restart;
    /**
     * True once a back press has already called controller.onBack, so that onDestroy does not call
     * it a second time.
     */
    private boolean isBackExit;

    @Override
    protected int layoutId() {
        return R.layout.screen_dashboard;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ImageView drawerHeaderIcon = (ImageView) this.findViewById(R.id.iv_drawer_header_icon);
        // drawerIconResId is abstract, so each subclass picks the image shown in the drawer
        // header.
        drawerHeaderIcon.setImageResource(drawerIconResId());

        isBackExit = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves whether the start-side drawer is open, under the DRAWER_STATE key.
        outState.putBoolean(DRAWER_STATE, drawer.isDrawerOpen(Gravity.START));
    }

    @Override
    public void onBindViews() {
        super.onBindViews();

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        recyclerView = (RecyclerView) findViewById(R.id.lv_drawer_list);
        // The drawer menu is a vertical list; its adapter is attached later, in
        // initializeMenuList.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onAssignListeners() {
        // The activity itself listens to the drawer so that onDrawerOpened can notify the
        // controller.
        drawer.addDrawerListener(this);
        ItemClickSupport.addTo(recyclerView)
                .setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                    @Override
                    public void onItemClicked(final RecyclerView recyclerView, final int position, final View v) {
                        // Forward the click only once the drawer has finished closing
                        drawer.addDrawerListener(new DrawerListener() {
                            @Override
                            public void onDrawerClosed(View drawerView) {
                                // The listener removes itself before forwarding, which makes it
                                // one-shot: later drawer closes do not replay this click.
                                drawer.removeDrawerListener(this);
                                controller.menuItemClickListener.onItemClicked(recyclerView, position, v);
                            }

                            @Override
                            public void onDrawerOpened(View drawerView) {
                            }

                            @Override
                            public void onDrawerSlide(View drawerView, float slideOffset) {
                            }

                            @Override
                            public void onDrawerStateChanged(int newState) {
                            }
                        });
                        // Starting the close is what later fires onDrawerClosed on the listener
                        // added just above.
                        drawer.closeDrawer(Gravity.START);

                    }
                });
    }

    @Override
    public void initializeVersionName() {
        TextView versionName = (TextView) this.findViewById(R.id.tv_drawer_version);
        versionName.setText(presenter.getVersion());
    }

    @Override
    public void initializeMenuList() {
        MenuListAdapter menuListAdapter = new MenuListAdapter(presenter);
        // A new adapter is built on every call and reads its item count and items from the
        // presenter.
        recyclerView.setAdapter(menuListAdapter);
        menuListAdapter.notifyDataSetChanged();
    }

    @Override
    public void initializeDashboard(Bundle extras) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Skips the add when a fragment with this tag already exists, for example one the fragment
        // manager restored after recreation, so no second dashboard is stacked on top.
        if (fragmentManager.findFragmentByTag(DASHBOARD_FRAGMENT_TAG) == null) {
            fragmentManager.beginTransaction()
                    .add(R.id.fl_dashboard_content, createFragment(extras), DASHBOARD_FRAGMENT_TAG)
                    .commit();
        }
    }

    @Override
    public void slideDashboardLeft(Bundle extra) {
        // Replaces the current fragment with a new one that slides in from the left.
        // slideDashboardRight does the same with right-side animations, and refreshDashboard swaps
        // without animation.
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_left)
                .replace(R.id.fl_dashboard_content, createFragment(extra), DASHBOARD_FRAGMENT_TAG)
                .commit();
    }

    @Override
    public void slideDashboardRight(Bundle extra) {
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right)
                .replace(R.id.fl_dashboard_content, createFragment(extra), DASHBOARD_FRAGMENT_TAG)
                .commit();
    }

    @Override
    public void refreshDashboard(Bundle extra) {
        ThemeFragment dashFragment = createFragment(extra);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_dashboard_content, dashFragment, DASHBOARD_FRAGMENT_TAG)
                .commit();
    }

    @Override
    public void restart() {
        restart = true;
    }

    private ThemeFragment createFragment(Bundle extra) {
        ThemeFragment dashFragment = createDashFragment();
        // extra becomes the fragment's arguments, which the fragment manager keeps when it
        // recreates the fragment.
        dashFragment.setArguments(extra);
        return dashFragment;
    }

    protected abstract ThemeFragment createDashFragment();

    protected abstract int drawerIconResId();

    @Override
    public void openDrawer() {
        drawer.openDrawer(Gravity.START);
    }

    @Override
    public void hideDrawer() {
        drawer.closeDrawers();
    }

    @Override
    public void showNewVersionAlert(String dialogTag) {
        // The dialogs use the framework fragment manager, not the support one that holds the
        // dashboard. The tag check stops a second copy of a dialog that is already showing.
        if (getFragmentManager().findFragmentByTag(dialogTag) == null) {
            ThunderDialog newVersionDialog = new ThunderDialog<>();
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.new_version_available));
            bundle.putString("message", getString(R.string.new_version_available_message, presenter.getNewVersionNumber()));
            bundle.putString("positive", getString(R.string.upgrade));
            bundle.putString("negative", getString(R.string.later));
            newVersionDialog.setArguments(bundle);
            newVersionDialog.show(getFragmentManager(), dialogTag);
        }
    }

    @Override
    public void showRateUsDialog(String dialogTag) {
        //noop
    }

    @Override
    public void showRateUsLastTimeDialog(String dialogTag) {
        // Same tag guard as the new-version alert, filled with the rate-app texts.
        if (getFragmentManager().findFragmentByTag(dialogTag) == null) {
            ThunderDialog newVersionDialog = new ThunderDialog<>();
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.rate_thunder));
            bundle.putString("message", getString(R.string.rate_thunder_message));
            bundle.putString("positive", getString(R.string.rate));
            bundle.putString("negative", getString(R.string.no));
            newVersionDialog.setArguments(bundle);
            newVersionDialog.show(getFragmentManager(), dialogTag);
        }
    }

    @Override
    public void openOdometerDialog(String dialogTag) {
        // Shown on every call. The message carries the distance unit, and the initial value is the
        // presenter's formatted odometer.
        OdometerDialog odometerDialog = new OdometerDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.edit_odometer));
        bundle.putString("message", presenter.getDistanceUnit());
        bundle.putString("positive", getString(R.string.save));
        bundle.putString("negative", getString(R.string.cancel));
        bundle.putString("initial.value", presenter.getOdometer());
        odometerDialog.setArguments(bundle);
        odometerDialog.show(getFragmentManager(), dialogTag);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A restart flagged by restart() takes effect here, once the activity resumes.
        if (restart) {
            recreate();
        }
        controller.onShowDashboard();
    }

    @Override
    protected void onPause() {
        super.onPause();
        controller.onHideDashboard();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only when the drawer is closed does back count as an
        // exit and reach the controller.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawers();
        } else {
            isBackExit = true;
            controller.onBack();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // A finishing destroy that no back press caused, such as finish() called from elsewhere,
        // still tells the controller. A destroy caused by a configuration change is not finishing,
        // so it is skipped.
        if (isFinishing() && !isBackExit) {
            controller.onBack();
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // The controller is told each time the drawer finishes opening.
        controller.onOptionClicked();
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    @Override
    public void navigateToGooglePlay() {
        // Opens the app store details page for this app's own package name with an implicit VIEW
        // intent.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
    }

}
