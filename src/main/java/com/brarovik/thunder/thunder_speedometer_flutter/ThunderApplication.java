/*
 * Subclasses Application without adding behaviour, so the base class's lifecycle runs unchanged.
 */
package com.brarovik.thunder.thunder_speedometer_flutter;

import android.app.Application;

public final class ThunderApplication extends Application {}
