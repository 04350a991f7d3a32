/*
 * Base activity that binds ButterKnife views to the window's decor view and unbinds them on
 * destroy. It shows a blocking loading tip dialog and intercepts a few activity-result request
 * codes before passing any others to the superclass.
 */
package com.galbeto.meetby.common.frame;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galbeto.core.ui.frame.DCBaseActivity;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;

public abstract class BaseActivity extends DCBaseActivity {
    public Unbinder unbinder;

    /**
     * Returns early while the inherited progressDialog is still showing, so repeated calls never
     * stack dialogs; the dialog cannot be dismissed by touch or back.
     */
    public final void showLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            return;

        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        progressDialog = builder.create();

        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Request codes 10001, 10002 and 10003 never reach the superclass: 10003 is dropped outright,
     * and the other two only read the selection list when the result is RESULT_OK.
     */
    @Override public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (10001 == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                ArrayList<Uri> selections = data.getParcelableArrayListExtra("extra_result_selection");
                Uri selection = selections.get(0);
            }
        } else if (10003 == requestCode) {
            return;
        } else if (10002 == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                ArrayList<Uri> selections = data.getParcelableArrayListExtra("extra_result_selection");
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is only assigned in bindViews, so bindViews must have run before the activity
        // is destroyed.
        unbinder.unbind();
    }

    @Override
    public final void bindViews()
    {
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());
    }
}
