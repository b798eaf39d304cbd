/*
 * Activity that shows the trip list and acts as its own TripsUpdateListener, turning the
 * controller's callbacks into RecyclerView adapter notifications. onBindViews creates the adapter
 * around the presenter and finds the list. onAssignListeners then attaches the controller's
 * item-click listener and swipe callback to that list. The list-change callbacks therefore depend
 * on onBindViews having run first.
 */
package com.brarovik.thunder.gps.ui.trips;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.material.snackbar.Snackbar;
import com.brarovik.thunder.gps.R;

import lib.morkim.mfw.ui.lists.ItemClickSupport;
import lib.morkim.thunder.ui.ToolbarScreen;

public class TripsScreen extends ToolbarScreen<TripsUpdateListener, TripsController, TripsPresenter>
        implements TripsUpdateListener {

    private RecyclerView tripsRecyclerView;
    private TripListAdapter adapter;
    private Snackbar snackbar;

    @Override
    protected int layoutId() {
        return R.layout.screen_trips;
    }

    @Override
    protected int toolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The action bar's own title is hidden because initializeTitle writes the title into the
        // custom tv_title_bar_title view.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        ImageView iconView = findViewById(R.id.iv_title_bar_icon);
        iconView.setImageResource(R.mipmap.ic_launcher);
    }

    @Override
    public void onBindViews() {
        super.onBindViews();

        adapter = new TripListAdapter(presenter);
        tripsRecyclerView = findViewById(R.id.listTrips);
        tripsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Change animations are turned off so that notifyItemChanged redraws a row in place
        // without a cross-fade. The cast works because RecyclerView's default animator,
        // DefaultItemAnimator, extends SimpleItemAnimator.
        RecyclerView.ItemAnimator animator = tripsRecyclerView.getItemAnimator();
        ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
    }

    @Override
    public void onAssignListeners() {
        ItemClickSupport.addTo(tripsRecyclerView)
                .setOnItemClickListener(controller.tripItemClickListener);

        new ItemTouchHelper(controller.simpleItemTouchCallback)
                .attachToRecyclerView(tripsRecyclerView);
    }

    @Override
    public void initializeTitle() {
        TextView tvTitle = findViewById(R.id.tv_title_bar_title);
        tvTitle.setText(presenter.getTitle());
    }

    @Override
    public void initializeTripsListView() {
        // Attaching the adapter is a separate step from onBindViews, so the controller decides
        // when the list starts binding rows.
        tripsRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initializeTripItems() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateListItem(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void removeListItem(int position) {
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void addListItem(int position) {
        // Scrolls to the target row before notifying the insert, so the new row comes into view as
        // it animates in.
        tripsRecyclerView.smoothScrollToPosition(position);
        adapter.notifyItemInserted(position);
    }

    @Override
    public void showUndoAction(boolean show) {
        if (show) {
            // LENGTH_INDEFINITE keeps the undo bar up until showUndoAction(false) dismisses it or
            // its action is used. Each call with true builds a new snackbar and keeps only the
            // latest reference.
            snackbar = Snackbar.make(tripsRecyclerView, presenter.getUndoMessage(), Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(presenter.getUndoLabel(), controller.undoDeleteListener).show();
        } else {
            // Calling with false before any snackbar exists does nothing.
            if (snackbar != null)
                snackbar.dismiss();
        }
    }

    @Override
    public void showAutoTripSwipeMessage() {
        Toast.makeText(this, presenter.getSwipeAutoTripMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCurrentTripSwipeMessage() {
        Toast.makeText(this, presenter.getSwipeCurrentTripMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The controller is told about the exit only after the superclass has handled the back
        // press.
        controller.onExit();
    }

    @Override
    public TripsUpdateListener getUpdateListener() {
        return this;
    }
}
