/*
 * Screen base that installs a toolbar from the layout as the support action bar once the
 * superclass onCreate has run.
 */
package lib.morkim.thunder.ui;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import lib.morkim.mfw.ui.Controller;
import lib.morkim.mfw.ui.Presenter;
import lib.morkim.mfw.ui.UpdateListener;

public abstract class ToolbarScreen<U extends UpdateListener, C extends Controller, P extends Presenter>
        extends BaseThunderScreen<U, C, P> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = findViewById(toolbarId());
        setSupportActionBar(toolbar);
    }

    /**
     * Returns the view id of the toolbar within this screen's layout.
     */
    protected abstract int toolbarId();

}
