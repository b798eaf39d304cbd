/*
 * Cycles through enum themes that a subclass lists at construction, stepping forward or backward
 * with wraparound.
 */
package lib.morkim.thunder.model.dashboard;

import java.util.ArrayList;
import java.util.List;

public abstract class ThemeSwitcher<D extends Dashboard, T extends Enum> {

    private List<T> themes;

    public ThemeSwitcher(D currentTheme) {
        this.themes = new ArrayList<>();
        populateThemes(themes, currentTheme);
    }

    public T next(T current) {
        // The ordinal doubles as the list index, so themes must be listed in ordinal order. With 3
        // themes, ordinal 2 gives (2+1)%3 = 0.
        int nextIndex = (getThemeIndex(current) + 1) % themes.size();
        return themes.get(nextIndex);
    }

    public T previous(T current) {
        // Adding size first keeps the sum non-negative. Ordinal 0 of 3 gives (0+3-1)%3 = 2.
        int nextIndex = (getThemeIndex(current) + themes.size() - 1) % themes.size();
        return themes.get(nextIndex);
    }

    private int getThemeIndex(T current) {
        return current.ordinal();
    }

    protected abstract void populateThemes(List<T> themes, D currentTheme);
}
