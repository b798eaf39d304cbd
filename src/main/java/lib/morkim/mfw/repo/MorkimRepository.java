package lib.morkim.mfw.repo;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import lib.morkim.mfw.app.MorkimApp;
import lib.morkim.mfw.domain.DataGateway;
import lib.morkim.mfw.domain.Entity;
import lib.morkim.mfw.repo.gateway.Gateway;

/**
 * Repository on the app's SharedPreferences. It keeps the version of the stored data; when it
 * opens on data of an older version, it runs each upgrade step from the stored version up to
 * {@link #version()} and then stores the new version.
 */
public abstract class MorkimRepository implements Repository<Entity> {

    private static final String VERSION_SOURCE = "repository.sp";
    private static final String VERSION = "repository.version";

    /**
     * Version of data stored before the repository kept a version.
     */
    private static final int FIRST_VERSION = 1;

    protected MorkimApp context;

    public MorkimRepository(MorkimApp context) {
        this.context = context;

        upgrade();
    }

    private void upgrade() {
        SpRepo sp = new SpRepo(context);

        Map<String, Object> defaults = new HashMap<>();
        defaults.put(VERSION, FIRST_VERSION);
        int storedVersion = (Integer) sp.read(VERSION_SOURCE, defaults).get(VERSION);

        int newVersion = version();
        if (storedVersion < newVersion) {
            for (int v = storedVersion + 1; v <= newVersion; v++) {
                onUpgrade(v, newVersion);
            }

            Map<String, Object> values = new HashMap<>();
            values.put(VERSION, newVersion);
            sp.write(VERSION_SOURCE, values);
        }
    }

    /**
     * Upgrades the stored data by one step, to version v.
     */
    protected abstract void onUpgrade(int v, int newVersion);

    /**
     * Version of the data this repository stores.
     */
    public abstract int version();

    /**
     * Gives the gateway named by the {@link DataGateway} annotation of the entity class, made with
     * the app; null when the class has none.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends Entity> Gateway<E> get(Class<E> entityClass) {
        DataGateway dataGateway = entityClass.getAnnotation(DataGateway.class);
        if (dataGateway == null) {
            return null;
        }

        try {
            return (Gateway<E>) dataGateway.value().getConstructor(MorkimApp.class).newInstance(context);
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException
                | InvocationTargetException e) {
            throw new IllegalStateException("Cannot create " + dataGateway.value().getName(), e);
        }
    }
}
