/*
 * Declares a Glide-style target: size negotiation through SizeReadyCallback, load callbacks
 * carrying placeholder or error drawables, delivery of a typed resource with its transition, and
 * storage of the current Request, plus the lifecycle hooks of LifecycleListener.
 */
package app.image.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;

public interface ImageTarget<R> extends LifecycleListener
{
    void getSize(SizeReadyCallback cb);
    void onLoadCleared(Drawable placeholder);
    void onLoadFailed(Drawable errorDrawable);
    void onLoadStarted(Drawable placeholder);
    void onResourceReady(R resource, Transition<? super R> transition);

    void removeCallback(SizeReadyCallback cb);

    void setRequest(Request request);

    Request getRequest();
}
