/*
 * Base activity for the app's screens. It locks orientation to portrait, then sets the layout
 * named by getLayoutId. It then calls bindViews, initData and initView in that order, so a
 * subclass can fill in any of the three hooks; each does nothing unless overridden.
 */
package com.galbeto.core.ui.frame;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.qmuiteam.qmui.arch.QMUIActivity;

import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

public abstract class DCBaseActivity extends QMUIActivity {
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayoutId());
        bindViews();
        initData();
        initView();
    }

    public QMUIBaseDialog progressDialog = null;

    public void bindViews() {

    }

    public void initData() {
    }

    public void initView() {
    }

    public final void x() {
    }

    /**
     * Layout resource id that onCreate passes to setContentView before any of the three hooks run.
     */
    public abstract int getLayoutId();
}
