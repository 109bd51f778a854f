/*
 * Static shortcut whose load only forwards to ImageRequestFactory.load, so both return the same
 * kind of request.
 */
package imageloader;

/**
 * 图片加载入口，同 ImageRequestFactory
 */
public class ImageLoader {

    private ImageLoader() {
    }

    public static BaseImageRequest load(String url) {
        return ImageRequestFactory.load(url);
    }
}
