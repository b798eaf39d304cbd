/*
 * Resets the injected tutorial during execution and saves it to the injected repository afterwards
 * in onPostExecute. It uses the plain Request and Result types, so it reads no request fields and
 * publishes no result.
 */
package lib.morkim.thunder.usecase.settings;

import com.brarovik.tectonic.Request;
import com.brarovik.tectonic.Result;
import com.brarovik.tectonic.UseCase;

import javax.inject.Inject;

import lib.morkim.mfw.repo.Repository;
import lib.morkim.mfw.repo.gateway.GatewayPersistException;
import lib.morkim.thunder.model.tutorial.Tutorial;
import lib.brarovik.thunder.usecase.di.UseCaseInjector;

public class ResetTutorial extends UseCase<Request, Result> {

    @Inject
    Repository repo;

    @Inject
    Tutorial tutorial;

    @Override
    protected void onCreate() {
        super.onCreate();
        UseCaseInjector.getUseCaseComponent().inject(this);
    }

    @Override
    protected void onExecute(Request request) throws Exception {
        tutorial.reset();
        finish();
    }

    @Override
    protected void onPostExecute() {
        super.onPostExecute();
        // A persistence failure is printed and swallowed here, so it is not rethrown to the
        // caller.
        try {
            tutorial.save(repo);
        } catch (GatewayPersistException e) {
            e.printStackTrace();
        }
    }
}
