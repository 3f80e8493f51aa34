/*
 * Runtime-kept annotation that carries one name and an optional list of alternate names.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NameAlias {

    String value();

    String[] alternate() default {};

}
