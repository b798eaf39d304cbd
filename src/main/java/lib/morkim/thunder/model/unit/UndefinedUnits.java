/*
 * A unit system that sets no factors or labels, so its factors stay 0.0 and its labels stay null.
 */
package lib.morkim.thunder.model.unit;

public class UndefinedUnits extends BaseUnits implements Units {
}
