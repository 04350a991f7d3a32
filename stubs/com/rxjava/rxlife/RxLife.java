// Stand-in for RxLife (com.ljx.rxlife2:rxlife-rxjava, not served): binds a subscription to a
// lifecycle owner (disposed on ON_DESTROY), a view (disposed on detach) or any Scope.
package com.rxjava.rxlife;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public final class RxLife {
    private RxLife() {
    }

    public static RxConverter as(LifecycleOwner owner) {
        return new RxConverter(new LifecycleScope(owner.getLifecycle()), false);
    }

    public static RxConverter as(View view) {
        return new RxConverter(new ViewScope(view), false);
    }

    public static RxConverter as(Scope scope) {
        return new RxConverter(scope, false);
    }

    public static RxConverter asOnMain(LifecycleOwner owner) {
        return new RxConverter(new LifecycleScope(owner.getLifecycle()), true);
    }
}
