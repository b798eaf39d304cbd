package lib.morkim.mfw.usecase;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * {@link TaskDependency} is used by developers to mark task fields for Brarovik repository to inject.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TaskDependency {
}
