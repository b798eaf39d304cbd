package lib.morkim.mfw.repo.persistence;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import lib.morkim.mfw.app.MorkimApp;
import lib.morkim.mfw.domain.Entity;
import lib.morkim.mfw.repo.SpRepo;
import lib.morkim.mfw.repo.gateway.Gateway;
import lib.morkim.mfw.repo.gateway.GatewayPersistException;
import lib.morkim.mfw.repo.gateway.GatewayRetrieveException;

/**
 * Gateway that keeps many entities in one SharedPreferences file: one JSON record per entity,
 * stored under the entity's sysId.
 */
public abstract class SpDbGateway<E extends Entity> implements Gateway<E> {

    private final SpRepo spRepo;

    public SpDbGateway(MorkimApp brarovikApp) {
        this.spRepo = new SpRepo(brarovikApp);
    }

    protected abstract JSONObject serialize(E entity) throws JSONException;

    protected abstract E deserialize(JSONObject json) throws JSONException;

    /**
     * Name of the SharedPreferences file.
     */
    public abstract String source();

    /**
     * Returns the first stored entity, or null when none is stored.
     */
    @Override
    public E retrieve() throws GatewayRetrieveException {
        List<E> entities = retrieveAll();
        return entities.isEmpty() ? null : entities.get(0);
    }

    /**
     * Reads every record; each entity gets the id it is stored under.
     */
    @Override
    public List<E> retrieveAll() throws GatewayRetrieveException {
        List<E> entities = new ArrayList<>();

        Map<String, ?> records = spRepo.read(source());
        for (Map.Entry<String, ?> record : records.entrySet()) {
            try {
                E entity = deserialize(new JSONObject((String) record.getValue()));
                entity.setSysId(UUID.fromString(record.getKey()));
                entities.add(entity);
            } catch (JSONException e) {
                throw new GatewayRetrieveException(e);
            }
        }

        return entities;
    }

    /**
     * Writes the entity's record, replacing the one stored under the same id.
     */
    @Override
    public void persist(E entity) throws GatewayPersistException {
        if (entity.getSysId() == null) {
            throw new GatewayPersistException("Entity has no id");
        }

        try {
            spRepo.write(source(), entity.getSysId(), serialize(entity).toString());
        } catch (JSONException e) {
            throw new GatewayPersistException(e);
        }
    }

    @Override
    public void delete(E entity) {
        spRepo.delete(source(), entity.getSysId().toString());
    }

    @Override
    public void deleteAll() {
        spRepo.delete(source());
    }

    /**
     * A JSON number read back as a long, whatever type it was parsed as.
     */
    protected long asLong(Object value) {
        return ((Number) value).longValue();
    }

    protected double asDouble(Object value) {
        return ((Number) value).doubleValue();
    }
}
