package lib.morkim.mfw.ui;

/**
 * marker interface for listeners
 */
public interface UpdateListener {
}
