package lib.morkim.mfw.repo.gateway;

import java.util.List;

import lib.morkim.mfw.domain.Entity;

/**
 * Reads and writes the stored records of one kind of entity.
 */
public interface Gateway<E extends Entity> {

    E retrieve() throws GatewayRetrieveException;

    List<E> retrieveAll() throws GatewayRetrieveException;

    void persist(E entity) throws GatewayPersistException;

    void delete(E entity);

    void deleteAll();
}
