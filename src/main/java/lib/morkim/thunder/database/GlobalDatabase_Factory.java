/*
 * Supplies GlobalDatabase instances for dependency injection, taking the context and the version
 * check interval from providers.
 */
package lib.morkim.thunder.database;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalDatabase_Factory implements Factory<GlobalDatabase> {

    /**
     * The providers themselves are held rather than their values, so get reads fresh values on
     * each call.
     */
    private final Provider<Context> contextProvider;

    private final Provider<Long> versionCheckIntervalProvider;

    public GlobalDatabase_Factory(Provider<Context> contextProvider,
                                  Provider<Long> versionCheckIntervalProvider) {

        this.contextProvider = contextProvider;
        this.versionCheckIntervalProvider = versionCheckIntervalProvider;
    }

    @Override
    public GlobalDatabase get() {
        // Each call builds a new GlobalDatabase instead of reusing one.
        return newInstance(contextProvider.get(), versionCheckIntervalProvider.get());
    }

    public static GlobalDatabase_Factory create(Provider<Context> context,
                                                Provider<Long> versionCheckInterval) {
        return new GlobalDatabase_Factory(context, versionCheckInterval);
    }

    /**
     * Builds directly from plain values, bypassing the providers.
     */
    public static GlobalDatabase newInstance(Context context, long versionCheckInterval) {
        return new GlobalDatabase(context, versionCheckInterval);
    }

}
