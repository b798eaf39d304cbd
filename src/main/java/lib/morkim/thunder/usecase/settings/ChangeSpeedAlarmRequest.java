/*
 * Carries an integer alarm threshold to ChangeSpeedAlarm, which converts it with units.toMps. The
 * constructor is private, so instances come only from Builder.build().
 */
package lib.morkim.thunder.usecase.settings;

import com.brarovik.tectonic.Request;

public class ChangeSpeedAlarmRequest extends Request {

    public int threshold;

    private ChangeSpeedAlarmRequest(Builder builder) {
        super(builder);
        this.threshold = builder.threshold;
    }

    public static class Builder extends Request.Builder<ChangeSpeedAlarmRequest.Builder> {

        /**
         * Defaults to 0 when threshold() is never called.
         */
        private int threshold;

        @Override
        public ChangeSpeedAlarmRequest build() {
            return new ChangeSpeedAlarmRequest(this);
        }

        public Builder threshold(int threshold) {
            this.threshold = threshold;
            return this;
        }
    }
}
