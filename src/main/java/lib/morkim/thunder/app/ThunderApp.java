package lib.morkim.thunder.app;

import java.util.HashMap;
import java.util.Map;

import lib.morkim.mfw.app.MorkimApp;
import lib.morkim.mfw.domain.Model;
import lib.morkim.mfw.repo.Repository;

/**
 * Base of a speedometer app: names its dashboard screen and trip service, and keeps drawn
 * bitmaps for reuse while the process lives.
 */
public abstract class ThunderApp<R extends Repository> extends MorkimApp<Model, R> {

    private final Map<String, Object> cache = new HashMap<>();

    public abstract Class<?> getDashboardScreen();

    public abstract Class<?> getCurrentTripService();

    public synchronized void cache(String key, Object value) {
        cache.put(key, value);
    }

    public synchronized Object getCache(String key) {
        return cache.get(key);
    }
}
