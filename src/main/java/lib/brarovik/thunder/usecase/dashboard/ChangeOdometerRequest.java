/*
 * Carries one odometer reading from a Builder into a request; the constructor is private, so
 * build(), which copies the builder's value, is the only way to create one.
 */
package lib.brarovik.thunder.usecase.dashboard;

import com.brarovik.tectonic.Request;

public class ChangeOdometerRequest extends Request
{
    double odometer;

    private ChangeOdometerRequest(Builder builder)
    {
        super(builder);

        odometer = builder.odometer;
    }

    public static class Builder
            extends Request.Builder<ChangeOdometerRequest.Builder>
    {
        /**
         * Defaults to 0 when odometer() is never called.
         */
        private double odometer = 0;

        @Override
        public ChangeOdometerRequest build()
        {
            return new ChangeOdometerRequest(this);
        }

        public ChangeOdometerRequest.Builder odometer(double odometer)
        {
            this.odometer = odometer;
            return this;
        }
    }
}
