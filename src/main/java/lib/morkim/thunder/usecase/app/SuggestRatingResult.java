/*
 * Result type for SuggestRating, with flags for whether to ask and whether it is the last ask.
 */
package lib.morkim.thunder.usecase.app;

import com.brarovik.tectonic.Result;

public class SuggestRatingResult extends Result {
    public boolean suggestRating;
    public boolean forLastTime;
}
