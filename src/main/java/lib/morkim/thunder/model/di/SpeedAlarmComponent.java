/*
 * Declares the one injection call that fills a SpeedAlarm's dependencies.
 */
package lib.morkim.thunder.model.di;

import lib.morkim.thunder.model.computer.SpeedAlarm;

public interface SpeedAlarmComponent {

    void inject(SpeedAlarm target);
}
