/*
 * Supplies a Model whose load and save are empty, so they never touch a gateway and neither method
 * ever throws.
 */
package lib.morkim.mfw.domain;

import lib.morkim.mfw.app.MorkimApp;
import lib.morkim.mfw.repo.gateway.GatewayPersistException;
import lib.morkim.mfw.repo.gateway.GatewayRetrieveException;

public class EmptyModel extends Model {

    public EmptyModel(MorkimApp app) {
        super(app);
    }

    @Override
    public void load()  throws GatewayRetrieveException {

    }

    @Override
    public void save()  throws GatewayPersistException {

    }
}
