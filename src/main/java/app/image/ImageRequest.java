package app.image;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.sz.ucar.framework.image.DiskCacheTactic;

import imageloader.BaseImageRequest;
import imageloader.ImageLoadCallback;

/**
 * Builder-style image request. Size fields use -1 for unset and resource ids use 0 for unset; the
 * loader only applies values greater than zero.
 */
public class ImageRequest extends BaseImageRequest {
    private Uri uri;
    private ImageView imageView;
    private ImageLoadCallback listener;
    private int heightPx = -1;
    private int widthPx = -1;
    private int placeholderResId = 0;
    private int errorResId = 0;
    private boolean circleCrop = false;
    private int cornerRadius = 0;
    private boolean animate = true;
    private DiskCacheTactic diskCacheTactic;

    public ImageRequest(Uri uri) {
        this.uri = uri;
    }

    /**
     * 以某种方式显示加载的图片
     *
     * @param imageView 要显示加载图片的ImageView
     */
    @Override
    public void loadIntoView(Context context, ImageView imageView) {
        // A null, finishing or destroyed Activity context drops the request silently, so neither
        // the view nor the listener is touched or called back.
        if (!isContextAlive(context)) {
            return;
        }
        // Only the view is stored here. If a listener was also set by an earlier call, the loader
        // loads into the view and tells that listener too.
        this.imageView = imageView;
        new GlideImageLoader().load(context, this);

    }

    /**
     * 获取加载的图片
     *
     * @param listener 返回加载的资源
     */
    @Override
    public void loadIntoListener(Context context, ImageLoadCallback listener) {
        if (!isContextAlive(context)) {
            return;
        }

        // The view is not cleared here, so a request that already holds a view still loads into
        // that view, and the listener is told of that load.
        this.listener = listener;
        new GlideImageLoader().load(context, this);

    }

    /**
     * 设置图片显示大小
     *
     * @param widthPx  宽目标像素
     * @param heightPx 高目标像素
     */
    @Override
    public BaseImageRequest setSize(int widthPx, int heightPx) {
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        return this;
    }

    /**
     * 要显示加载图片为圆形
     *
     * @param circleCrop 是否裁剪为圆形
     */
    @Override
    public BaseImageRequest setCircleCrop(boolean circleCrop) {
        this.circleCrop = circleCrop;
        return this;
    }

    /**
     * 失败显示
     *
     * @param errorResId 失败显示资源
     */
    @Override
    public BaseImageRequest setErrorResId(int errorResId) {
        this.errorResId = errorResId;
        return this;
    }

    /**
     * placeHolder显示
     *
     * @param placeholderResId 占位符资源
     */
    @Override
    public BaseImageRequest setPlaceholderResId(int placeholderResId) {
        this.placeholderResId = placeholderResId;
        return this;
    }

    /**
     * 加载完成后是否使用动画显示
     * 默认动画
     *
     * @param animate true/false
     */
    @Override
    public BaseImageRequest setAnimate(boolean animate) {
        this.animate = animate;
        return this;
    }

    /**
     * Non-Activity contexts, such as the application context, always count as alive.
     */
    private boolean isContextAlive(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed() || ((Activity) context).isFinishing()) {
                return false;
            }
        }
        return true;
    }

    /**
     * No setter exists in this class, so this is null unless set elsewhere, and the loader then
     * skips the disk cache branch.
     */
    public DiskCacheTactic getDiskCacheTactic() {
        return diskCacheTactic;
    }


    public int getErrorResId() {
        return errorResId;
    }

    public int getHeightPx() {
        return heightPx;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public ImageLoadCallback getListener() {
        return listener;
    }

    public int getPlaceholderResId() {
        return placeholderResId;
    }

    /**
     * Always 0 unless changed elsewhere, which means the loader never applies rounded corners from
     * this class alone.
     */
    public int getCornerRadius() {
        return cornerRadius;
    }

    public Uri getUri() {
        return uri;
    }

    public int getWidthPx() {
        return widthPx;
    }

    public boolean isCircleCrop() {
        return circleCrop;
    }
    public boolean isAnimate() {
        return animate;
    }

}
