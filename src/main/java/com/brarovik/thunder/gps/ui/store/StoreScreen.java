/*
 * A store screen with a toolbar that lists products in a RecyclerView, with pull-to-refresh and an
 * error label. The controller handles user input and the presenter supplies the data. onBindViews
 * builds the adapter from both of them, and onAssignListeners then wires the refresh gesture to
 * the controller. The controller redraws the screen through the StoreUpdateListener callbacks, and
 * this screen returns itself as that listener. Activity results with request code 1001 go to the
 * controller's in-app billing handler.
 */
package com.brarovik.thunder.gps.ui.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarovik.thunder.gps.R;

import lib.morkim.thunder.ui.ToolbarScreen;

public class StoreScreen extends ToolbarScreen<StoreUpdateListener, StoreController, StorePresenter> implements StoreUpdateListener {

    private ProductsAdapter adapter;
    private RecyclerView tripsRecyclerView;
    private SwipeRefreshLayout refreshLayout;
    private TextView error;

    @Override
    protected int toolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected int layoutId() {
        return R.layout.screen_store;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The built-in title is hidden because the layout's own title view, filled in onBindViews,
        // shows the title beside the launcher icon.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((ImageView) findViewById(R.id.iv_title_bar_icon)).setImageResource(R.mipmap.ic_launcher);
    }

    @Override
    public void onBindViews() {
        super.onBindViews();

        ((TextView) findViewById(R.id.tv_title_bar_title)).setText(presenter.getTitle());

        // The adapter gets the controller for item input and the presenter for item data, so the
        // RecyclerView needs no other source.
        adapter = new ProductsAdapter(controller, presenter);

        tripsRecyclerView = findViewById(R.id.lst_products);
        tripsRecyclerView.setAdapter(adapter);
        tripsRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        refreshLayout = findViewById(R.id.l_refresh_layout);
        error = findViewById(R.id.tv_error);
    }

    @Override
    public void onAssignListeners() {
        // This needs refreshLayout, which is found in onBindViews, so that method must run first.
        refreshLayout.setOnRefreshListener(controller.onRefreshListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only this request code goes to the controller. Every other result is passed to the
        // superclass so that it is still handled.
        if (1001 == requestCode)
            controller.onInAppBillingResult(resultCode, data);
        else
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void updateList() {
        adapter.notifyDataSetChanged();

        // Posting the call queues it on the refresh layout's UI thread, so the spinner is cleared
        // after the pending view work has run.
        refreshLayout.post(new Runnable() {
            @Override public void run() {
                refreshLayout.setRefreshing(false);
            }
        });

        // Hides the error label with GONE rather than INVISIBLE, so it takes no space while the
        // list is shown.
        error.setVisibility(presenter.isShowError() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateItem(int index) {
        adapter.notifyItemChanged(index);
    }

    @Override
    public void onBackPressed() {
        // The screen's own back handling runs first, and then the controller is told.
        super.onBackPressed();
        controller.onBack();
    }

    @Override
    public StoreUpdateListener getUpdateListener() {
        // Returns this screen, so the controller's list and item updates reach it directly.
        return this;
    }
}
