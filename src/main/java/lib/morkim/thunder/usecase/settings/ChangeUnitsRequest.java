/*
 * Carries the name of the unit system to ChangeUnits, which passes it to
 * UnitsFactory.createUnitSystem. Only Builder.build() can create one, since the constructor is
 * private.
 */
package lib.morkim.thunder.usecase.settings;

import com.brarovik.tectonic.Request;

public class ChangeUnitsRequest extends Request {

    public String unitSystemName;

    private ChangeUnitsRequest(Builder builder) {
        super(builder);
        this.unitSystemName = builder.unitSystemName;
    }

    public static class Builder extends Request.Builder<ChangeUnitsRequest.Builder> {

        /**
         * Null unless unitSystemName() is called.
         */
        private String unitSystemName;

        @Override
        public ChangeUnitsRequest build() {
            return new ChangeUnitsRequest(this);
        }

        public Builder unitSystemName(String unitSystemName) {
            this.unitSystemName = unitSystemName;
            return this;
        }
    }
}
