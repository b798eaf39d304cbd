/*
 * Holds the TimeFormat that ChangeTimeFormat stored, for its subscribers.
 */
package lib.morkim.thunder.usecase.settings;

import com.brarovik.tectonic.Result;

import lib.morkim.thunder.model.time.TimeFormat;

public class ChangeTimeFormatResult extends Result {

    public TimeFormat timeFormat;
}
