// Stands in for ObjectBox's io.objectbox.android.ObjectBoxLiveData (objectbox-android 2.x): a LiveData of
// a query's results that, while it has active observers, re-runs the query on every change of its box.
package io.objectbox.android;

import androidx.lifecycle.LiveData;

import io.objectbox.query.Query;

import java.util.List;

public class ObjectBoxLiveData<T> extends LiveData<List<T>> {
    private final Query<T> query;
    private final Runnable listener = this::refresh;

    public ObjectBoxLiveData(Query<T> query) {
        this.query = query;
    }

    private void refresh() {
        postValue(query.find());
    }

    @Override
    protected void onActive() {
        query.addChangeListener(listener);
        refresh();
    }

    @Override
    protected void onInactive() {
        query.removeChangeListener(listener);
    }
}
