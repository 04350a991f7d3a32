// Stand-in for QMUI's arch module (com.qmuiteam.qmui.arch, not served): @DefaultFirstFragment names
// the fragment a QMUIFragmentActivity shows when its intent names none.
package com.qmuiteam.qmui.arch.annotation;

import com.qmuiteam.qmui.arch.QMUIFragment;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Inherited
public @interface DefaultFirstFragment {
    Class<? extends QMUIFragment> value();
}
