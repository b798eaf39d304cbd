package lib.morkim.mfw.ui;

/**
 * Base of the models a {@link ViewModelListener} is told about.
 */
public class ViewModel {
}
