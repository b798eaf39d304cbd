/*
 * Package-private base for use cases that change the SpeedAlarm. Subclasses modify the injected
 * speedAlarm, and onPostExecute runs the base step and then saves it to the injected repo,
 * printing rather than rethrowing a GatewayPersistException.
 */
package lib.morkim.thunder.usecase.settings;

import com.brarovik.tectonic.Request;
import com.brarovik.tectonic.Result;
import com.brarovik.tectonic.UseCase;

import javax.inject.Inject;

import lib.morkim.mfw.repo.Repository;
import lib.morkim.mfw.repo.gateway.GatewayPersistException;
import lib.morkim.thunder.model.computer.SpeedAlarm;

abstract class SpeedAlarmUseCase<Req extends Request> extends UseCase<Req, Result> {

    @Inject
    Repository repo;

    @Inject
    protected SpeedAlarm speedAlarm;

    @Override
    protected void onPostExecute() {
        super.onPostExecute();
        try {
            speedAlarm.save(repo);
        } catch (GatewayPersistException e) {
            e.printStackTrace();
        }
    }
}
