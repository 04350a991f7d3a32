package app.gallery;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.GlideException;

import app.image.origin.ImageOrigin;
import app.image.request.ImageLoadListener;
import app.image.target.ImageTarget;
import app.preview.listener.ImageLoadObserver;
import app.preview.ui.PhotoLoadCallback;

public final class PlaceholderLoadListener implements ImageLoadListener {
    public final ImageLoadObserver host;

    public PlaceholderLoadListener(@NonNull PhotoLoadCallback host) {
        this.host = host;
    }

    /**
     * Hides both loading and progress views so a failed load does not leave them showing.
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
     * Success is handed to onLoadFinished. Both callbacks return false.
     */
    @Override
    public final boolean onResourceReady(Object resource, Object model, ImageTarget target, ImageOrigin dataSource, boolean isFirstResource) {
        PhotoLoadCallback host = (PhotoLoadCallback) this.host;
        host.onLoadFinished();
        return false;
    }
}
