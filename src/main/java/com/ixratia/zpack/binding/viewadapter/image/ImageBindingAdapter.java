/*
 * Static helpers that put images on views: loadImage passes any source Glide can load through
 * Glide with an optional placeholder, setImageResource sets a drawable id, and
 * bindDiscountVisibility shows or hides a view by its resource id. The other methods are aliases.
 */
package com.ixratia.zpack.binding.viewadapter.image;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片的绑定适配：网络图片经Glide加载，本地图片直接设置资源
 */
public class ImageBindingAdapter {

    /**
     * 加载网络图片
     *
     * @param url         图片地址，为空时显示占位图
     * @param placeholder 占位图资源，0表示无
     */
    public static void loadImage(ImageView imageView, Object url, int placeholder) {
        RequestOptions options = new RequestOptions();
        // With placeholder 0 the options stay empty; otherwise one drawable serves as placeholder,
        // error image and fallback for a null source.
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder).fallback(placeholder);
        }
        // Glide ties the request to the view's context, so the request follows that context's
        // lifecycle.
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    public static void setImageUri(ImageView imageView, Object url, int placeholder) {
        loadImage(imageView, url, placeholder);
    }

    public static void setImageUrl(ImageView imageView, Object url, int placeholder) {
        loadImage(imageView, url, placeholder);
    }

    /**
     * 设置本地图片资源，0时不改
     */
    public static void setImageResource(ImageView imageView, int resId) {
        if (resId != 0) {
            imageView.setImageResource(resId);
        }
    }

    public static void setImageResId(ImageView imageView, int resId) {
        setImageResource(imageView, resId);
    }

    public static void setImageRes(ImageView imageView, int resId) {
        setImageResource(imageView, resId);
    }

    public static void setResourceId(ImageView imageView, int resId) {
        setImageResource(imageView, resId);
    }

    /**
     * 显示给定的图片资源（如购物车行的勾选图标），0时隐藏
     */
    public static void bindDiscountVisibility(View view, int resId) {
        if (resId != 0 && view instanceof ImageView) {
            ((ImageView) view).setImageResource(resId);
        }
        // Id 0 hides the view even when it is not an ImageView, while a non-zero id makes any view
        // visible but only sets the image on an ImageView.
        view.setVisibility(resId != 0 ? View.VISIBLE : View.GONE);
    }
}
