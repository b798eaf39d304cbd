package lib.morkim.mfw.ui.lists;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * {@link ListItemHolder} keeps UI reference for individual {@link ListItemModel} instances inside the list.
 */
public abstract class ListItemHolder extends
        RecyclerView.ViewHolder {

    /**
     * itemView is the row view RecyclerView reuses across positions.
     */
    public ListItemHolder(View itemView) {
        super(itemView);
    }
}
