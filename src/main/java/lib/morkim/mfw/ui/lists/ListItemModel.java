package lib.morkim.mfw.ui.lists;

/**
 * {@link ListItemModel} is a unique entry inside a list.
 */
public abstract class ListItemModel implements Comparable<ListItemModel> {

    public String id;

    // TODO: This may not be needed here, it may be put in a Selectable interface
    public boolean isEnabled = true;

    @Override
    public int compareTo(ListItemModel other) {
        // Every item compares equal, so a stable sort keeps the current order.
        return 0;
    }
}
