// Stand-in for RxLife (com.ljx.rxlife2:rxlife-rxjava, not served): a scope that ends a subscription.
package com.rxjava.rxlife;

import io.reactivex.disposables.Disposable;

public interface Scope {
    /** Called on subscribe with the subscription to dispose when the scope ends. */
    void onScopeStart(Disposable d);

    /** Called when the subscription terminates or is disposed. */
    void onScopeEnd();
}
