package lib.morkim.mfw.domain;

import java.util.Observable;
import java.util.UUID;

import lib.morkim.mfw.repo.Repository;
import lib.morkim.mfw.repo.gateway.Gateway;
import lib.morkim.mfw.repo.gateway.GatewayPersistException;

/**
 * Domain object that observers can watch and that a repository gateway can store. Its identity is
 * the sysId, which the gateways use as the record key.
 */
public class Entity extends Observable {

    private UUID sysId;

    public UUID getSysId() {
        return sysId;
    }

    public void setSysId(UUID sysId) {
        this.sysId = sysId;
    }

    /**
     * Takes over the identity of the given entity. Subclasses copy their own data after calling
     * this.
     */
    public void set(Entity entity) {
        sysId = entity.sysId;
    }

    /**
     * Id of the record kind this entity is stored as.
     */
    protected int persistenceId() {
        return 0;
    }

    /**
     * Stores this entity through the gateway the repository gives for its class, or else for the
     * nearest superclass that has one (a CurrentTrip is stored as a Trip).
     */
    @SuppressWarnings("unchecked")
    public <E extends Entity> void save(Repository<E> repository) throws GatewayPersistException {
        Gateway<Entity> gateway = null;
        for (Class<?> type = getClass(); gateway == null && type != Entity.class; type = type.getSuperclass()) {
            gateway = (Gateway<Entity>) ((Repository) repository).get(type);
        }
        if (gateway == null) {
            throw new GatewayPersistException("No gateway stores " + getClass().getName());
        }

        gateway.persist(this);
    }
}
