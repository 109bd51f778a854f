/*
 * Used builder-style: with() keeps the application context, load and mode set the source and
 * scaling, and config() lazily creates the output settings. compress then runs the whole job at
 * once on the calling thread and reports through the callback.
 */
package app.image2;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import utils.PhotoUtils;

/**
 * 图片压缩：按模式缩放源图后以 config 的格式和质量写入新文件，结果经 ResultCallback 回调
 * （onStart → onSuccess/onError → onFinish）。
 * 模式 2：宽高限制在 config 的 maxWidth/maxHeight 内；模式 3：保持原尺寸，只重新编码。
 */
public class ImageCompressor {

    public static final int MODE_LIMIT_SIZE = 2;
    public static final int MODE_KEEP_SIZE = 3;

    private static final int DEFAULT_QUALITY = 80;

    private final Context context;
    private File source;
    /**
     * Defaults to MODE_KEEP_SIZE; any mode other than MODE_LIMIT_SIZE takes the same path.
     */
    private int mode = MODE_KEEP_SIZE;
    private CompressConfig config;

    private ImageCompressor(Context context) {
        // Only the application context is kept, so the compressor does not hold an Activity.
        this.context = context.getApplicationContext();
    }

    public static ImageCompressor with(Context context) {
        Checks.requireNonNull(context, "context == null");
        return new ImageCompressor(context);
    }

    public ImageCompressor load(File source) {
        this.source = source;
        return this;
    }

    public ImageCompressor mode(int mode) {
        this.mode = mode;
        return this;
    }

    /**
     * 输出配置，默认写入缓存目录下的新 JPEG 文件
     */
    public CompressConfig config() {
        if (config == null) {
            // Each compressor's default output gets its own random file name in the cache
            // directory.
            config = new CompressConfig(new File(context.getCacheDir(), "compress_" + UUID.randomUUID() + ".jpg"));
        }
        return config;
    }

    public void compress(ResultCallback callback) {
        // onFinish runs after onSuccess or onError. An exception thrown by onSuccess itself is
        // also caught and passed to onError before onFinish.
        callback.onStart();
        try {
            callback.onSuccess(compressToFile());
        } catch (Exception e) {
            callback.onError(e);
        }
        callback.onFinish();
    }

    private File compressToFile() throws IOException {
        // A null or missing source fails with IOException, which compress passes to onError.
        if (source == null || !source.exists()) {
            throw new IOException("source image not found: " + source);
        }
        CompressConfig cfg = config();
        Bitmap bitmap;
        if (mode == MODE_LIMIT_SIZE) {
            bitmap = PhotoUtils.decodeSampledBitmap(source.getAbsolutePath(), cfg.maxWidth, cfg.maxHeight);
        } else {
            bitmap = PhotoUtils.decodeSampledBitmap(source.getAbsolutePath(), 0, 0);
        }
        if (bitmap == null) {
            throw new IOException("can not decode image: " + source);
        }
        // A quality of 0 or less falls back to 80: for example 0 gives 80, while 65 stays 65.
        int quality = cfg.quality > 0 ? cfg.quality : DEFAULT_QUALITY;
        // try-with-resources closes the stream, and finally recycles the bitmap even if opening
        // the file or compressing throws.
        try (FileOutputStream out = new FileOutputStream(cfg.file)) {
            bitmap.compress(cfg.format, quality, out);
        } finally {
            bitmap.recycle();
        }
        return cfg.file;
    }
}
