/*
 * Abstract fluent image request. Subclasses supply the setters, each returning a request to chain
 * on, and the two load targets. The short aliases only forward: placeholder, error and size go to
 * their setters; into with an ImageView goes to loadIntoView; and into with a callback, loadBitmap
 * and fetch all go to loadIntoListener.
 */
package imageloader;

import android.content.Context;
import android.widget.ImageView;

/**
 * 一次图片加载请求：先设置占位图、失败图、尺寸等，再加载到 ImageView 或回调。
 * placeholder / error / size / into / loadBitmap / fetch 是各 set 与 load 方法的简写。
 */
public abstract class BaseImageRequest {

    public abstract void loadIntoView(Context context, ImageView imageView);

    public abstract void loadIntoListener(Context context, ImageLoadCallback listener);

    public abstract BaseImageRequest setSize(int widthPx, int heightPx);

    public abstract BaseImageRequest setCircleCrop(boolean circleCrop);

    public abstract BaseImageRequest setErrorResId(int errorResId);

    public abstract BaseImageRequest setPlaceholderResId(int placeholderResId);

    public abstract BaseImageRequest setAnimate(boolean animate);

    public BaseImageRequest placeholder(int placeholderResId) {
        return setPlaceholderResId(placeholderResId);
    }

    public BaseImageRequest error(int errorResId) {
        return setErrorResId(errorResId);
    }

    public BaseImageRequest size(int widthPx, int heightPx) {
        return setSize(widthPx, heightPx);
    }

    public void into(Context context, ImageView imageView) {
        loadIntoView(context, imageView);
    }

    public void into(Context context, ImageLoadCallback listener) {
        loadIntoListener(context, listener);
    }

    public void loadBitmap(Context context, ImageLoadCallback listener) {
        loadIntoListener(context, listener);
    }

    public void fetch(Context context, ImageLoadCallback listener) {
        loadIntoListener(context, listener);
    }
}
