/*
 * Converts a Trip to and from a JSON object holding distance, duration, maximum speed, start date
 * and overall economy. The end date is not written; deserialize derives it from the start date
 * plus the duration. It also rebuilds the economy calculator from the duration and the stored
 * overall value.
 */
package lib.morkim.thunder.repo;

import lib.morkim.mfw.app.MorkimApp;
import lib.morkim.mfw.repo.persistence.SpDbGateway;
import lib.morkim.thunder.model.trip.EconomyCalculator;
import lib.morkim.thunder.model.trip.Trip;

import org.json.JSONException;
import org.json.JSONObject;

public class TripsGateway extends SpDbGateway<Trip> {

    private static final String DISTANCE = "distance";
    private static final String DURATION = "duration";
    private static final String MAX_SPEED = "max.speed";
    private static final String START_DATE = "start.date";
    private static final String ECONOMY = "economy";

    public TripsGateway(MorkimApp brarovikApp) {
        super(brarovikApp);
    }

    @Override
    protected JSONObject serialize(Trip value) throws JSONException {

        JSONObject obj = new JSONObject();

        obj.put(DISTANCE, value.getDistance());
        obj.put(DURATION, value.getDuration());
        obj.put(MAX_SPEED, value.getMaxSpeed());
        obj.put(START_DATE, value.getStartDate());
        // Only the calculator's overall economy value is kept.
        obj.put(ECONOMY, value.getEconomyCalculator().getOverall());

        return obj;
    }

    @Override
    protected Trip deserialize(JSONObject obj) throws JSONException {
        // JSONObject.get throws JSONException when a key is missing, so every key that serialize
        // writes must be present.
        Trip trip = new Trip();

        trip.setDistance(asLong(obj.get(DISTANCE)));
        trip.setDuration(asLong(obj.get(DURATION)));
        trip.setMaxSpeed(asDouble(obj.get(MAX_SPEED)));
        trip.setStartDate(asLong(obj.get(START_DATE)));
        // Example: a start of 1000 and a duration of 600 give an end of 1600, in whatever units
        // the trip stores.
        trip.setEndDate(trip.getStartDate() + trip.getDuration());
        // Uses the restored duration, so setDuration must run before this line.
        trip.setEconomyCalculator(new EconomyCalculator(trip.getDuration(), asDouble(obj.get(ECONOMY))));

        return trip;
    }

    @Override
    public String source() {
        return "trips.sp";
    }
}
