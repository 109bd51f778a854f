/*
 * Shows a new drawable by fading from the one currently displayed over duration milliseconds, 400
 * by default. DecodeResult drawables are set directly, and so is a cacheable drawable whose key
 * equals the key of the cacheable drawable already shown.
 */
package image.display;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import com.sz.ucar.library.photofactory.preview.sketch.util.SketchUtils;

import app.keyed.ImageAware;

import app.photo.preview.CacheableDrawable;
import app.photo.preview.CrossFadeDrawable;
import app.photo.preview.DecodeResult;
import app.photo.preview.NonTransitionableDrawable;

import java.util.Locale;

/**
 * 渐显显示器
 */
public class TransitionImageDisplayer implements ImageDisplayer {

    /**
     * 过渡时间
     */
    private int duration;

    private boolean alwaysUse;

    /**
     * No constructor sets crossFade, so it stays false and display passes true to
     * setCrossFadeEnabled.
     */
    private boolean crossFade;

    /**
     * Constructor
     *
     * @param duration  过渡时间，单位ms
     * @param alwaysUse 是否总是使用
     */
    public TransitionImageDisplayer(int duration, boolean alwaysUse) {
        this.duration = duration;
        this.alwaysUse = alwaysUse;
    }

    public TransitionImageDisplayer() {
        this(400, false);
    }

    /**
     * 显示图片
     *
     * @param imageAware 用于显示图片的组件
     * @param drawable   图片
     */
    @Override
    public void display(ImageAware imageAware, Drawable drawable) {
        // DecodeResult drawables skip the transition and replace the image at once.
        if (drawable instanceof DecodeResult) {
            imageAware.clearAnimation();
            imageAware.setImageDrawable(drawable);
        } else {
            Drawable oldDrawable = SketchUtils.getLastDrawable(imageAware.getDrawable());
            // When nothing is shown yet, the fade starts from a transparent layer, so the new
            // image simply fades in.
            if (oldDrawable == null) {
                oldDrawable = new ColorDrawable(Color.TRANSPARENT);
            }

            // 新旧图片的key相同时直接显示，不做过渡
            if (!(oldDrawable instanceof CacheableDrawable)
                    || (oldDrawable instanceof NonTransitionableDrawable)
                    || !(drawable instanceof CacheableDrawable)
                    || !((CacheableDrawable) oldDrawable).getKey().equals(
                    ((CacheableDrawable) drawable).getKey())) {
                // The transition runs if either drawable is not cacheable, if the old one is a
                // NonTransitionableDrawable, or if the keys differ; showing again a drawable with
                // the same cached key takes the else branch.
                TransitionDrawable transitionDrawable = new CrossFadeDrawable(oldDrawable, drawable);

                imageAware.clearAnimation();
                imageAware.setImageDrawable(transitionDrawable);
                transitionDrawable.setCrossFadeEnabled(!this.crossFade);
                transitionDrawable.startTransition(duration);
            } else {
                imageAware.setImageDrawable(drawable);
            }
        }
    }

    @Override
    public boolean isAlwaysUse() {
        return this.alwaysUse;
    }

    @Override
    public String toString() {
        // The default constructor gives "TransitionImageDisplayer(duration=400,alwaysUse=false)";
        // Locale.US keeps the digits ASCII in any device locale.
        return String.format(Locale.US, "%s(duration=%d,alwaysUse=%s)", "TransitionImageDisplayer", duration, alwaysUse);
    }
}
