/*
 * Scales a decoded bitmap to the request's resize size by drawing it into a pooled bitmap. The
 * resize calculator from the Sketch configuration gives the output size and the source and
 * destination rectangles. When no resize applies, or the bitmap is recycled, the input comes back
 * unchanged.
 */
package imageprocess;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.sz.ucar.library.photofactory.preview.sketch.Sketch;
import com.sz.ucar.library.photofactory.preview.sketch.decode.ResizeCalculator;
import com.sz.ucar.library.photofactory.preview.sketch.request.Resize;

public class ResizeImageProcessor implements ImageProcessor {

    @Override
    public Bitmap process(Sketch sketch, Bitmap bitmap, Resize resize, boolean forceLowQualityImage) {
        // Drawing from a recycled bitmap would fail, so it is returned as is.
        if(bitmap.isRecycled()){
            return bitmap;
        }

        // resize
        if (resize != null && resize.getWidth() != 0 && resize.getHeight() != 0 && (bitmap.getWidth() != resize.getWidth() || bitmap.getHeight() != resize.getHeight())) {
            // A resize only runs when it is non-null, both sides are non-zero and the size
            // differs. For example, 400x300 with resize 200x200 gets a mapping, while 400x300 with
            // resize 400x300 is returned unchanged.
            ResizeCalculator.Mapping resizeCalculator;
            resizeCalculator = sketch.getConfiguration().getResizeCalculator()
                    .calculate(bitmap.getWidth(), bitmap.getHeight(), resize.getWidth(), resize.getHeight(), resize.getScaleType(), resize.getMode() == Resize.Mode.EXACTLY_SAME);

            Bitmap.Config bitmapConfig = bitmap.getConfig();
            if (bitmapConfig == null) {
                // Used when the bitmap reports no config: ARGB_4444 when low quality is forced,
                // otherwise ARGB_8888.
                bitmapConfig = forceLowQualityImage ? Bitmap.Config.ARGB_4444 : Bitmap.Config.ARGB_8888;
            }

            // The output takes the mapping's size, not always the requested one, and comes from
            // the shared bitmap pool.
            Bitmap resizeBitmap = sketch.getConfiguration().getBitmapPool().obtain(resizeCalculator.imageWidth, resizeCalculator.imageHeight, bitmapConfig);
            Canvas canvas = new Canvas(resizeBitmap);
            // Copies srcRect of the source into destRect of the new bitmap. The source is not
            // recycled here, so the caller still owns it.
            canvas.drawBitmap(bitmap, resizeCalculator.srcRect, resizeCalculator.destRect, null);
            return resizeBitmap;
        }
        return bitmap ;
    }

    @Override
    public String getKey() {
        return "Resize";
    }

    @Override
    public String toString() {
        return "ResizeImageProcessor";
    }
}
