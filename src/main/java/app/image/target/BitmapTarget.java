/*
 * A Glide ImageViewTarget for Bitmap results that shows each loaded bitmap by setting it directly
 * on the wrapped ImageView.
 */
package app.image.target;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class BitmapTarget extends ImageViewTarget<Bitmap>
{
    public BitmapTarget(ImageView view)
    {
        super(view);
    }

    /**
     * Passes waitForLayout straight to Glide's deprecated constructor.
     */
    @Deprecated
    public BitmapTarget(ImageView view, boolean waitForLayout)
    {
        super(view, waitForLayout);
    }

    @Override
    public void setResource(Bitmap resource) {
        this.view.setImageBitmap(resource);
    }
}
