/*
 * A subclass of SideGaugeModel with no members of its own, giving a separate type.
 */
package com.brarovik.thunder.gps.ui.dashboard.system;

import lib.morkim.thunder.ui.dashboard.SideGaugeModel;

public class SystemGaugeModel extends SideGaugeModel {
}
