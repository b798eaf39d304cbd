package lib.morkim.mfw.usecase;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * {@link UseCaseSubscription} is used by developers to mark listeners
 * for subscription to the specified {@link UseCase} classes.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface UseCaseSubscription {

    /**
     * Runtime retention lets these classes be read through reflection.
     */
    Class<? extends UseCase>[] value();

}
