// Stand-in for the Checker Framework's @NotOnlyInitialized type annotation.
package org.checkerframework.checker.initialization.qual;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface NotOnlyInitialized {
}
