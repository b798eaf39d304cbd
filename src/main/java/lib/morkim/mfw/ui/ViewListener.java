package lib.morkim.mfw.ui;

/**
 * This is a base interface for all view actions excepts the logical ones.
 */
public interface ViewListener {
}
