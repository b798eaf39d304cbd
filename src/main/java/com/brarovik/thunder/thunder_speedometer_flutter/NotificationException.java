/*
 * An empty throwable type that adds nothing beyond what Throwable itself provides.
 */
package com.brarovik.thunder.thunder_speedometer_flutter;

public final class NotificationException extends Throwable {}
