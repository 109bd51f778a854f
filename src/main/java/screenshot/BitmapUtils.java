/*
 * Captures a laid-out view by drawing it onto a new ARGB_8888 bitmap of the same size. It also
 * writes a bitmap as a PNG named by the current time in milliseconds, creating the directory first
 * if needed.
 */
package screenshot;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 截图：把一个 View 画成位图，存为目录下的 PNG 文件
 */
public class BitmapUtils {

    /** 未布局（宽或高为 0）的 View 画不出来，返回 null */
    public static Bitmap fromView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static File save(Bitmap bitmap, String directory, Context context) throws IOException {
        File dir = new File(directory);
        // An existing directory is used as it is. Otherwise mkdirs must succeed, or the save fails
        // with an IOException before any file is opened.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + directory);
        }
        File file = new File(dir, "screenshot_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
