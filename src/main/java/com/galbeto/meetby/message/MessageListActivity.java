/*
 * Container activity that opens on FragmentHomeMessage and, on Android 13 and later, may ask for
 * the notification permission on the first resume in the process. The request goes straight to the
 * system when the permission title or message for type 17 is empty; otherwise an explanation
 * dialog comes first.
 */
package com.galbeto.meetby.message;

import android.Manifest;
import android.os.Build;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;

import app.profile.DialogHelper;
import app.profile.PermissionRequestActivityClick;
import app.profile.PermissionHelper;

import com.galbeto.meetby.common.frame.ContainerActivity;
import com.galbeto.meetby.home.FragmentHomeMessage;

import conversation.EmptyBooleanListener;

import android.text.TextUtils;

@DefaultFirstFragment(FragmentHomeMessage.class)
public class MessageListActivity extends ContainerActivity {

    /**
     * Static, so it counts resumes across all instances for the life of the process, and only the
     * first one can start the permission check.
     */
    public static int resumeCount;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        ++resumeCount;

        // shouldShowRequestPermissionRationale is true only after an earlier denial, so a user who
        // was never asked is not prompted here.
        if (resumeCount == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            final EmptyBooleanListener listener = new EmptyBooleanListener();

            final String[] permissions = new String[]{
                    Manifest.permission.POST_NOTIFICATIONS
            };

            boolean hasAllPermissions = PermissionHelper.hasPermissions(MessageListActivity.this,
                    permissions);

            if (!hasAllPermissions) {
                int type = 17;

                final String title = PermissionHelper.getPermissionTitle(type);
                final String message = PermissionHelper.getPermissionMessage(type);

                if (TextUtils.isEmpty(title) || TextUtils.isEmpty(message)) {
                    PermissionHelper.requestPermissionsFromActivity(MessageListActivity.this, listener, permissions);

                } else {
                    DialogHelper.showMessage(MessageListActivity.this, title, message,
                            new PermissionRequestActivityClick(MessageListActivity.this, listener, permissions));
                }
            }
        }
    }
}
