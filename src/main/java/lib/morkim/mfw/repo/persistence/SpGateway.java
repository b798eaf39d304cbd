package lib.morkim.mfw.repo.persistence;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lib.morkim.mfw.app.MorkimApp;
import lib.morkim.mfw.domain.Entity;
import lib.morkim.mfw.repo.SpRepo;
import lib.morkim.mfw.repo.gateway.Gateway;

/**
 * Gateway that keeps one entity as key/value pairs in a SharedPreferences file.
 */
public abstract class SpGateway<E extends Entity> implements Gateway<E> {

    private static final String DEFAULT_SOURCE = "sp.default";

    protected MorkimApp brarovikApp;

    private final SpRepo spRepo;

    public SpGateway(MorkimApp brarovikApp) {
        this.brarovikApp = brarovikApp;
        this.spRepo = new SpRepo(brarovikApp);
    }

    /**
     * A new entity of the kind this gateway stores.
     */
    protected abstract E createEntity();

    /**
     * The values to store for the entity, by key.
     */
    protected abstract Map<String, Object> mapValues(E entity);

    /**
     * Every key this gateway stores, with the value read when the key is not stored.
     */
    protected abstract Map<String, Object> keysAndDefaults();

    /**
     * Builds the entity from the values read, by key.
     */
    protected abstract E getEntity(Map<String, ?> map);

    /**
     * Name of the SharedPreferences file.
     */
    public String source() {
        return DEFAULT_SOURCE;
    }

    @Override
    public E retrieve() {
        return getEntity(spRepo.read(source(), keysAndDefaults()));
    }

    @Override
    public List<E> retrieveAll() {
        List<E> entities = new ArrayList<>();
        entities.add(retrieve());
        return entities;
    }

    @Override
    public void persist(E entity) {
        spRepo.write(source(), mapValues(entity));
    }

    /**
     * Removes the stored values, so the defaults are read again.
     */
    @Override
    public void delete(E entity) {
        deleteAll();
    }

    @Override
    public void deleteAll() {
        for (String key : keysAndDefaults().keySet()) {
            spRepo.delete(source(), key);
        }
    }
}
