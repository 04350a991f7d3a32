/*
 * Butter Knife binding for CoverImageView. The constructor looks up the four @BindView views,
 * checks their types and stores them on the view, and unbind clears them. A missing id or a wrong
 * view type makes the constructor throw, and a second unbind throws because target has already
 * been nulled.
 */
package com.galbeto.meetby.common.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.galbeto.meetby.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import butterknife.internal.Utils;

public class CoverImageView_ViewBinding implements Unbinder {
    public CoverImageView target;

    public CoverImageView_ViewBinding(CoverImageView target, View source) {
        this.target = target;

        target.ivAvatar = Utils.castView(Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'"), R.id.iv_avatar, "field 'ivAvatar'", QMUIRadiusImageView.class);
        target.loadingProgress = Utils.castView(Utils.findRequiredView(source, R.id.loading_progress, "field 'loadingProgress'"), R.id.loading_progress, "field 'loadingProgress'", ProgressBar.class);
        target.ivEdit = Utils.castView(Utils.findRequiredView(source, R.id.ic_delete, "field 'ivEdit'"), R.id.ic_delete, "field 'ivEdit'", ImageView.class);
        target.statusContainer = Utils.castView(Utils.findRequiredView(source, R.id.status_container, "field 'statusContainer'"), R.id.status_container, "field 'statusContainer'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        CoverImageView target = this.target;
        // Unbinding works only once; target is nulled before the view fields are cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivAvatar = null;
        target.loadingProgress = null;
        target.ivEdit = null;
        target.statusContainer = null;
    }
}
