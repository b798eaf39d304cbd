/*
 * Marks that the user visited the rating option, then saves the user through the repository after
 * execution. Dependencies come from the shared use case component in onCreate.
 */
package lib.morkim.thunder.usecase.app;

import com.brarovik.tectonic.Request;
import com.brarovik.tectonic.Result;
import com.brarovik.tectonic.UseCase;

import javax.inject.Inject;

import lib.morkim.mfw.repo.Repository;
import lib.morkim.mfw.repo.gateway.GatewayPersistException;
import lib.morkim.thunder.model.app.User;
import lib.brarovik.thunder.usecase.di.UseCaseInjector;

public class UserRating extends UseCase<Request, Result> {

    @Inject
    protected Repository repo;

    @Inject
    protected User user;

    @Override
    protected void onCreate() {
        super.onCreate();
        UseCaseInjector.getUseCaseComponent().inject(this);
    }

    @Override
    protected void onExecute(Request request) {
        // Only the in-memory flag changes here; saving waits for onPostExecute.
        user.setRateUsVisited(true);
        finish();
    }

    @Override
    protected void onPostExecute() {
        super.onPostExecute();

        try {
            user.save(repo);
        } catch (GatewayPersistException e) {
            e.printStackTrace();
        }
    }

}
