/*
 * Splash screen that waits for its window to gain focus and then, one second later, sends the user
 * to one of two places. A complete account in the shared user settings goes to the home screen.
 * Otherwise the user enters the sign-in flow at the first unfinished step. The settings singleton
 * is read only inside the posted runnable. Both branches start the next activity with a cleared
 * task and then finish this one without a transition animation.
 */
package com.galbeto.meetby.launch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.galbeto.core.ui.frame.DCBaseActivity;
import com.galbeto.meetby.R;
import com.galbeto.meetby.account.FragmentSignInAvatar;
import com.galbeto.meetby.account.FragmentSignInGenderAndAge;
import com.galbeto.meetby.account.FragmentSignInLocation;
import com.galbeto.meetby.account.FragmentSignInMain;
import com.galbeto.meetby.account.FragmentSignInNameEmail;
import com.galbeto.meetby.account.LoginActivity;
import com.galbeto.meetby.home.HomeActivity;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;

import app.usersettings.UserSettingsManager;

public class LaunchActivity extends DCBaseActivity {
    public static final int FLAG_NONE = 0;
    /**
     * Set just before posting and never cleared, so it holds for the whole life of this instance.
     */
    private boolean mRoutingPosted;


    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Intent intent = getIntent();

        // The system sets this flag when an existing task was moved forward, so this screen closes
        // in that case.
        if ((intent.getFlags() & (Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)) != 0) {
            finish();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus && !mRoutingPosted) {
            mRoutingPosted = true;
            // Routing runs on the main looper one second after focus is first gained, and is
            // posted only once.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    boolean isFullAccount = true;

                    final UserSettingsManager settings = UserSettingsManager.INSTANCE;

                    // An account counts as complete only with a positive uid and all four profile
                    // parts; any one missing sends the user to sign-in.
                    if (settings.getUid() <= 0 ||
                            !settings.hasSignature() ||
                            !settings.hasGender() ||
                            !settings.hasSyncLocation() ||
                            !settings.hasAvatar()) {
                        isFullAccount = false;
                    }

                    if (isFullAccount) {
                        final Intent intent = new Intent(LaunchActivity.this, HomeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();

                    } else {
                        // 从第一个未完成的注册步骤开始
                        Class first = null;
                        // Without a positive uid the flow starts at the first sign-in screen.
                        // Otherwise the checks run in signup order: with a uid and a signature but
                        // no gender, the flow opens at the gender-and-age step.
                        if (settings.getUid() <= 0) {
                            first = FragmentSignInMain.class;

                        } else {
                            if (!settings.hasSignature()) {
                                first = FragmentSignInNameEmail.class;

                            } else if (!settings.hasGender()) {
                                first = FragmentSignInGenderAndAge.class;

                            } else if (!settings.hasSyncLocation()) {
                                first = FragmentSignInLocation.class;

                            } else if (!settings.hasAvatar()) {
                                first = FragmentSignInAvatar.class;
                            }

                            // Keeps first non-null, falling back to the first sign-in screen when
                            // none of the checks above matched.
                            if (first == null) {
                                first = FragmentSignInMain.class;
                            }
                        }

                        // intentOf opens LoginActivity with the chosen fragment class as its
                        // starting fragment.
                        final Intent intent = QMUIFragmentActivity.intentOf(LaunchActivity.this,
                                LoginActivity.class, first);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                }
            }, 1000);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations makes every finish, including both routing branches, close
        // without a transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_launcher;
    }
}
