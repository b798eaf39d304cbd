/*
 * The display values of one trip row, as preformatted strings, plus its icon, colours, efficiency
 * value and whether the row is expanded.
 */
package com.brarovik.thunder.gps.ui.trips;

import lib.morkim.mfw.ui.lists.ListItemModel;

public class TripListItemModel extends ListItemModel {
    public String dayOfMonth;
    public String dayOfWeek;
    public String month;
    public String year;
    public String startTime;
    public String distance;
    public String duration;
    public String averageSpeed;
    public int icon;
    public boolean isExpanded;
    public int efficiency;
    public String economy;
    public String topSpeed;
    public int background;
    public int progressColor;
}
