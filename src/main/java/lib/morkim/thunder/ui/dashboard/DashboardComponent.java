/*
 * Names the dashboard's drawable parts and buttons; NONE stands for no component.
 */
package lib.morkim.thunder.ui.dashboard;

public enum DashboardComponent {
    GAUGE,

    DATA_FIELD,

    ARC,

    SPEEDO,

    SPEEDO_DATA_FIELD,

    TRIP,

    SYSTEM,

    COMPASS,

    OPTION_BUTTON,

    IGNITION_BUTTON,

    RESET_BUTTON,

    NONE
}
