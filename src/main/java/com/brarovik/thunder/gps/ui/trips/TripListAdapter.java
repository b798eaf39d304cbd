/*
 * A RecyclerView adapter that fills each trip_list_item row from the presenter, looking values up
 * by row position. Each row's TripItemLayout gets the trip type, so its decoration is recoloured.
 * The row is then shown either collapsed, or expanded with its economy and top-speed details.
 * TripItemHolder looks up every view once, when a row is created, so that binding only sets
 * values.
 */
package com.brarovik.thunder.gps.ui.trips;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brarovik.thunder.gps.R;

import lib.morkim.mfw.ui.lists.ListAdapter;
import lib.morkim.mfw.ui.lists.ListItemHolder;

class TripListAdapter extends ListAdapter<TripsController, TripsPresenter, TripListAdapter.TripItemHolder> {

    TripListAdapter(TripsPresenter presenter) {
        // No controller is given; the row click and swipe handling set up elsewhere does not go
        // through this adapter.
        super(null, presenter);
    }

    @Override
    public int getItemCount() {
        // The row count comes only from the presenter, so the presenter must change before any
        // notify call reaches this adapter.
        return presenter.getTripItemsCount();
    }

    @Override
    protected TripItemHolder holdView(View view, int viewType) {
        return new TripItemHolder(view);
    }

    @Override
    public void onBindViewHolder(TripItemHolder holder, int position) {
        // Setting the type first recolours the row's decoration before the texts are filled in.
        holder.layout.setType(presenter.getTripType(position));
        holder.dayOfMonth.setText(presenter.getTripDayOfMonth(position));
        holder.dayOfWeek.setText(presenter.getTripDayOfWeek(position));
        holder.month.setText(presenter.getTripMonth(position));
        holder.year.setText(presenter.getTripYear(position));
        holder.startTime.setText(presenter.getTripStartTime(position));
        holder.distance.setText(presenter.getTripDistance(position));
        holder.duration.setText(presenter.getTripDuration(position));
        holder.averageSpeed.setText(presenter.getTripAverageSpeed(position));

        // Rows are recycled, so each branch sets both the icon and the visibility. Otherwise a row
        // could keep the state of the trip it showed before.
        if (!presenter.isItemExpanded(position)) {
            holder.expansionStatus.setImageResource(R.drawable.ic_trip_item_collapsed2);
            holder.expansion.setVisibility(View.GONE);
        } else {
            holder.expansion.setVisibility(View.VISIBLE);
            holder.expansionStatus.setImageResource(R.drawable.ic_trip_item_expanded2);

            // The detail values are bound only for expanded rows. A collapsed row hides them, so
            // their old values are never visible.
            holder.economy.setProgress(presenter.getTripEfficiency(position));
            holder.economyLabel.setText(presenter.getTripEconomy(position));
            holder.topSpeed.setText(presenter.getTripTopSpeed(position));
        }
    }

    @Override
    protected int layoutId(int viewType) {
        return R.layout.trip_list_item;
    }

    /**
     * Holds the views of one row. They are found once, when the row is created.
     */
    static class TripItemHolder extends ListItemHolder {

        public TripItemLayout layout;

        TextView dayOfMonth;
        TextView dayOfWeek;
        TextView month;
        TextView year;
        TextView startTime;
        TextView distance;
        TextView duration;
        TextView averageSpeed;
        ImageView expansionStatus;
        LinearLayout expansion;
        SeekBar economy;
        TextView economyLabel;
        TextView topSpeed;

        TripItemHolder(View view) {
            super(view);
            layout = (TripItemLayout) view.findViewById(R.id.rlLayout);
            dayOfMonth = (TextView) view.findViewById(R.id.tvDayOfMonth);
            dayOfWeek = (TextView) view.findViewById(R.id.tvDayOfWeek);
            month = (TextView) view.findViewById(R.id.tvMonth);
            year = (TextView) view.findViewById(R.id.tvYear);
            startTime = (TextView) view.findViewById(R.id.tv_start_time);
            distance = (TextView) view.findViewById(R.id.tv_distance);
            duration = (TextView) view.findViewById(R.id.tv_duration);
            averageSpeed = (TextView) view.findViewById(R.id.tv_average_speed);
            expansionStatus = (ImageView) view.findViewById(R.id.ivExpanded);
            expansion = (LinearLayout) view.findViewById(R.id.expansion);

            // This icon is only a starting value; onBindViewHolder always replaces it.
            expansionStatus.setImageResource(R.drawable.ic_trip_item_expanded2);
            economy = (SeekBar) view.findViewById(R.id.sbTime);
            economyLabel = (TextView) view.findViewById(R.id.tv_economy_label);
            topSpeed = (TextView) view.findViewById(R.id.tv_top_speed);
        }
    }
}
