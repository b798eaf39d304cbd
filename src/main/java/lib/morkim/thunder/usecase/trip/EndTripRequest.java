package lib.morkim.thunder.usecase.trip;

public class EndTripRequest extends TripRequest {

    /**
     * Defaults to false and is set by terminate(). EndTrip then keeps the trip whatever the
     * tutorial state, and may turn the computer off.
     */
    boolean terminate;

    private EndTripRequest(Builder builder) {
        super(builder);
        terminate = builder.terminate;
    }

    public static class Builder extends TripRequest.Builder<Builder> {

        private boolean terminate;

        @Override
        public EndTripRequest build() {
            return new EndTripRequest(this);
        }

        public Builder terminate() {
            terminate = true;

            return this;
        }
    }
}
