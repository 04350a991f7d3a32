package app.gallery;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.previewlibrary.view.BasePhotoFragment.LoadCallback;

public final class PlaceholderLoadListener implements RequestListener {
    public final LoadCallback host;

    public PlaceholderLoadListener(@NonNull LoadCallback host) {
        this.host = host;
    }

    /**
     * Hides both loading and progress views so a failed load does not leave them showing.
     */
    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // The cast holds because the constructor accepts only a LoadCallback.
        LoadCallback host = (LoadCallback) this.host;
        host.owner.loadingView.setVisibility(View.GONE);
        host.owner.progressView.setVisibility(View.GONE);
        return false;
    }

    /**
     * Success is handed to onLoadFinished. Both callbacks return false.
     */
    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        LoadCallback host = (LoadCallback) this.host;
        host.onLoadFinished();
        return false;
    }
}
