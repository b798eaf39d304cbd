/*
 * Settings activity that, after the base setup, puts the launcher icon on the title bar view and
 * supplies TgsMainPreferencesFragment as the screen's fragment.
 */
package com.brarovik.thunder.gps.ui.preferences;

import android.os.Bundle;
import android.widget.ImageView;

import com.brarovik.thunder.gps.R;

import lib.morkim.thunder.ui.preferences.PreferencesScreen;

public class TgsPreferencesScreen extends PreferencesScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImageView ivTitleBarIcon = (ImageView) findViewById(R.id.iv_title_bar_icon);
        ivTitleBarIcon.setImageResource(R.mipmap.ic_launcher);
    }

    @Override
    protected TgsMainPreferencesFragment createFragment() {
        return new TgsMainPreferencesFragment();
    }
}
