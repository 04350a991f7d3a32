// Stands in for ObjectBox's io.objectbox.annotation.Id (objectbox-java 2.x): marks the id field.
package io.objectbox.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Id {
    /** The app sets the id itself instead of the store assigning one. */
    boolean assignable() default false;
}
