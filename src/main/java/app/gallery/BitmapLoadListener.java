package app.gallery;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.GlideException;

import app.image.origin.ImageOrigin;
import app.image.request.ImageLoadListener;
import app.image.target.ImageTarget;
import app.preview.listener.ImageLoadObserver;
import app.preview.ui.PhotoLoadCallback;

public final class BitmapLoadListener implements ImageLoadListener {
    public final ImageLoadObserver host;

    public BitmapLoadListener(@NonNull PhotoLoadCallback host) {
        this.host = host;
    }

    /**
     * On failure the loading and progress views are both hidden.
     */
    @Override
    public final boolean onLoadFailed(GlideException e, Object model, ImageTarget target, boolean isFirstResource) {
        // The cast holds because the constructor accepts only a PhotoLoadCallback.
        PhotoLoadCallback host = (PhotoLoadCallback) this.host;
        host.owner.loadingView.setVisibility(View.GONE);
        host.owner.progressView.setVisibility(View.GONE);
        return false;
    }

    /**
     * Success is handed to onLoadFinished. False is returned in both callbacks.
     */
    @Override
    public final boolean onResourceReady(Object resource, Object model, ImageTarget target, ImageOrigin dataSource, boolean isFirstResource) {
        PhotoLoadCallback host = (PhotoLoadCallback) this.host;
        host.onLoadFinished();
        return false;
    }
}
