/*
 * Drives an image preview with a zoomable SketchImageView wrapped in a FrameLayout. loadImage must
 * come first: it creates both views, records the screen size and the state listener, and turns on
 * zoom, GIF decoding and read mode. Most other methods use imageView without a null check.
 * isPointInside classifies the image's size as tall, wide or normal and stores fitSize. canScroll,
 * reset, recycle, setZoomable and isZoomed branch on that classification.
 */
package com.sz.ucar.library.photofactory.preview.impl;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleObserver;

import ui.preview.OnViewDragListener;
import ui.preview.OnViewTapListener;
import ui.preview.PhotoPreviewController;
import ui.preview.PreviewStateListener;

import me.panpf.sketch.zoom.ImageZoomer;
import layout.ScreenUtils;

import me.panpf.sketch.SketchImageView;

///使用Sketch原始方式加载
public final class SketchContentLoaderImpl implements PhotoPreviewController, LifecycleObserver {

    /**
     * Captured in loadImage; screenWidth is part of the tall-image scroll math.
     */
    private int screenWidth;
    private int screenHeight;

    /**
     * The image's long side, set by isPointInside: width for wide images and height for tall ones;
     * left unchanged for normal images.
     */
    private int fitSize;

    private SketchImageView imageView;
    private PreviewStateListener listener;
    private FrameLayout container;
    /**
     * Set only by isPointInside; both false means a normal image.
     */
    private boolean tall = false;
    private boolean wide = false;

    @Override
    public void setOnViewTapListener(OnViewTapListener listener) {
        // Does nothing before loadImage. The tap is forwarded to the listener passed here, not to
        // the stored state listener.
        if (imageView == null) return;
        ImageZoomer zoomer = imageView.getZoomer();
        if (zoomer != null) {
            zoomer.setOnViewTapListener(new ImageZoomer.OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    listener.onTap(view, x, y);
                }
            });
        }
    }

    @Override
    public void setOnViewDragListener(OnViewDragListener listener) {
        if (imageView == null) return;
        ImageZoomer zoomer = imageView.getZoomer();
        if (zoomer != null) {
            // Only flings are reported: the end x and y go to the drag listener with imageView as
            // the view, and the start point is dropped.
            zoomer.setOnDragFlingListener(new ImageZoomer.OnDragFlingListener() {
                @Override
                public void onFling(float startX, float startY, float x, float y) {
                    listener.onDrag(imageView, x, y);
                }
            });
        }

    }

    @Override
    public void loadImage(Context context, String uri, String thumbUri, final PreviewStateListener listener) {
        // Each call replaces both the container and the image view.
        this.container = new FrameLayout(context);
        this.imageView = new SketchImageView(context);
        imageView.setZoomEnabled(true);
        imageView.getOptions().setDecodeGifImage(true);
        container.addView(imageView);
        screenWidth = ScreenUtils.getScreenWidth(context);
        screenHeight = ScreenUtils.getScreenHeight(context);
        this.listener = listener;
        ImageZoomer zoomer = imageView.getZoomer();
        if (zoomer != null) {
            zoomer.setReadMode(true);
        }
    }

    @Override
    public RectF getDisplayRect() {
        // Left empty if there is no zoomer; a fresh copy is returned either way.
        RectF rect = new RectF();
        ImageZoomer zoomer = imageView.getZoomer();
        if (zoomer != null) {
            zoomer.getDrawRect(rect);
        }
        return new RectF(rect);
    }

    @Override
    public void reset() {
        // Normal images go back to FIT_CENTER, and read mode is turned off for all images.
        if (!tall && !wide) {
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        ImageZoomer zoomer = imageView.getZoomer();
        if (zoomer != null) {
            zoomer.setReadMode(false);
        }
    }

    @Override
    public void resetMatrix() {
        ImageZoomer zoomer = imageView.getZoomer();
        if (zoomer != null) {
            // "resetMatrix" is passed to the zoomer as the reason for the reset.
            zoomer.reset("resetMatrix");
        }
    }

    @Override
    public boolean isAnimating() {
        // True only when the scale is more than 0.01 past the minimum, so float noise at rest does
        // not count.
        return imageView.getZoomer().getZoomScale() - imageView.getZoomer().getMinZoomScale() > 0.01F;
    }

    // 长图按纵向位置与缩放判断，宽图按横向位置判断，普通图按是否已放大判断
    @Override
    public boolean canScroll(boolean left, boolean right, boolean up, boolean down) {
        boolean result = false;
        // For tall images, horizontal moves are decided at once: left gives false, right gives
        // true. Only vertical moves reach the checks below.
        if (tall) {
            if (left) {
                return false;
            }
            if (right) {
                return !left;
            }
            Rect rect = new Rect();
            ImageZoomer zoomer = imageView.getZoomer();
            if (zoomer != null) {
                zoomer.getVisibleRect(rect);
            }
            RectF rectF = new RectF();
            ImageZoomer zoomer1 = imageView.getZoomer();
            if (zoomer1 != null) {
                zoomer1.getDrawRect(rectF);
            }
            if (listener != null) {
                // Reports vertical progress. Example: fitSize 3000, screenWidth 1080, draw top
                // -960 gives 960/1920 = 0.5.
                listener.onScaleChanged(Math.abs(rectF.top) / ((float) (fitSize - screenWidth)));
            }
            // case1: at fill scale, at the top, moving up. case2: within 0.01 of fill scale, not
            // at the top, and the drawn bottom is not screenWidth. case3: off fill scale and more
            // than 0.01 below max. case4: at fill scale, not moving up, and the drawn bottom
            // equals screenWidth. Any one of these allows the scroll.
            boolean case1 = imageView.getZoomer().getZoomScale() == imageView.getZoomer().getFillZoomScale() && rect.top == 0 && up;
            boolean case2 = (imageView.getZoomer().getFillZoomScale() - imageView.getZoomer().getZoomScale() <= 0.01F) && (rect.top != 0) && (screenWidth != (int) rectF.bottom);
            boolean case3 = !(imageView.getZoomer().getZoomScale() == imageView.getZoomer().getFillZoomScale()) && (imageView.getZoomer().getMaxZoomScale() - imageView.getZoomer().getZoomScale() > 0.01F);
            boolean case4 = imageView.getZoomer().getZoomScale() == imageView.getZoomer().getFillZoomScale() && !(up) && (screenWidth == (int) rectF.bottom);
            result = case1 || case2 || case3 || case4;
        } else if (wide) {
            Rect rect = new Rect();
            ImageZoomer zoomer = imageView.getZoomer();
            if (zoomer != null) {
                zoomer.getVisibleRect(rect);
            }
            // For wide images, a left move without down gives false. A right move gives true,
            // since left is then false or down is set. Other moves report progress and allow the
            // scroll if moving down or not yet near max zoom.
            if (!left || down) {
                if (!right) {
                    RectF rectF = new RectF();
                    ImageZoomer zoomer1 = imageView.getZoomer();
                    if (zoomer1 != null) {
                        zoomer1.getDrawRect(rectF);
                    }
                    if (listener != null) {
                        // Horizontal progress is the drawn left offset over the drawn width.
                        // Example: left -500, right 2500 gives 500/3000 ≈ 0.17.
                        listener.onScaleChanged(Math.abs(rectF.left) / Math.abs((rectF.right - rectF.left)));
                    }
                    boolean case5 = (imageView.getZoomer().getMaxZoomScale() - imageView.getZoomer().getZoomScale() > 0.01F);
                    result = (down || case5);
                } else {
                    result = !left;
                }
            }
        } else {
            // A normal image scrolls only when zoomed more than 0.01 above its minimum scale.
            result = (imageView.getZoomer().getZoomScale() > imageView.getZoomer().getMinZoomScale() && ((imageView.getZoomer().getZoomScale() - imageView.getZoomer().getMinZoomScale()) > 0.01F));
        }
        return result;
    }

    @Override
    public void recycle() {
        // Normal images keep zoom enabled; tall and wide images turn it off when a zoomer exists.
        if (!tall && !wide) {
            return;
        }
        ImageZoomer zoomer = imageView.getZoomer();
        if (zoomer != null) {
            imageView.setZoomEnabled(false);
        }
    }

    @Override
    public void setZoomable(boolean zoomable) {
        ImageZoomer zoomer = imageView.getZoomer();
        if (zoomer != null) {
            // Read mode is turned on whatever the arguments. CENTER_CROP applies only to normal
            // images, and only when zoomable is true.
            zoomer.setReadMode(true);
        }
        if (!tall && !wide && zoomable) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    @Override
    public void zoomTo(int outWidth, int outHeight, float resultScale) {
    }

    @Override
    public boolean isZoomed() {
        // Tall and wide images always count as zoomed.
        return wide || tall || isAnimating();
    }

    // 高度超过宽度2.5倍视为长图，宽度超过高度5倍且超过屏幕高度1.5倍视为宽图
    @Override
    public boolean isPointInside(int w, int h) {
        // Example: 1000x2600 is tall because 2600 > 2500. 6000x1000 on a 2340 px tall screen is
        // wide because 6000 > 5000 and 6000 > 3510. Both tests cannot pass for the same positive
        // size. The screen lookup uses imageView, so loadImage must run first.
        tall = h > w * 2.5f;
        wide = (w > h * 5 && w > ScreenUtils.getScreenHeight(imageView.getContext()) * 1.5);
        if (wide) {
            fitSize = w;
        } else if (tall) {
            fitSize = h;
        }


        // Normal images get CENTER_CROP, and the return value reports whether the image is tall or
        // wide.
        if (!tall && !wide) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        return tall || wide;
    }

    @Override
    public View getImageView() {
        return imageView;
    }


    @Override
    public View getOverlayView() {
        return container;
    }

    @Override
    public void release() {
    }
}
