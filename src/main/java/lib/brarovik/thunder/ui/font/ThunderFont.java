/*
 * Declares the lookup from a character to the Digit that draws it.
 */
package lib.brarovik.thunder.ui.font;

import java.util.Map;

public interface ThunderFont {
    Map<Character, Digit> getCharactersMap();
}
