/*
 * Declares a factory that builds a Dashboard from a theme string.
 */
package lib.brarovik.thunder.factory;

import lib.morkim.thunder.model.dashboard.Dashboard;

public interface ThemeFactory {

    Dashboard create(String theme);
}
