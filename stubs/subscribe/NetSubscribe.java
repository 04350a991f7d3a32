// Stand-in for NetStatusBus's subscriber annotation: marks a method to call on network changes.
package subscribe;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import model.ThreadMode;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NetSubscribe {
    ThreadMode mode() default ThreadMode.CURRENT;
}
