/*
 * On each change of the observed data, reloads the fragment's items through getItems and gives
 * them to its adapter; the changed value itself is ignored.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import com.galbeto.meetby.setting.FragmentUserListBase;

import java.util.List;

import app.gallery.IndexedItemAdapter;

public final class UserListObserver implements Observer {

    public final FragmentUserListBase fragment;

    public UserListObserver(FragmentUserListBase fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {

        List users = this.fragment.getItems();
        IndexedItemAdapter adapter = this.fragment.adapter;
        // Nothing is applied while the adapter is null.
        if (adapter != null) adapter.setList(users);
    }
}
