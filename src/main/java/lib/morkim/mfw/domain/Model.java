package lib.morkim.mfw.domain;

import lib.morkim.mfw.app.MorkimApp;
import lib.morkim.mfw.repo.gateway.GatewayPersistException;
import lib.morkim.mfw.repo.gateway.GatewayRetrieveException;

/**
 * The app's model: the entities it keeps while running, loaded from and saved to the app's
 * repository.
 */
public abstract class Model {

    protected final MorkimApp app;

    public Model(MorkimApp app) {
        this.app = app;
    }

    public abstract void load() throws GatewayRetrieveException;

    public abstract void save() throws GatewayPersistException;
}
