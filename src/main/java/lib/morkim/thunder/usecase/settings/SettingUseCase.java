/*
 * Base for use cases that change Settings. Subclasses modify the injected settings in onExecute,
 * and onPostExecute saves them to the injected repo, printing a GatewayPersistException rather
 * than rethrowing it.
 */
package lib.morkim.thunder.usecase.settings;

import com.brarovik.tectonic.Request;
import com.brarovik.tectonic.Result;
import com.brarovik.tectonic.UseCase;

import javax.inject.Inject;

import lib.morkim.mfw.repo.Repository;
import lib.morkim.mfw.repo.gateway.GatewayPersistException;
import lib.morkim.thunder.model.app.Settings;

public abstract class SettingUseCase<Req extends Request, Res extends Result> extends UseCase<Req, Res> {

    @Inject
    protected Repository repo;

    @Inject
    protected Settings settings;

    @Override
    protected void onPostExecute() {
        try {
            settings.save(repo);
        } catch (GatewayPersistException e) {
            e.printStackTrace();
        }
    }
}
