/*
 * Hosts the sign-in fragments, starting with FragmentSignInMain, and owns an activity-scoped
 * SignInViewModel to which every activity result is forwarded. navigateAfterSignIn sends the user
 * to the first unfinished profile step or, when all steps are done, to the home screen.
 */
package com.galbeto.meetby.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import base.App;
import app.account.AccountManager;
import app.profile.ActivityLauncher;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import com.galbeto.meetby.common.frame.ContainerActivity;
import com.galbeto.meetby.home.HomeActivity;

@DefaultFirstFragment(FragmentSignInMain.class)
public class LoginActivity extends ContainerActivity {

    @Override
    public final void performTranslucent() {
        // Makes the status bar translucent and transparent so the content can draw behind it.
        QMUIStatusBarHelper.translucent(getWindow(), Color.TRANSPARENT);
    }

    public SignInViewModel viewModel;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded; the view model ignores request codes it does not handle.
        viewModel.handleGoogleSignInResult(requestCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created in onCreate and scoped to this activity, so it survives configuration changes
        // and is ready before onActivityResult runs.
        viewModel = new ViewModelProvider(this).get(SignInViewModel.class);
    }
    public static final int DEFAULT_CODE = 0;

    // Opens the first missing profile step, or the home screen once the profile is complete.
    public static void navigateAfterSignIn(QMUIFragment fragment) {
        // Steps are checked in a fixed order and the first missing one wins. For example, an
        // account with a signature and gender but no synced location gets FragmentSignInLocation,
        // even when the avatar is also missing.
        FragmentSignInCompleteBase target = null;
        AccountManager manager = App.accountManager;
        if (!manager.hasSignature()) {
            target = new FragmentSignInNameEmail();
        } else if (!manager.hasGender()) {
            target = new FragmentSignInGenderAndAge();
        } else if (!manager.hasSyncLocation()) {
            target = new FragmentSignInLocation();
        } else if (!manager.hasAvatar()) {
            target = new FragmentSignInAvatar();
        }

        if (target == null || fragment == null) {
            Context activity = fragment.getActivity();
            int launcherFlags = ActivityLauncher.NO_FLAGS;
            activity.startActivity(new Intent(activity, HomeActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
        } else {
            // The missing step opens as a fragment inside the current container.
            fragment.startFragment(target);
        }
    }

}
