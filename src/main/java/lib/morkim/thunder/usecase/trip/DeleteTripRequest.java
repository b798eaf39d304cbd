/*
 * Trip removal request whose id follows its first trip and whose delete flag asks RemoveTrip to
 * also delete from the database.
 */
package lib.morkim.thunder.usecase.trip;

public class DeleteTripRequest extends TripRequest {

    boolean delete;

    @Override
    protected int id() {
        // With at least one trip, the id is the hash of the first trip's sysId string, so requests
        // starting with the same trip share an id.
        if (trips != null && trips.size() > 0) {
            return trips.get(0).getSysId().toString().hashCode();
        }

        return super.id();
    }

    private DeleteTripRequest(Builder builder) {
        super(builder);
        delete = builder.delete;
    }

    public static class Builder extends TripRequest.Builder<Builder> {

        private boolean delete;

        @Override
        public DeleteTripRequest build() {
            return new DeleteTripRequest(this);
        }

        public Builder delete() {
            delete = true;

            return this;
        }
    }
}
