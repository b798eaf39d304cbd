/*
 * Maps each supported character to one Digit glyph: the ten digits, a dash, and the null
 * character, which maps to a glyph with no outline and zero width.
 */
package lib.brarovik.thunder.ui.font;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import lib.brarovik.thunder.ui.font.ferrari.Dash;
import lib.brarovik.thunder.ui.font.ferrari.Eight;
import lib.brarovik.thunder.ui.font.ferrari.EmptyDigit;
import lib.brarovik.thunder.ui.font.ferrari.Five;
import lib.brarovik.thunder.ui.font.ferrari.Four;
import lib.brarovik.thunder.ui.font.ferrari.Nine;
import lib.brarovik.thunder.ui.font.ferrari.One;
import lib.brarovik.thunder.ui.font.ferrari.Seven;
import lib.brarovik.thunder.ui.font.ferrari.Six;
import lib.brarovik.thunder.ui.font.ferrari.Three;
import lib.brarovik.thunder.ui.font.ferrari.Two;
import lib.brarovik.thunder.ui.font.ferrari.Zero;

public class FerrariFont implements ThunderFont {

    /**
     * Holds one Digit per character, so dimensions and flip flags set on a glyph taken from this
     * map apply to every use of that character.
     */
    private Map<Character, Digit> chararctersMap;

    public FerrariFont(Context context) {
        chararctersMap = new HashMap<>();
        chararctersMap.put('-', new Dash());
        chararctersMap.put('\0', new EmptyDigit());
        chararctersMap.put('0', new Zero());
        chararctersMap.put('1', new One());
        chararctersMap.put('2', new Two());
        chararctersMap.put('3', new Three());
        chararctersMap.put('4', new Four());
        chararctersMap.put('5', new Five());
        chararctersMap.put('6', new Six());
        chararctersMap.put('7', new Seven());
        chararctersMap.put('8', new Eight());
        // Lookups for any character not put here return null, as HashMap does for absent keys.
        chararctersMap.put('9', new Nine());
    }

    @Override
    public Map<Character, Digit> getCharactersMap() {
        return chararctersMap;
    }
}
