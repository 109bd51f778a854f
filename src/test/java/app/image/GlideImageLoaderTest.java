package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.ixratia.usedcar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import imageloader.ImageLoadCallback;

/**
 * An image request loaded through Glide.
 */
@RunWith(RobolectricTestRunner.class)
public class GlideImageLoaderTest {

    @Test
    public void aRequestHoldingAViewAndAListenerLoadsIntoTheViewAndTellsTheListener() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<String> told = new ArrayList<>();
        ImageLoadCallback listener = new ImageLoadCallback() {
            @Override
            public void onLoadFailed() {
                told.add("failed");
            }
        };
        // a picture that is not on this machine
        ImageRequest request = new ImageRequest(Uri.fromFile(new File(context.getCacheDir(), "gone.png")));
        request.setSize(8, 8).setErrorResId(R.drawable.default_error_vehicle_icon);
        request.loadIntoListener(context, listener);
        waitFor(told, 1);

        ImageView view = new ImageView(context);
        request.loadIntoView(context, view);
        waitFor(told, 2);
        assertEquals(2, told.size());
        assertNotNull("the error picture shows", view.getDrawable());
    }

    /** Glide loads on its own threads and answers on the main thread. */
    private static void waitFor(List<String> told, int count) throws InterruptedException {
        for (int i = 0; i < 100 && told.size() < count; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
