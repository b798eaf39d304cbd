/*
 * Shows the FAQ screen with a custom toolbar title and an understand button. The presenter decides
 * the title and whether the button shows, and the controller supplies the button's click listener.
 * The screen is its own update listener, so the controller's dismiss call finishes this activity.
 */
package com.brarovik.thunder.gps.ui.faqs;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.thunder.gps.R;

import lib.morkim.thunder.ui.ToolbarScreen;

public class FaqsScreen extends ToolbarScreen<FaqsUpdateListener, FaqsController, FaqsPresenter> implements FaqsUpdateListener {

    private Button understand;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The action bar's own title is hidden because the title text goes into the custom
        // tv_title_bar_title view in onBindViews.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        ImageView ivTitleBarIcon = (ImageView) findViewById(R.id.iv_title_bar_icon);
        ivTitleBarIcon.setImageResource(R.mipmap.ic_launcher);
    }

    @Override
    public void onBindViews() {
        super.onBindViews();

        TextView tvTitleBarTitle = (TextView) findViewById(R.id.tv_title_bar_title);
        tvTitleBarTitle.setText(presenter.getTitle());

        understand = (Button)findViewById(R.id.btn_understand);
        understand.setVisibility(presenter.isShowUnderstandButton() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAssignListeners() {
        understand.setOnClickListener(controller.onUnderstandClickListener);
    }

    @Override
    public void dismiss() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // In important-note mode back presses are ignored, so the screen closes through the
        // understand button's dismiss call instead.
        if (presenter.canGoBack())
            super.onBackPressed();
    }

    @Override
    public FaqsUpdateListener getUpdateListener() {
        return this;
    }

    @Override
    protected int layoutId() {
        return R.layout.screen_faqs;
    }

    @Override
    protected int toolbarId() {
        return R.id.toolbar;
    }

}
