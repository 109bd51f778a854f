package image.display;

import android.graphics.drawable.Drawable;

import app.keyed.ImageAware;

/**
 * 图片显示器
 */
public interface ImageDisplayer {

    /**
     * 显示图片
     *
     * @param imageAware 用于显示图片的组件
     * @param drawable   图片
     */
    void display(ImageAware imageAware, Drawable drawable);

    /**
     * 是否总是使用
     */
    boolean isAlwaysUse();
}
