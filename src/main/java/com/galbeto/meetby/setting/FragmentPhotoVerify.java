/*
 * Lets the user either upload a public photo or submit a photo for verification, depending on
 * which button started the photo pick. onClick records the choice in uploadType and opens the
 * photo source chooser. The picked image comes back through onImageCaptured or setImageUri to
 * uploadImage, which runs the matching upload chain. updateButtons decides which buttons can be
 * used, based on the user's gold-member state.
 */
package com.galbeto.meetby.setting;

import app.callback.CallbackAdapter;
import app.callback.ResultDispatcher;

import app.ui.callbacks.PhotoVerifyBackClickListener;

import com.rxjava.rxlife.RxConverter;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;

import android.net.Uri;
import android.view.View;

import butterknife.BindView;

import com.galbeto.meetby.R;
import com.galbeto.meetby.common.frame.BaseFragment;
import com.galbeto.pb.core.ProtocolCommon;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import app.account.PhotoSyncFunction;
import app.account.PhotoVerifyFunction;

import java.io.File;
import java.util.ArrayList;

import app.account2.MultiCallback;

import app.util2.UriUtils;

import app.usersettings.UserSettingsManager;

public class FragmentPhotoVerify extends BaseFragment implements View.OnClickListener {

    public static final int defaultIndex = 0;

    @BindView(R.id.topbar)
    public QMUITopBarLayout topBar;
    @BindView(R.id.btn_upload_avatar)
    public QMUIRoundButton btnUploadAvatar;
    @BindView(R.id.btn_verify_now)
    public QMUIRoundButton btnVerifyNow;

    // 2: upload avatar, 3: verify now
    public int uploadType = 1;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_photo_verify_layout;
    }

    @Override
    public final void onImageCaptured(Uri data) {
        uploadImage(data);
    }

    @Override
    public final void setImageUri(Uri data) {
        uploadImage(data);
    }

    public final void uploadImage(Uri data) {
        File f = UriUtils.getFileFromUri(getContext(), data);
        if (f == null)
            return;
        // Each branch shows the loading dialog only once a file is in hand.
        if (uploadType == 2) {
            showLoadingDialog();
            UserSettingsManager accountManager = UserSettingsManager.INSTANCE;
            ArrayList<File> files = new ArrayList<>();
            files.add(f);
            Observable requestTask = accountManager.getAccountModule().uploadImages(files, ProtocolCommon.PictureCategoryType.PictureCategoryTypePublic);
            // Public upload: the result is mapped through PhotoSyncFunction into a PhotoList.
            Observable<ProtocolCommon.PhotoList> request = requestTask.map(new PhotoSyncFunction(accountManager));
            RxLife.as(this).apply(request)
                    .subscribe(new ResultDispatcher(this, 9), new CallbackAdapter(this, 8));
        } else if (uploadType == 3) {
            showLoadingDialog();
            UserSettingsManager accountManager = UserSettingsManager.INSTANCE;
            ArrayList<File> files = new ArrayList<>();
            files.add(f);
            // Verification upload: the file is sent in the without-audit category, then flatMap
            // hands each result to PhotoVerifyFunction, and Integer.MAX_VALUE puts no limit on how
            // many inner streams run at once.
            Observable request = accountManager.getAccountModule().uploadImages(files, ProtocolCommon.PictureCategoryType.PictureCategoryWithOutAudit)
                    .flatMap(new PhotoVerifyFunction(accountManager), Integer.MAX_VALUE);
            RxConverter chain = RxLife.as(this);
            // Bound to the fragment lifecycle like the public branch, but with a different success
            // callback.
            chain.apply(request)
                    .subscribe(new MultiCallback(this, 7), new CallbackAdapter(this, 8));
        }
    }

    @Override
    public final void initView() {
        topBar.setTitle(R.string.photo_verify_title);
        topBar.addLeftBackImageButton().setOnClickListener(new PhotoVerifyBackClickListener(this));
        updateButtons();
    }

    public final void updateButtons() {
        // Both buttons use this fragment as their listener, and onClick tells them apart by view
        // id.
        btnVerifyNow.setOnClickListener(this);
        btnUploadAvatar.setOnClickListener(this);
        // Gold members can verify at once and get no upload button; other users can only upload,
        // and verification stays disabled.
        if (UserSettingsManager.INSTANCE.isGoldMember()) {
            btnUploadAvatar.setVisibility(View.GONE);
            btnVerifyNow.setEnabled(true);
        } else {
            btnUploadAvatar.setVisibility(View.VISIBLE);
            btnVerifyNow.setEnabled(false);
        }
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.btn_upload_avatar) {
            uploadType = 2;
            choosePhotoSource();
        } else if (v.getId() == R.id.btn_verify_now) {
            uploadType = 3;
            choosePhotoSource();
        }
    }

}
