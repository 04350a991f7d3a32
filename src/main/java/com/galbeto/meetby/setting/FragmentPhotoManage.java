/*
 * Shows the signed-in user's public album as a two-column grid of photo cells, lets the user add
 * photos through the footer, and lets them remove photos in edit mode. onLazyInit fills the
 * adapter from the cached profile. Uploads go through uploadPhoto, and onPhotoListLoaded appends
 * the photos of a PhotoList. The top-bar button toggles editMode, and setEditMode pushes the new
 * mode to every cell, the footer and the button label. Removals are held in removedPhotos and
 * reach the account only when the button is pressed again to save.
 */
package com.galbeto.meetby.setting;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.DialogHelper;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbeto.core.entity.DCUserInfo;
import com.galbeto.meetby.R;
import com.galbeto.meetby.common.frame.CommonListFragment;
import com.galbeto.meetby.common.widget.CoverImageView;
import com.galbeto.pb.core.ProtocolCommon;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.rxjava.rxlife.RxLife;

import base.App;

import app.util.ListUtils;

import app.account.AccountManager;
import app.account.AlbumSyncFunction;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import toast.CustomToast;

import app.account2.MultiCallback;
import app.account2.UiCallback;

import app.util2.ResourceUtils;
import app.util2.UriUtils;

import app.gallery.IndexedItem;
import app.gallery.ProtoPreviewImage;

import t3.SpaceItemDecoration;

import app.usersettings.UserSettingsManager;

public class FragmentPhotoManage extends CommonListFragment<ProtoPreviewImage> {

    /**
     * Index given to every IndexedItem built here, so all cells share the same index.
     */
    public static final int defaultIndex = 0;

    /**
     * Raw list of IndexedItem<ProtoPreviewImage>, rebuilt by onLazyInit and handed to the adapter.
     */
    public ArrayList photoItems = new ArrayList();
    /**
     * PhotoObject protos removed from the grid since the last save; the save handler in
     * setupTopBar reads and clears it.
     */
    public ArrayList removedPhotos = new ArrayList();

    /**
     * Used by both the grid layout manager and the spacing decoration, so the two stay in step
     * only while they read this one value.
     */
    public int spanCount = 2;

    /**
     * Upload limit that the footer checks against the adapter's current item count.
     */
    public int maxPhotoCount = 6;

    /**
     * Read by convertItem on each bind, so a change shows only after setEditMode refreshes the
     * whole list.
     */
    public boolean editMode;

    @Override
    public final void onLazyInit() {
        super.onLazyInit();
        // Cleared first so that a second lazy init does not duplicate the album.
        photoItems.clear();
        DCUserInfo userInfo = UserSettingsManager.INSTANCE.getUserInfo();
        // With no cached user or protocol info, the adapter gets an empty list.
        if (userInfo != null && userInfo.getPbInfo() != null) {
            List<ProtocolCommon.PhotoObject> list = userInfo.getPbInfo().getSyncPublicAlbum().getItemListList();
            for (com.galbeto.pb.core.ProtocolCommon.PhotoObject photo : list) {
                // Each cell starts from a default drawable and keeps its proto, so the URL, the
                // ready state and the fileId can be read at bind time.
                ProtoPreviewImage item = new ProtoPreviewImage(photo.getFileId(), R.drawable.ic_default_image, photo);
                IndexedItem itemItem = new IndexedItem(defaultIndex, item, photo.getFileId());
                photoItems.add(itemItem);
            }
        }
        adapter.setList(photoItems);
    }

    @Override
    public final void onImageCaptured(Uri data) {
        uploadPhoto(data);
    }

    @Override
    public final void setImageUri(Uri data) {
        uploadPhoto(data);
    }

    @Override
    public final int getItemLayoutId() {
        // No layout resource is used here; the cell view is built in code by createItemView.
        return 0;
    }

    @Override
    public final void convertItem(BaseViewHolder helper, final IndexedItem<ProtoPreviewImage> item) {
        CoverImageView imageView = (CoverImageView) helper.itemView;
        // Shows or hides the edit control on this cell according to the fragment-wide flag.
        imageView.setShowEdit(editMode);
        imageView.setBorderColor(Color.WHITE);
        imageView.setEditClicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal is local only: the photo leaves the grid at once, but it is sent to the
                // account only when the user presses Save.
                adapter.remove(item);
                removedPhotos.add(item.item.photo);
            }
        });
        imageView.loadImage(DCUserInfo.getPhotoUrl(item.item.photo, ProtocolCommon.PictureSizeType.PicSizeTypeOriginal));
        // A cell whose photo is not yet ready keeps its status overlay visible.
        if (DCUserInfo.isPhotoReady(item.item.photo)) {
            imageView.statusContainer.setVisibility(View.GONE);
        } else {
            imageView.statusContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final View createItemView(int viewType) {
        // Each cell takes the full column width and a fixed 200dp height, so with two spans a cell
        // is half as wide as the list.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dpToPx(200));

        CoverImageView imageView = new CoverImageView(getContext());
        imageView.setBorderWidth(0);
        imageView.setBorderColor(Color.WHITE);
        imageView.setLayoutParams(params);
        return imageView;
    }

    @Override
    public final void onItemClick(IndexedItem<ProtoPreviewImage> item, int pos) {

    }

    @Override
    public final void showEmptyTips() {
        emptyView.setDetailText(ResourceUtils.getString(R.string.profile_photo_empty_tips));
    }

    @Override
    public final RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), spanCount);
        return manager;
    }

    @Override
    public final void setupRecyclerView() {
        super.setupRecyclerView();
        // Adds 8dp gaps between cells, laid out for the same spanCount as the grid.
        recyclerView.addItemDecoration(new SpaceItemDecoration(QMUIDisplayHelper.dpToPx(8), spanCount));
    }

    @Override
    public final void setupTopBar() {
        super.setupTopBar();
        topBar.setTitle(R.string.common_photos);
        // One button serves as both Edit and Save; refreshTopBarButton finds it again by this id
        // to change its label.
        Button saveBtn = topBar.addRightTextButton(R.string.common_edit, R.id.id_top_bar_right);
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pressed while editing, the button saves and leaves edit mode; otherwise it
                // enters edit mode.
                if (editMode) {
                    if (removedPhotos.size() > 0) {
                        AccountManager accountManager = UserSettingsManager.INSTANCE;
                        ArrayList deleted = removedPhotos;
                        // The album sent is rebuilt from the account's current profile, not from
                        // the adapter, so every photo goes back and only the removed ones change.
                        // Removed photos are matched by fileId: the profile's copy of a photo
                        // uploaded in this visit differs from the upload's result (its status).
                        if (!ListUtils.isEmpty(deleted) && accountManager.accountInfo.getProfile().getSyncPublicAlbum().getItemListCount() > 0) {
                            // Example: with profile album A, B, C and B removed, the list sent
                            // holds A, then B with status 4, then C.
                            ProtocolCommon.PhotoList.Builder albumBuilder = ProtocolCommon.PhotoList.newBuilder();
                            for (ProtocolCommon.PhotoObject photo : accountManager.accountInfo.getProfile().getSyncPublicAlbum()
                                    .getItemListList()) {
                                ProtocolCommon.PhotoObject.Builder photoBuilder = photo.toBuilder();
                                // flag photos removed in edit mode
                                for (Object removed : deleted) {
                                    if (((ProtocolCommon.PhotoObject) removed).getFileId() == photo.getFileId()) {
                                        photoBuilder.setStatus(4);
                                    }
                                }
                                albumBuilder.addItemList(photoBuilder);
                            }
                            accountManager.saveSyncMessage(7L, albumBuilder.build());
                        }
                        // The list is cleared even when nothing was sent because the profile album
                        // was empty, so those removals are dropped.
                        removedPhotos.clear();
                    }
                    setEditMode(false);
                } else {
                    setEditMode(true);
                }
            }
        });
        saveBtn.setTextColor(App.app.getResources().getColorStateList(R.color.color_state_topbar_button));
    }


    /**
     * Closes the loading dialog in both branches. A null or empty list adds nothing and shows an
     * upload error toast.
     */
    public final void onPhotoListLoaded(ProtocolCommon.PhotoList photoList) {
        dismissLoading();
        if (photoList != null && photoList.getItemListCount() > 0) {
            List<IndexedItem<ProtoPreviewImage>> list = new ArrayList<>();
            List<ProtocolCommon.PhotoObject> photos = photoList.getItemListList();
            for (ProtocolCommon.PhotoObject photo : photos) {
                ProtoPreviewImage item = new ProtoPreviewImage(photo.getFileId(), R.drawable.ic_default_image, photo);
                IndexedItem<ProtoPreviewImage> itemItem = new IndexedItem(defaultIndex, item, photo.getFileId());
                list.add(itemItem);
            }
            // The new photos go after the existing ones.
            adapter.addData(list);
            // Re-checks the button so that Edit becomes enabled now that the list is non-empty.
            refreshTopBarButton();
        } else {
            Context context = getContext();
            String msg = context.getString(R.string.setting_photo_upload_error_tips);
            CustomToast.custom(context, msg, AppCompatResources.getDrawable(context, R.drawable.ic_clear_white_24dp), ContextCompat.getColor(context, R.color.errorColor), ContextCompat.getColor(context, R.color.defaultTextColor), Toast.LENGTH_SHORT).show();
        }
    }

    public final void uploadPhoto(Uri data) {
        // A null URI, or one that cannot be turned into a file, returns before the loading dialog
        // appears, so there is nothing to dismiss.
        if (data == null)
            return;
        File f = UriUtils.getFileFromUri(getContext(), data);
        if (f == null)
            return;
        ArrayList list = new ArrayList();
        list.add(f);
        showLoadingDialog();
        UserSettingsManager accountManager = UserSettingsManager.INSTANCE;
        // Uploads the single file as a public picture, then maps the upload result through
        // AlbumSyncFunction into a PhotoList.
        Observable requestTask = accountManager.getAccountModule().uploadImages(list, ProtocolCommon.PictureCategoryType.PictureCategoryTypePublic);
        Observable<ProtocolCommon.PhotoList> observable = requestTask.map(new AlbumSyncFunction(accountManager));
        // RxLife.as ties the subscription to this fragment's lifecycle; the two callbacks take the
        // emitted result and the error.
        RxLife.as(this).apply(observable).subscribe(new MultiCallback(this, 6), new UiCallback(this, 8));
    }

    public final void setEditMode(boolean _edit) {
        editMode = _edit;
        refreshTopBarButton();
        // Rebinds every cell so that convertItem applies the new editMode.
        adapter.notifyDataSetChanged();
        // The add-photo footer is hidden while editing, so no upload can start in the middle of an
        // edit.
        if (editMode) {
            bottomStub.setVisibility(View.GONE);
        } else {
            bottomStub.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void initView() {
        super.initView();
        // The footer layout must be set before inflate(); afterwards, setVisibility on the stub
        // acts on the inflated footer.
        bottomStub.setLayoutResource(R.layout.layout_photo_manage_footer);
        bottomStub.inflate().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int c = ListUtils.size(adapter.getData());
                // With maxPhotoCount 6, six cells show the limit message and five open the photo
                // source chooser. Cells removed in edit mode no longer count.
                if (c >= maxPhotoCount) {
                    DialogHelper.showMessage(getContext(), null, ResourceUtils.getString(R.string.setting_photo_upload_exceed_max_limit), null);
                    return;
                }
                choosePhotoSource();
            }
        });
        // Runs after the footer is inflated, to set the first label and make the footer visible.
        setEditMode(false);
    }

    public final void refreshTopBarButton() {
        Button saveBtn = topBar.findViewById(R.id.id_top_bar_right);
        // Returns quietly when the top bar has no such button yet.
        if (saveBtn == null)
            return;
        if (editMode) {
            saveBtn.setText(R.string.common_save);
        } else {
            saveBtn.setText(R.string.common_edit);
            // Edit stays disabled while the list is empty; in edit mode the enabled state is left
            // as it was.
            saveBtn.setEnabled(!ListUtils.isEmpty(adapter.getData()));
        }
    }
}
