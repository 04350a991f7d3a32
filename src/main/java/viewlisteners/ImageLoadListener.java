/*
 * Glide calls one of the two methods when the request ends, and each hides the view's
 * loadingProgress. Neither consumes the event.
 */
package viewlisteners;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.galbeto.meetby.common.widget.CoverImageView;

/**
 * Hides a CoverImageView's loading spinner when its image load ends, whether it failed or not.
 */
public final class ImageLoadListener implements RequestListener<Drawable> {
    public final CoverImageView view;

    public ImageLoadListener(CoverImageView view) {
        this.view = view;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        view.loadingProgress.setVisibility(View.GONE);
        // Returning false lets Glide go on with its usual failure handling on the target, such as
        // an error drawable.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        view.loadingProgress.setVisibility(View.GONE);
        // Returning false lets Glide put the drawable on the target. Returning true would mean the
        // listener had set it itself.
        return false;
    }
}
