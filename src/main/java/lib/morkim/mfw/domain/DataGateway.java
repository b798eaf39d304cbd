/*
 * Declares a type-level annotation kept at runtime, so reflection can read the Class it names.
 */
package lib.morkim.mfw.domain;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DataGateway {
    Class<?> value();
}
