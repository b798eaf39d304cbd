/*
 * Creates the font for the UI; every call returns a new FerrariFont.
 */
package lib.brarovik.thunder.ui.font;

import android.content.Context;

public class ThunderFontFactory {

    public static ThunderFont createFont(Context context) {

        return new FerrariFont(context);
    }
}
