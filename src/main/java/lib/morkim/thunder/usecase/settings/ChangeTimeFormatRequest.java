/*
 * Carries the chosen time format name to ChangeTimeFormat. The private constructor leaves
 * Builder.build() as the only way to create one.
 */
package lib.morkim.thunder.usecase.settings;

import com.brarovik.tectonic.Request;

public class ChangeTimeFormatRequest extends Request {

    public String option;

    private ChangeTimeFormatRequest(Builder builder) {
        super(builder);
        this.option = builder.option;
    }

    public static class Builder extends Request.Builder<ChangeTimeFormatRequest.Builder> {

        /**
         * Null until option() is called. build() copies it unchanged.
         */
        private String option;

        @Override
        public ChangeTimeFormatRequest build() {
            return new ChangeTimeFormatRequest(this);
        }

        public Builder option(String option) {
            this.option = option;
            return this;
        }
    }
}
