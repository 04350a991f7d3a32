/*
 * Refresh observer with the same steps as UserListObserver: on any change it takes getItems from
 * the fragment and passes the list to the adapter.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import com.galbeto.meetby.setting.FragmentUserListBase;

import java.util.List;

import app.gallery.IndexedItemAdapter;

public final class UserListRefreshObserver implements Observer {

    public final FragmentUserListBase fragment;

    public UserListRefreshObserver(FragmentUserListBase fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {

        List users = this.fragment.getItems();
        IndexedItemAdapter adapter = this.fragment.adapter;
        // A change that arrives before the adapter exists is dropped.
        if (adapter != null) adapter.setList(users);
    }
}
