// Stand-in for previewlibrary (com.previewlibrary, not served): one page of GPreviewActivity. It
// takes the first ImageView and ProgressBar of its view (its own, or a subclass's layout), loads
// the item's URL with Glide, hides the progress bar when the load ends and closes on a tap.
package com.previewlibrary.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.previewlibrary.enitity.IThumbViewInfo;

public class BasePhotoFragment extends Fragment {
    public static final String KEY_ITEM = "key_item";

    public IThumbViewInfo previewInfo;
    public ImageView imageView;
    public View loadingView;
    public View progressView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // A plain ImageView, so the page has no pinch-zoom or drag-to-close, which the library's
        // page has.
        root.addView(new ImageView(inflater.getContext()), new FrameLayout.LayoutParams(-1, -1));
        ProgressBar bar = new ProgressBar(inflater.getContext());
        root.addView(bar, new FrameLayout.LayoutParams(-2, -2, android.view.Gravity.CENTER));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        previewInfo = getArguments() == null ? null : getArguments().getParcelable(KEY_ITEM);
        imageView = first(view, ImageView.class);
        loadingView = progressView = first(view, ProgressBar.class);
        if (imageView == null) return;
        imageView.setOnClickListener(v -> {
            requireActivity().finish();
            requireActivity().overridePendingTransition(0, 0);
        });
        if (previewInfo != null) {
            Glide.with(this).load(previewInfo.getUrl()).listener(new LoadCallback(this)).into(imageView);
        }
    }

    private static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = first(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Glide listener of a page's load: either outcome hides the page's loading views. */
    public static class LoadCallback implements RequestListener<Drawable> {
        public final BasePhotoFragment owner;

        public LoadCallback(BasePhotoFragment owner) {
            this.owner = owner;
        }

        public void onLoadFinished() {
            if (owner.loadingView != null) owner.loadingView.setVisibility(View.GONE);
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            onLoadFinished();
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            onLoadFinished();
            return false;
        }
    }
}
