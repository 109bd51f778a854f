/*
 * Turns an ImageRequest into a Glide bitmap load. A null URI never reaches Glide: the error
 * resource goes straight into the view, if there is one, and the listener is told the load failed.
 * Otherwise request options are built from the request's error, placeholder, cache, size and shape
 * settings. The bitmap is then delivered either to a listener-only target or into the view while
 * the listener watches. A request with neither a view nor a listener throws
 * IllegalArgumentException.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import imageloader.BaseImageRequest;
import imageloader.ImageLoadCallback;
import target.ResourceTarget;
import transition.ResourceTransition;

public class GlideImageLoader {
    /**
     * 根据请求配置加载图片
     *
     * @param request 请求配置对象
     */
    public void load(Context context, BaseImageRequest request) {
        // The argument must be an ImageRequest, or the cast throws ClassCastException.
        ImageRequest imageRequest = (ImageRequest) request;

        final ImageLoadCallback listener = imageRequest.getListener();
        if (imageRequest.getUri() == null) {
            if (imageRequest.getImageView() == null) {
                if (listener != null) {
                    listener.onFailed();
                } else {
                    throw new IllegalArgumentException("Neither image view nor listener is set for the image request");
                }
                return;
            }
            // Resource ids of 0 or less mean "none" here and in the options below.
            if (imageRequest.getErrorResId() > 0) {
                imageRequest.getImageView().setImageResource(imageRequest.getErrorResId());
            }
            if (listener != null) {
                listener.onFailed();
            }
            return;
        }

        // asBitmap makes every callback below receive a Bitmap.
        RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(context).asBitmap().load(imageRequest.getUri());
        com.bumptech.glide.request.BaseRequestOptions requestOption = new RequestOptions().centerCrop();

        if (imageRequest.getErrorResId() > 0) {
            requestOption = requestOption.error(imageRequest.getErrorResId());
        }
        if (imageRequest.getPlaceholderResId() > 0) {
            requestOption = requestOption.placeholder(imageRequest.getPlaceholderResId());
        }
        // When animate is false, the load bypasses Glide's memory cache.
        requestOption.skipMemoryCache(!imageRequest.isAnimate());

        if (imageRequest.getDiskCacheTactic() != null) {
            // SOURCE maps to DATA, which caches the original data, and RESULT maps to RESOURCE,
            // which caches the decoded and transformed result.
            switch (imageRequest.getDiskCacheTactic()) {
                case ALL:
                    requestOption = requestOption.diskCacheStrategy(DiskCacheStrategy.ALL);
                    break;
                case NONE:
                    requestOption = requestOption.diskCacheStrategy(DiskCacheStrategy.NONE);
                    break;
                case SOURCE:
                    requestOption = requestOption.diskCacheStrategy(DiskCacheStrategy.DATA);
                    break;
                case RESULT:
                    requestOption = requestOption.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                    break;
                default:
                    break;
            }
        }

        // A size override is applied as soon as either dimension is positive, with both stored
        // values passed as they are.
        if (imageRequest.getHeightPx() > 0 || imageRequest.getWidthPx() > 0) {
            requestOption = requestOption.override(imageRequest.getWidthPx(), imageRequest.getHeightPx());
        }
        if (imageRequest.isCircleCrop()) {
            requestOption = requestOption.transform(new CircleCrop());
        }
        // Each transform call replaces the bitmap transformation set before it, including
        // centerCrop, so with both flags only the rounded corners apply.
        if (imageRequest.getCornerRadius() > 0) {
            requestOption = requestOption.transform(new RoundedCorners(imageRequest.getCornerRadius()));
        }

        // Glide delivers to exactly one target. The listener is the target only when there is no
        // view; with a view it is told of the view's load.
        if (imageRequest.getImageView() == null) {
            if (listener != null) {
                // onStart is called before the load begins, in both branches.
                listener.onStart();
                requestBuilder.apply(requestOption).into(new ResourceTarget() {
                    public void onBitmapReady(Bitmap resource, ResourceTransition transition) {
                        Bitmap bitmap = null;
                        try {
                            // A mutable copy lets the listener change the bitmap without touching
                            // the one Glide manages. If copying throws or returns null, the
                            // original is passed instead.
                            bitmap = resource.copy(resource.getConfig(), true);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                        if (bitmap != null) {
                            listener.onSuccess(bitmap);
                        } else {
                            listener.onSuccess(resource);
                        }
                    }

                    @Override
                    public void onResourceReady(Object resource, ResourceTransition transition) {
                        // The cast holds because the request was built with asBitmap.
                        onBitmapReady((Bitmap) resource, transition);
                    }

                    @Override
                    public void onLoadFailed(Drawable placeholder) {
                        listener.onFailed();
                    }
                });
            } else {
                throw new IllegalArgumentException("Neither image view nor listener is set for the image request");
            }
        } else {
            if (listener != null) {
                listener.onStart();
                // Both callbacks return false, so Glide still puts the bitmap or the error
                // drawable into the view after the listener is told.
                requestBuilder = requestBuilder.listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        listener.onFailed();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        listener.onSuccess(resource);
                        return false;
                    }
                });
            }
            requestBuilder.apply(requestOption).into(imageRequest.getImageView());
        }
    }
}
