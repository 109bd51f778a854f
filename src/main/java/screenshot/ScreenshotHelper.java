/*
 * Renders a TextView to a bitmap, saves it under a fixed directory on external storage and reports
 * the outcome with a long toast. All of this goes through one shared instance.
 */
package screenshot;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

public class ScreenshotHelper {
    private static ScreenshotHelper instance = new ScreenshotHelper();

    public static ScreenshotHelper getInstance() {
        if (instance == null)
            instance = new ScreenshotHelper();
        return instance;
    }

    private ScreenshotHelper() {
    }

    /**
     * Computed once when the class loads, from the external storage root plus a fixed subpath.
     */
    private static String directory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/doraemon/screenShooot/";

    public void captureView(Context context, TextView ll_layout) {
        try {
            Bitmap pic = BitmapUtils.fromView(ll_layout);
            if (pic == null) {
                // This same failure message also appears when saving throws IOException. The
                // success message is shown only after save returns.
                Toast.makeText(context, "\u622a\u56fe\u5931\u8d25", Toast.LENGTH_LONG).show();
            } else {
                BitmapUtils.save(pic, directory, context);
                Toast.makeText(context, "\u622a\u56fe\u6210\u529f", Toast.LENGTH_LONG).show();
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "\u622a\u56fe\u5931\u8d25", Toast.LENGTH_LONG).show();
        }
    }
}
