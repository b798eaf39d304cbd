/*
 * Holds the Units that ChangeUnits stored, for its subscribers.
 */
package lib.morkim.thunder.usecase.settings;

import com.brarovik.tectonic.Result;

import lib.morkim.thunder.model.unit.Units;

public class ChangeUnitsResult extends Result {

    public Units units;
}
