/*
 * Provides the speed-limit change listeners that belong to a danger-zone component.
 */
package lib.morkim.thunder.ui.dashboard;

import java.util.List;

public interface DangerZoneComponent {
    List<SpeedLimitChangeListener> getDangerZoneListeners();
}
