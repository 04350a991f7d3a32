// Stand-in for RongCloud IMKit's GlideKitImageEngine: loads the kit's portraits with Glide,
// through the transformation a subclass may give.
package io.rong.imkit;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class GlideKitImageEngine {
    public void loadConversationPortrait(Context context, String url, ImageView imageView) {
        if (url == null) {
            imageView.setImageDrawable(null);
            return;
        }
        Glide.with(context.getApplicationContext()).load(url).transform(getPortraitTransformation()).into(imageView);
    }

    protected Transformation<Bitmap> getPortraitTransformation() {
        return new CenterCrop();
    }
}
