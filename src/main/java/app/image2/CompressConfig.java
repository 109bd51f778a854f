/*
 * Mutable holder of a File, maximum width and height, quality, and a Bitmap format that defaults
 * to JPEG.
 */
package app.image2;

import android.graphics.Bitmap;

import java.io.File;

public class CompressConfig {

    public int maxWidth;
    public int maxHeight;
    public Bitmap.CompressFormat format=Bitmap.CompressFormat.JPEG;
    public File file;
    public int quality;

    public CompressConfig(File file) {
        this.file = file;
    }
}
