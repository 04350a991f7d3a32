/*
 * Activity that hosts the fragment screens and locks them to portrait on creation. Back presses
 * get the parent's default handling, and the override is final so subclasses cannot change it.
 */
package com.galbeto.core.ui.frame;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.qmuiteam.qmui.arch.QMUIFragmentActivity;

public class DCFragmentContainerActivity extends QMUIFragmentActivity {
    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
