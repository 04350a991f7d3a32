/*
 * Holds paging state for a list that subclasses fill through loadPage; the shared ResultCallback
 * writes each result back into cursor, hasMore, loaded and items.
 */
package app.gallery;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.account.AppManager;

public abstract class PagedListViewModel<T> extends AppManager {
    public int loadMode = LOAD_MODE_DEFAULT;

    protected static final int LOAD_MODE_DEFAULT = 1;

    /**
     * When a result arrives in this mode, ResultCallback clears the list before adding the page,
     * then resets loadMode to the default.
     */
    protected static final int LOAD_MODE_UP = 3;

    public boolean hasMore = true;

    public int cursor = 0;

    public abstract void loadPage(int examineState, ResultCallback<T> callback);

    public interface LoadCallback<T> {
    }

    public ResultCallback<T> callback = new ResultCallback<>(this);

    /** Set once a page result has arrived. */
    public boolean loaded = false;

    /**
     * Starts as an empty list, which ResultCallback mutates in place.
     */
    public MutableLiveData<List<T>> items = new MutableLiveData<>(new ArrayList<T>());

    public PagedListViewModel(@NonNull Application application) {
        super(application);
    }
}
