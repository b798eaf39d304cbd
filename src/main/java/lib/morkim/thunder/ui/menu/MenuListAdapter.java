/*
 * Fills a drawer menu list from a DashboardPresenter: getItemCount asks the presenter for the row
 * count, every row inflates one shared layout, MenuItemHolder finds its four child views once, and
 * onBindViewHolder fills them for each position from the presenter's per-position getters.
 */
package lib.morkim.thunder.ui.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import lib.morkim.mfw.ui.lists.ListAdapter;
import lib.morkim.mfw.ui.lists.ListItemHolder;
import lib.morkim.thunder.R;
import lib.morkim.thunder.ui.dashboard.DashboardController;
import lib.morkim.thunder.ui.dashboard.DashboardPresenter;

public class MenuListAdapter
        extends ListAdapter<DashboardController, DashboardPresenter, MenuListAdapter.MenuItemHolder> {


    public MenuListAdapter(DashboardPresenter presenter) {
        // Passes null as the first base-class argument, so every value this adapter shows comes
        // from the presenter field.
        super(null, presenter);
    }

    @Override
    protected int layoutId(int viewType) {
        // Every view type maps to the same row layout, so viewType is ignored here and in
        // holdView.
        return R.layout.drawer_list_item;
    }

    @Override
    public int getItemCount() {
        return presenter.getMenuListSize();
    }

    @Override
    protected MenuItemHolder holdView(View listItemView, int viewType) {
        return new MenuItemHolder(listItemView);
    }

    @Override
    public void onBindViewHolder(MenuItemHolder holder, int position) {
        holder.icon.setImageResource(presenter.getMenuItemIcon(position));
        holder.name.setText(presenter.getMenuItemName(position));
        holder.newFeature.setVisibility(presenter.getMenuItemNewFeatureVisibility(position));
        // Only the row at position 4 shows the toggle button. Every other row sets it to GONE,
        // which also hides it on a recycled holder that was last bound at position 4.
        holder.toggleButton.setVisibility(position == 4 ? View.VISIBLE : View.GONE);
    }


    static class MenuItemHolder extends ListItemHolder {
        ImageView icon;
        TextView name;
        TextView newFeature;
        ToggleButton toggleButton;

        /**
         * Each child view is found once, when the holder is created, so binding a row never
         * searches the view tree again.
         */
        MenuItemHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_menu_icon);
            name = itemView.findViewById(R.id.tv_menu_name);
            newFeature = itemView.findViewById(R.id.tv_menu_new);
            toggleButton = itemView.findViewById(R.id.tb_switch);
        }
    }
}
