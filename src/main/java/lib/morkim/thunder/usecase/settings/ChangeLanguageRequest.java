/*
 * Carries the chosen language name to ChangeLanguage. The constructor is private, so
 * Builder.build() is the only way to create an instance.
 */
package lib.morkim.thunder.usecase.settings;

import com.brarovik.tectonic.Request;

public class ChangeLanguageRequest extends Request {

    public String option;

    private ChangeLanguageRequest(Builder builder) {
        super(builder);
        this.option = builder.option;
    }

    public static class Builder extends Request.Builder<ChangeLanguageRequest.Builder> {

        /**
         * Stays null unless option() is called. build() copies it into the request unchanged.
         */
        private String option;

        @Override
        public ChangeLanguageRequest build() {
            return new ChangeLanguageRequest(this);
        }

        public Builder option(String option) {
            this.option = option;
            return this;
        }
    }
}
