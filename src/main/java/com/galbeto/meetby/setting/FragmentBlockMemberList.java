/*
 * Shows a list of relation records as user rows, kept current by a live ObjectBox query on the
 * relation box. The query is built with no conditions, so it covers every record in that box. The
 * live data is created once during lazy init and observed with the view lifecycle owner, and each
 * update goes to BlockMemberListObserver. A tap opens that user's profile in a container activity.
 * A long press offers a single unblock option, which BlockMemberRemoveCallback handles.
 */
package com.galbeto.meetby.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbeto.core.entity.DCSyncRelationItem;
import com.galbeto.meetby.R;
import com.galbeto.meetby.common.frame.CommonListFragment;
import com.galbeto.meetby.common.frame.ContainerActivity;
import com.galbeto.meetby.common.widget.UserListItemView;
import com.galbeto.meetby.profile.FragmentUserProfile;
import com.galbeto.pb.core.ProtocolCommon;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;

import java.util.ArrayList;

import io.objectbox.android.ObjectBoxLiveData;

import app.ui.callbacks.BlockMemberListObserver;
import app.ui.callbacks.BlockMemberRemoveCallback;
import app.profile.DialogHelper;
import app.sync.Key;
import app.util2.ResourceUtils;
import app.gallery.IndexedItem;
import app.usersettings.UserSettingsManager;

public class FragmentBlockMemberList extends CommonListFragment<DCSyncRelationItem> {

    public static final int INITIAL_STATE = 0;

    //userdata
    public ObjectBoxLiveData<DCSyncRelationItem> blockedList = null;

    @Override
    public final int getItemLayoutId() {
        // Rows are built in code by createItemView, so no layout id is given.
        return 0;
    }

    @Override
    public final void onLazyInit() {
        super.onLazyInit();

        // The null check stops a repeated lazy init from creating and observing a second live
        // query. Observing with the view lifecycle owner ties the observer to the fragment's view.
        if (blockedList == null) {
            blockedList = new ObjectBoxLiveData<>(UserSettingsManager.INSTANCE.getSyncDataModule().getRelationBox().query().build());
            blockedList.observe(getViewLifecycleOwner(), new BlockMemberListObserver(this));
        }
    }

    //view setup
    @Override
    public final void convertItem(BaseViewHolder holder, final IndexedItem<DCSyncRelationItem> indexedItem) {

        UserListItemView view = (UserListItemView) holder.itemView;

        // A gender value of 1 selects the male icon; any other value shows the female icon.
        int gender_res_id = (1 == indexedItem.item.userInfo.getGender() ? R.mipmap.ic_gender_male : R.mipmap.ic_gender_female);
        String url = indexedItem.item.userInfo.getSizedHeadUrl(ProtocolCommon.PictureSizeType.PicSizeTypeMiddle);
        String title = indexedItem.item.userInfo.getDisplayTitle();
        String subtitle = indexedItem.item.userInfo.getLocationText();
        // The last argument is true only when isNew equals 1, which marks the row as new.
        view.bindItem(url, gender_res_id, title, subtitle, indexedItem.item.isNew == 1);
    }

    @Override
    public final View createItemView(int viewType) {
        UserListItemView view = new UserListItemView(getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Sets a minimum row height of 90dp, converted to pixels for the screen density.
        view.setMinHeight(QMUIDisplayHelper.dpToPx(90));
        return view;
    }

    //View interaction
    @Override
    public final void onItemClick(IndexedItem<DCSyncRelationItem> indexedItem, int position) {

        long uuid = indexedItem.item.uuid;
        FragmentUserProfile profile_fragment = new FragmentUserProfile();
        profile_fragment.userUuid = uuid;

        // The profile screen opens through an intent. Its fragment gets the uuid from the bundle
        // under "key_user_uuid", which is passed as the fragment argument extra.
        Intent intent = QMUIFragmentActivity.intentOf(getContext(), ContainerActivity.class, FragmentUserProfile.class);
        Bundle bundle = new Bundle();
        bundle.putLong("key_user_uuid", indexedItem.item.uuid);
        intent.putExtra("qmui_intent_fragment_arg", bundle);
        startActivity(intent);
    }

    @Override
    public final boolean onItemLongClick(IndexedItem indexedItem) {

        ArrayList<Key> keyList = new ArrayList<>();
        // Key 0 is the only choice offered. The callback receives both the picked key and the
        // long-pressed entry.
        keyList.add(new Key(0, ResourceUtils.getString2(R.string.common_unblock)));

        DialogHelper.showOptionPicker(getContext(), keyList, new BlockMemberRemoveCallback(this, indexedItem));

        // Returns true to report that the long press was handled.
        return true;
    }

    //base fragment
    @Override
    public final void showEmptyTips() {
        super.showEmptyTips();

        // Keeps the base empty view and replaces only its detail text with the block-list message.
        emptyView.setDetailText(ResourceUtils.getString2(R.string.block_list_empty_tips));
    }

    @Override
    public final void setupTopBar() {
        super.setupTopBar();

        topBar.setTitle(R.string.block_list_title);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
