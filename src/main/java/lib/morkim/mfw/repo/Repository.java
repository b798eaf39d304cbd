package lib.morkim.mfw.repo;

import lib.morkim.mfw.domain.Entity;
import lib.morkim.mfw.repo.gateway.Gateway;

/**
 * Gives the gateway that stores entities of a class.
 */
public interface Repository<E extends Entity> {

    /**
     * Returns null when no gateway stores the given class.
     */
    <T extends E> Gateway<T> get(Class<T> entityClass);
}
