/*
 * Avatar step of sign-in. The chosen picture's Uri lives in the view model's pictureUri, and every
 * change reruns onResumeTask. That refreshes the preview and enables continue only while a picture
 * is set. Taps on the add icon or the photo open choosePhotoSource. Continue uploads the file as a
 * public picture, with results tagged 5. handleUploadResult closes the loading dialog, saves the
 * first returned file as a photo record, and moves on after sign-in, or shows an error message.
 */
package com.galbeto.meetby.account;

import android.net.Uri;
import android.view.View;

import androidx.lifecycle.Observer;

import com.rxjava.rxlife.RxLife;

import butterknife.BindView;
import butterknife.OnClick;

import com.galbeto.meetby.R;
import com.galbeto.pb.core.ProtocolCommon;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import app.util.ListUtils;

import app.callback.ResultDispatcher;

import app.account2.UiCallback;

import app.profile.DialogHelper;

import java.io.File;
import java.util.ArrayList;

import app.usersettings.UserSettingsManager;

import io.reactivex.Observable;

import app.util2.ResourceUtils;
import app.util2.UriUtils;

public class FragmentSignInAvatar extends FragmentSignInCompleteBase {
    @BindView(R.id.btn_continue)
    public QMUIRoundButton btnContinue;

    @BindView(R.id.iv_photo)
    public QMUIRadiusImageView ivPhoto;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_sign_in_avatar;
    }


    @Override
    public final void onLazyInit() {
        super.onLazyInit();
        // The observer ignores the new value and rereads pictureUri through onResumeTask, so the
        // preview and button always reflect the current value.
        viewModel.pictureUri.observe(this, new Observer<Uri>() {
            @Override
            public void onChanged(Uri pictureUri) {
                onResumeTask();
            }
        });
    }


    @Override
    public final void onResumeTask() {
        updateContinueState();
        // ivPhoto is null before binding and after unbind, and the preview update is skipped then.
        if (ivPhoto != null) {
            ivPhoto.setImageURI(viewModel.pictureUri.getValue());
            ivPhoto.setVisibility(viewModel.pictureUri.getValue() != null ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onImageCaptured(Uri uri) {
        // A null Uri is ignored, so the previous picture stays selected.
        if (uri != null) {
            viewModel.pictureUri.setValue(uri);
        }
    }

    @Override
    public final void setImageUri(Uri uri) {
        // The parent handles the Uri first; a non-null Uri then replaces the picture here as well.
        super.setImageUri(uri);
        if (uri != null) {
            viewModel.pictureUri.setValue(uri);
        }
    }

    @Override
    public final void updateContinueState() {
        if (btnContinue != null) {
            btnContinue.setEnabled(viewModel.pictureUri.getValue() != null);
        }
    }

    @OnClick
    public void onBtnClicked(View view) {
        if (view.getId() == R.id.iv_add) {
            choosePhotoSource();
        } else if (view.getId() == R.id.iv_photo) {
            choosePhotoSource();
        } else if (view.getId() == R.id.btn_continue) {
            showLoadingDialog();
            Uri uri = viewModel.pictureUri.getValue();
            // Relies on a picture being set: continue is enabled only while pictureUri is
            // non-null.
            File file = UriUtils.getFileFromUri(getContext(), uri);
            ArrayList<File> files = new ArrayList<>();
            files.add(file);
            Observable uploadTask = UserSettingsManager.INSTANCE.getAccountModule().uploadImages(files,
                    ProtocolCommon.PictureCategoryType.PictureCategoryTypePublic);
            RxLife.as(this).apply(uploadTask).subscribe(new UiCallback(this, 5),
                    new ResultDispatcher(this, 5));
        }
    }

    public final void handleUploadResult(ProtocolCommon.MultiFileItemResp resp) {
        dismissLoading();
        boolean success = false;
        // Default text, used when resp is null or the server gives no error message.
        String message = ResourceUtils.getString2(R.string.common_request_failed);
        if (resp != null) {
            // Any non-empty item list counts as success. If the first item has no URL, nothing is
            // saved but the flow still moves on.
            if (resp.getItemsCount() > 0) {
                ProtocolCommon.FileItem item = resp.getItems(0);
                if (item != null && !ListUtils.isEmptyText(item.getUrl())) {
                    ProtocolCommon.PhotoObject.Builder builder = ProtocolCommon.PhotoObject.newBuilder();
                    builder.setFileId(item.getFileId());
                    builder.setUrl(item.getUrl());
                    builder.setStatus(1);
                    UserSettingsManager.INSTANCE.saveSyncMessage(6L, builder.build());
                }
                success = true;
            } else {
                // The server's error text replaces the default only when it is non-empty.
                if (!ListUtils.isEmptyText(resp.getRet().getErrorMsg())) {
                    message = resp.getRet().getErrorMsg();
                }
            }
        }
        if (success) {
            LoginActivity.navigateAfterSignIn(this);
        } else {
            // Shown with a null title; the user stays on this step.
            DialogHelper.showMessage(getContext(), null, message, null);
        }
    }

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
