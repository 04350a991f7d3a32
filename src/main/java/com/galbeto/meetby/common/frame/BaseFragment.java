/*
 * Base fragment that the app's screens build on. It binds ButterKnife views to contentView between
 * onViewCreated and onDestroyView, shows message and loading dialogs, and opens the user profile
 * or web explorer screens. It runs a two-step photo flow: choosePhotoSource requests permissions,
 * and onActivityResult then delivers a picked URI through setImageUri or replays the stored
 * cameraUri through onImageCaptured. requestAppRating throttles a rating prompt using values kept
 * in the user key-value store.
 */
package com.galbeto.meetby.common.frame;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.profile.DialogHelper;
import app.profile.PermissionHelper;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galbeto.core.ui.frame.DCBaseFragment;
import com.galbeto.meetby.R;
import com.galbeto.meetby.common.widget.CommonRateUsView;
import com.galbeto.meetby.profile.FragmentUserProfile;
import com.galbeto.pb.core.ProtocolCommon;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import app.sync.Key;

import support.CameraPermissionCallback;
import support.RateUsListener;
import support.StoragePermissionCallback;

import app.util.ListUtils;

import app.usersettings.UserSettingsManager;

import app.util2.AppUtils;
import app.util2.Logger;
import app.util2.ResourceUtils;

import java.util.ArrayList;

public abstract class BaseFragment extends DCBaseFragment {
    public Unbinder unbinder;

    public BaseFragment() {}

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a second onDestroyView call a no-op instead of unbinding
        // twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Binds against the inherited contentView rather than the view passed in.
        unbinder = ButterKnife.bind(this, contentView);
    }

    /**
     * A null URI is ignored, so the previous cameraUri stays in place; onActivityResult feeds
     * gallery picks (code 10001) through this method.
     */
    public void setImageUri(Uri url) {
        if (url == null) {
            return;
        }

        cameraUri = url;
    }

    /**
     * Starts ContainerActivity hosting FragmentUserProfile; the uuid reaches that fragment only as
     * a Bundle under "key_user_uuid", nested in the "qmui_intent_fragment_arg" extra.
     */
    public final void openUserProfile(long userUuid)
    {
        FragmentUserProfile fragmentProfile = new FragmentUserProfile();
        fragmentProfile.userUuid = userUuid;

        Intent intent = QMUIFragmentActivity.intentOf(
                this.getContext(), ContainerActivity.class, FragmentUserProfile.class);
        Bundle bundle = new Bundle();
        bundle.putLong("key_user_uuid", userUuid);
        intent.putExtra("qmui_intent_fragment_arg", bundle);
        startActivity(intent);
    }

    /**
     * Unlike openUserProfile, this pushes the fragment inside the current host with startFragment,
     * passing the URL and title as arguments.
     */
    public final void openWebExplorer(String url, String title)
    {
        Bundle args = new Bundle();
        args.putString("EXTRA_URL", url);
        args.putString("EXTRA_TITLE", title);

        FragmentWebExplorer fragment = new FragmentWebExplorer();
        fragment.setArguments(args);
        startFragment(fragment);
    }

    /**
     * errorCode is ignored; every locate failure shows the same localized message.
     */
    @Override
    public void onLocateFailed(int errorCode)
    {
        String s = ResourceUtils.getString2(R.string.common_locate_failed_tips);
        DialogHelper.showMessage(getContext(), null, s, null);
    }

    /**
     * The permission argument is shown as the dialog's message text, with localized cancel and
     * settings button labels.
     */
    public final void showPermissionSettingDialog(String permission)
    {
        DialogHelper.showConfirm(getActivity(), null,
                permission,
                ResourceUtils.getString2(R.string.common_cancel), ResourceUtils.getString2(R.string.common_setting),
                new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        FragmentActivity activity = BaseFragment.this.getActivity();
                        // Open this app's system settings page so the user can grant permissions
                        try {
                            Intent intent = new Intent();
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                            // Request code 100 is not handled in onActivityResult here, so its
                            // result falls through to the superclass.
                            activity.startActivityForResult(intent, 100);
                        } catch (Exception e) {
                            // Any exception while building or starting the settings intent is only
                            // logged, and the click does nothing further.
                            Logger.logError("n", "openAppPermissionSetting exception", e.getMessage());
                        }
                    }
                });
    }


    public final void showToast(String message) {
        String s = message;
        // A message that ListUtils.isEmpty reports as empty is replaced by the generic
        // operation-failed string; the text appears in a message dialog, not a toast.
        if (ListUtils.isEmpty(message))
            s = ResourceUtils.getString2(R.string.common_operation_failed);
        DialogHelper.showMessage(getContext(), null, s, null);
    }

    public final void showLoadingDialog() {
        // Same guard as in BaseActivity, but using the fragment's loadingDialog field and context.
        if (loadingDialog != null && loadingDialog.isShowing())
            return;

        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getContext());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        loadingDialog = builder.create();

        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    @Override
    public void onViewReady()
    {

    }

    /**
     * Offers two options, library (id 0) and camera (id 1). The listener reads only the first
     * selected Key, and any id other than 0 takes the camera branch.
     */
    public final void choosePhotoSource()
    {
        ArrayList<Key> options = new ArrayList<>();
        options.add(new Key(0, ResourceUtils.getString2(R.string.common_photo_library)));
        options.add(new Key(1, ResourceUtils.getString2(R.string.common_take_photo)));


        DialogHelper.OptionSelectListener listener = new DialogHelper.OptionSelectListener() {
            @Override
            public void onOptionSelected(ArrayList options) {
                Key key = (Key) options.get(0);
                if (key.id == 0) {
                    String[] storagePermissions = {"android.permission.READ_EXTERNAL_STORAGE"};
                    // From API 33 the gallery path requests READ_MEDIA_IMAGES instead of
                    // READ_EXTERNAL_STORAGE; either way it uses request code 32.
                    String[] permissions = Build.VERSION.SDK_INT >= 33
                            ? new String[]{"android.permission.READ_MEDIA_IMAGES"}
                            : storagePermissions;
                    PermissionHelper.requestPermissions(BaseFragment.this,
                            new StoragePermissionCallback(BaseFragment.this), permissions, 32);
                } else {
                    // The camera path asks for CAMERA together with WRITE_EXTERNAL_STORAGE under
                    // request code 16.
                    PermissionHelper.requestPermissions(BaseFragment.this,
                            new CameraPermissionCallback(BaseFragment.this),
                            new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, 16);
                }
            }
        };

        DialogHelper.showOptionPicker(getActivity(), options, listener);
    }

    /**
     * Written only through setImageUri and read when a 10003 result arrives, so it must be set
     * before the camera result comes back.
     */
    public Uri cameraUri = null;

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        // Results other than RESULT_OK for codes 10001–10003 are dropped silently; any other code
        // goes to the superclass.
        if (10001 == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                ArrayList<Uri> selections = data.getParcelableArrayListExtra("extra_result_selection");
                // Only the first selected URI is used; the extra is read without a null check.
                Uri selection = selections.get(0);
                setImageUri(selection);
            }
        } else if (10003 == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                onImageCaptured(cameraUri);
            }
        } else if (10002 == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                ArrayList<Uri> selections = data.getParcelableArrayListExtra("extra_result_selection");
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * No-op hook that subclasses override to receive the captured image URI.
     */
    public void onImageCaptured(Uri fileUri) {
    }

    @Override
    public void onLocationChanged(Location loc) {
    }

    /**
     * Shows the prompt only when the version code has advanced by at least 150 since
     * "rated_version" and more than a day has passed since "rate_showed_time". For example, with
     * rated_version at its default 0, version code 200 gives 200 − 0 = 200 ≥ 150, and a last shown
     * time over 86,400,000 ms ago then enables the prompt.
     */
    public final void requestAppRating(FragmentActivity activity) {
        UserSettingsManager userSettingsManager = UserSettingsManager.INSTANCE;
        int showedVersion = userSettingsManager.getUserKv().getInt("rated_version", 0);
        int versionCode = AppUtils.getVersionCode();
        boolean bShowRate = false;
        if (versionCode - showedVersion >= 150) {
            long lastShowedTime = userSettingsManager.getUserKv().getLong("rate_showed_time", 0);
            if ((System.currentTimeMillis() - lastShowedTime) > (1000 * 60 * 60 * 24)) {
                bShowRate = true;
            }
        }

        if (!bShowRate) {
            return;
        }

        // The shown time is stored before choosing a dialog type, so either path restarts the
        // one-day wait.
        userSettingsManager.getUserKv().putLong("rate_showed_time", System.currentTimeMillis());
        ProtocolCommon.SysSetting sysSetting = userSettingsManager.getCoreApi().getSystemSetting();
        // Bit 0x1 of the server's rate-us type selects the Play in-app review; a missing setting
        // falls back to the custom dialog.
        boolean bInAppReviewReady = sysSetting != null && (sysSetting.getRateUsType() & 0x1) > 0;

        if (bInAppReviewReady) {
            Context reviewActivity = getActivity();
            // State 1 is COMPONENT_ENABLED_STATE_ENABLED; this enables the Play Core dialog
            // wrapper activity without killing the process. It uses getActivity(), not the
            // activity parameter.
            reviewActivity.getPackageManager().setComponentEnabledSetting(
                    new ComponentName(reviewActivity.getPackageName(),
                            "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1, PackageManager.DONT_KILL_APP);
            Context applicationContext = reviewActivity.getApplicationContext();
            // Prefers the application context for the ReviewManager, falling back to the activity
            // when it is null.
            Context context = applicationContext == null ? reviewActivity : applicationContext;
            ReviewManager reviewManager = ReviewManagerFactory.create(context);
            // Once the review flow is ready it is launched over the activity.
            reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
                // A failed review-flow request is ignored without retrying.
                if (task.isSuccessful()) reviewManager.launchReviewFlow(activity, task.getResult());
            });
            // rated_version is written as soon as the flow is requested, not when it completes,
            // and only on this path.
            userSettingsManager.getUserKv().putInt("rated_version", AppUtils.getVersionCode());
        } else {
            CommonRateUsView dialogView = new CommonRateUsView(activity);
            DialogHelper.CustomViewBuilder dialogBuilder = new DialogHelper.CustomViewBuilder(activity);
            dialogBuilder.customView = dialogView;
            QMUIDialog dialog = dialogBuilder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();

            // The listener is attached after show(); it receives both the fragment and the dialog
            // it may need to dismiss.
            dialogView.listener = new RateUsListener(BaseFragment.this, dialog);
        }
    }
}
