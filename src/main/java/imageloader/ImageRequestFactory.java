/*
 * Creates app ImageRequest objects from URL strings. A null or empty URL becomes a null Uri
 * instead of being parsed, and fromUrl only forwards to load.
 */
package imageloader;

import android.net.Uri;
import android.text.TextUtils;

import app.image.ImageRequest;

/**
 * 图片加载入口：load(url) 生成请求，链式设置后 into 到 ImageView 或回调
 */
public class ImageRequestFactory {

    private ImageRequestFactory() {
    }

    /**
     * @param url 图片地址；空地址的请求直接失败（显示失败图）
     */
    public static BaseImageRequest load(String url) {
        return new ImageRequest(TextUtils.isEmpty(url) ? null : Uri.parse(url));
    }

    public static BaseImageRequest fromUrl(String url) {
        return load(url);
    }
}
