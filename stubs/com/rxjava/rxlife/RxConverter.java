// Stand-in for RxLife (com.ljx.rxlife2:rxlife-rxjava, not served): turns an Observable into one
// whose subscription ends with the scope.
package com.rxjava.rxlife;

import io.reactivex.Observable;

public final class RxConverter {
    private final Scope scope;
    private final boolean onMain;

    public RxConverter(Scope scope, boolean onMain) {
        this.scope = scope;
        this.onMain = onMain;
    }

    public <T> ObservableLife<T> apply(Observable<T> upstream) {
        return new ObservableLife<>(upstream, scope, onMain);
    }
}
