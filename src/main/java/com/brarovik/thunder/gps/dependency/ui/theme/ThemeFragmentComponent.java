/*
 * Declares the per-fragment component built from ThemeFragmentModule on top of AppComponent. It
 * exposes the theme controller and theme step, and inherits inject methods for product queries and
 * purchases.
 */
package com.brarovik.thunder.gps.dependency.ui.theme;

import com.brarovik.thunder.gps.dependency.app.AppComponent;
import com.brarovik.thunder.gps.ui.dashboard.TgsThemeController;

import dagger.Component;

import lib.brarovik.thunder.dependency.PerFragment;
import lib.brarovik.thunder.flow.select.SelectFlow;
import lib.brarovik.thunder.usecase.di.PurchaseProductComponent;
import lib.brarovik.thunder.usecase.di.QueryProductsComponent;

@PerFragment
@Component(
        dependencies = {AppComponent.class},
        modules = {ThemeFragmentModule.class}
)
public interface ThemeFragmentComponent extends QueryProductsComponent, PurchaseProductComponent {

    TgsThemeController controller();

    SelectFlow.ThemeStep themeStep();

    // Fills the controller's fields; the controller passed here can be the same object the module
    // was built with.
    void inject(TgsThemeController controller);

}
