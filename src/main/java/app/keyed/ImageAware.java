/*
 * Two-method view abstraction, so the displayer can stop an animation and set a drawable without
 * knowing the concrete view.
 */
package app.keyed;

import android.graphics.drawable.Drawable;

/**
 * 显示图片的组件，图片显示器（image.display.ImageDisplayer）把图片交给它
 */
public interface ImageAware {

    void clearAnimation();

    void setImageDrawable(Drawable drawable);
}
