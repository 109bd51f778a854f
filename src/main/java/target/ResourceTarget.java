/*
 * Subclasses must implement the onResourceReady that takes a ResourceTransition. Glide's own
 * callback forwards to it after wrapping the transition. The no-argument CustomTarget constructor
 * leaves the requested size at the original image size.
 */
package target;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import transition.ResourceTransition;

/**
 * 不绑定 View 的加载目标：按原图尺寸加载，资源就绪或失败时回调
 */
public abstract class ResourceTarget extends CustomTarget<Object> {

    public abstract void onResourceReady(Object resource, ResourceTransition transition);

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition<? super Object> transition) {
        onResourceReady(resource, new ResourceTransition(transition));
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
