package imageloader;

/**
 * 图片加载入口，同 ImageLoader2
 */
public class ImageLoader {

    private ImageLoader() {
    }

    public static BaseImageRequest load(String url) {
        return ImageLoader2.load(url);
    }
}
