/*
 * Image processor contract: process returns the bitmap to use, which may be the input itself.
 */
package imageprocess;

import android.graphics.Bitmap;

import com.sz.ucar.library.photofactory.preview.sketch.Sketch;
import com.sz.ucar.library.photofactory.preview.sketch.request.Resize;

import sketchbase.ImageProcessorBase;

public interface ImageProcessor extends ImageProcessorBase {

    Bitmap process(Sketch sketch, Bitmap bitmap, Resize resize, boolean forceLowQualityImage);
}
