/*
 * Callback whose three loader entry points each pass down a chain to a final empty hook: onStart
 * to onLoadStarted, onSuccess through onBitmapLoaded and onLoaded to onLoadSuccess, and onFailed
 * through onFailure to onLoadFailed. Overriding a link in the middle without calling super stops
 * the chain there.
 */
package imageloader;

import android.graphics.Bitmap;

/**
 * 图片加载回调：开始、成功（拿到 Bitmap）、失败。
 * 每组里的几个方法是同一回调的不同叫法，只覆写其中一个即可（加载器调用 onStart / onSuccess / onFailed）。
 */
public abstract class ImageLoadCallback {

    public void onStart() {
        onLoadStarted();
    }

    public void onLoadStarted() {
    }

    public void onSuccess(Bitmap bitmap) {
        onBitmapLoaded(bitmap);
    }

    public void onBitmapLoaded(Bitmap bitmap) {
        onLoaded(bitmap);
    }

    public void onLoaded(Bitmap bitmap) {
        onLoadSuccess(bitmap);
    }

    public void onLoadSuccess(Bitmap bitmap) {
    }

    public void onFailed() {
        onFailure();
    }

    public void onFailure() {
        onLoadFailed();
    }

    public void onLoadFailed() {
    }
}
