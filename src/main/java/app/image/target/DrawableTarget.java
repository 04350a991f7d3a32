/*
 * A raw-typed Glide ImageViewTarget that casts each loaded resource to Drawable and sets it on the
 * ImageView. A non-Drawable resource throws ClassCastException.
 */
package app.image.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public final class DrawableTarget extends ImageViewTarget
{
    public DrawableTarget(ImageView view)
    {
        super(view);
    }

    @Override
    public final void setResource(Object resource)
    {
        ((ImageView) this.view).setImageDrawable((Drawable) resource);
    }
}
