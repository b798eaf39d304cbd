/*
 * Marks the settings feature as its own NewFeature type, adding nothing.
 */
package lib.morkim.thunder.model.app;

public class SettingsFeature extends NewFeature {
}
