/*
 * Shows a drawable at once with no transition, first stopping any animation running on the target;
 * isAlwaysUse returns false.
 */
package image.display;

import android.graphics.drawable.Drawable;

import app.keyed.ImageAware;

/**
 * 最简单粗暴的图片显示器
 */
public class DefaultImageDisplayer implements ImageDisplayer {

    @Override
    public void display(ImageAware imageAware, Drawable drawable) {
        imageAware.clearAnimation();
        imageAware.setImageDrawable(drawable);
    }

    @Override
    public boolean isAlwaysUse() {
        return false;
    }

    @Override
    public String toString() {
        return "DefaultImageDisplayer";
    }
}
