/*
 * Generic Dagger members injector for the Database field of any DashboardUseCase, whatever its
 * request and result types.
 */
package lib.brarovik.thunder.usecase.dashboard;

import com.brarovik.tectonic.Request;
import com.brarovik.tectonic.Result;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardUseCase_MembersInjector<Rq extends Request,
        Rs extends Result> implements MembersInjector<DashboardUseCase<Rq, Rs>>
{
    private final Provider<DashboardUseCase.Database> databaseProvider;

    public DashboardUseCase_MembersInjector(
            Provider<DashboardUseCase.Database> databaseProvider)
    {
        this.databaseProvider = databaseProvider;
    }

    /**
     * Generic factory whose type arguments are inferred at the call site; it only forwards to the
     * constructor.
     */
    public static <Rq extends Request, Rs extends Result>
    MembersInjector<DashboardUseCase<Rq, Rs>> create(
            Provider<DashboardUseCase.Database> databaseProvider)
    {
        return new DashboardUseCase_MembersInjector<>(databaseProvider);
    }

    @Override
    public void injectMembers(DashboardUseCase<Rq, Rs> instance)
    {
        injectDatabase(instance, databaseProvider.get());
    }

    /**
     * Static, so that subclass injectors such as ChangeTheme's can fill the inherited field before
     * their own fields.
     */
    public static <Rq extends Request, Rs extends Result>
    void injectDatabase(DashboardUseCase<Rq, Rs> instance, DashboardUseCase.Database database)
    {
        instance.database = database;
    }
}
