/*
 * Renders the user rows shared by user-list screens built on CommonListFragment. Each row of view
 * type 100 is a UserListItemView filled from the DCUserInfo a subclass returns for it. On lazy
 * init, a following screen watches a live query over every entry of the relation box, and a
 * followers screen watches one over the reverse-relation box. Each of these live lists gets a row
 * observer plus an onListLoaded callback. Subclasses supply rows and data by overriding getItems,
 * getUserInfo, isNewItem and onListLoaded, whose defaults return null, false or do nothing.
 */
package com.galbeto.meetby.setting;

import app.ui.callbacks.UserListObserver;
import app.ui.callbacks.UserListRefreshObserver;

import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbeto.core.entity.DCSyncRRelationItem;
import com.galbeto.core.entity.DCSyncRelationItem;
import com.galbeto.core.entity.DCUserInfo;
import com.galbeto.meetby.R;
import com.galbeto.meetby.common.frame.CommonListFragment;
import com.galbeto.meetby.common.widget.UserListItemView;
import com.galbeto.pb.core.ProtocolCommon;

import app.usersettings.UserSettingsManager;
import app.gallery.IndexedItem;
import io.objectbox.android.ObjectBoxLiveData;

import java.util.List;

public abstract class FragmentUserListBase<T> extends CommonListFragment<T> {

    /**
     * Created at most once, in onLazyInit, and only when isFollowingList is true; it stays null
     * for any other screen, as does followersList unless isFollowersList is true.
     */
    public ObjectBoxLiveData<DCSyncRelationItem> followingList = null;
    public ObjectBoxLiveData<DCSyncRRelationItem> followersList = null;

    @Override
    public void onLazyInit() {
        super.onLazyInit();

        // The null check keeps a repeated onLazyInit from building a second live query and
        // registering duplicate observers on it.
        if (followingList == null && isFollowingList()) {
            followingList = new ObjectBoxLiveData<>(UserSettingsManager.INSTANCE.getSyncDataModule()
                    .getRelationBox().query().build());
            // Both observers are bound to the view lifecycle owner, so they stop receiving updates
            // once the fragment's view is destroyed.
            followingList.observe(getViewLifecycleOwner(), new UserListObserver(this));
            followingList.observe(getViewLifecycleOwner(), list -> onListLoaded());
        }
        if (followersList == null && isFollowersList()) {
            followersList = new ObjectBoxLiveData<>(UserSettingsManager.INSTANCE.getSyncDataModule()
                    .getReverseRelationBox().query().build());
            followersList.observe(getViewLifecycleOwner(), new UserListRefreshObserver(this));
            followersList.observe(getViewLifecycleOwner(), list -> onListLoaded());
        }
    }

    @Override
    public final void convertItem(BaseViewHolder helper, IndexedItem<T> item) {
        // 100 is the view type of user rows
        if (item.index == 100) {
            UserListItemView itemView = (UserListItemView) helper.itemView;
            DCUserInfo userInfo = getUserInfo(item);
            // A row whose user info is missing keeps whatever the view already shows, since
            // nothing is bound.
            if (userInfo == null) {
                return;
            }

            boolean showNew = isNewItem(item);
            // Gender code 1 picks the male icon; every other value, including 0 or unknown codes,
            // shows the female icon.
            int genderResId = (1 == userInfo.getGender()) ? R.mipmap.ic_gender_male : R.mipmap.ic_gender_female;
            itemView.bindItem(userInfo.getSizedHeadUrl(ProtocolCommon.PictureSizeType.PicSizeTypeMiddle), genderResId,
                    userInfo.getDisplayTitle(), userInfo.getLocationText(), showNew);
        }
    }

    @Override
    public final View createItemView(int viewType) {
        if (viewType == 100) {
            UserListItemView view = new UserListItemView(getContext());
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and the 90 dp minimum
            // keeps every row at least that tall.
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            view.setMinHeight(QMUIDisplayHelper.dpToPx(90));
            return view;
        }
        // Any view type other than 100 gets no view from here.
        return null;
    }

    @Override
    public final int getItemLayoutId() {
        // Returns 0 because rows are built in code by createItemView rather than from a layout
        // resource.
        return 0;
    }

    /** Runs after the rows were put into the adapter. */
    public void onListLoaded() {
    }

    public boolean isNewItem(IndexedItem<T> item) {
        return false;
    }

    public List<IndexedItem<T>> getItems() {
        return null;
    }

    public DCUserInfo getUserInfo(IndexedItem<T> item) {
        return null;
    }

    public boolean isFollowingList() {
        // Decided by runtime type, so a subclass of FragmentFollowingList also counts unless it
        // overrides this.
        return this instanceof FragmentFollowingList;
    }

    public boolean isFollowersList() {
        return this instanceof FragmentFollowersList;
    }
}
