/*
 * Carries the chosen trip start/stop option name to ChangeTripStartStop. The private constructor
 * means only Builder.build() creates instances.
 */
package lib.morkim.thunder.usecase.settings;

import com.brarovik.tectonic.Request;

public class ChangeTripStartStopRequest extends Request {

    public String option;

    private ChangeTripStartStopRequest(Builder builder) {
        super(builder);
        this.option = builder.option;
    }

    public static class Builder extends Request.Builder<ChangeTripStartStopRequest.Builder> {

        /**
         * Null unless option() is called before build(), which copies it as is.
         */
        private String option;

        @Override
        public ChangeTripStartStopRequest build() {
            return new ChangeTripStartStopRequest(this);
        }

        public Builder option(String option) {
            this.option = option;
            return this;
        }
    }
}
