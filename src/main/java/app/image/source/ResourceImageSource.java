/*
 * Supplies an image from an Android resource id, reported as a local source. Both decoding and raw
 * reads use the context's Resources with the same id.
 */
package app.image.source;

import android.content.Context;
import android.content.res.Resources;

import com.sz.ucar.library.photofactory.preview.sketch.decode.DecodeParams;
import com.sz.ucar.library.photofactory.preview.sketch.decode.NotFoundGifLibraryException;
import com.sz.ucar.library.photofactory.preview.sketch.request.ImageFrom;

import app.photo.preview.DecodeResult;
import app.photo.preview.ImageDecoder;
import cache.DecodeOptions;

import java.io.InputStream;

public class ResourceImageSource implements ImageSource {

    private Context context;
    private int resId;
    private long contentLength = -1;

    public ResourceImageSource(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    @Override
    public DecodeResult decode(String requestKey, String sizeKey, DecodeParams params, DecodeOptions decodeOption) throws NotFoundGifLibraryException {
        Resources resource = context.getResources();
        // The decoder gets the Resources and the id, so it loads the resource itself.
        return ImageDecoder.decodeResource(requestKey, sizeKey, params, getImageFrom(), decodeOption, resource, resId);
    }

    @Override
    public ImageFrom getImageFrom() {
        return ImageFrom.LOCAL;
    }

    @Override
    public InputStream openInputStream() {
        // Opens a new stream on each call; an id that does not exist makes Resources throw
        // NotFoundException.
        return context.getResources().openRawResource(resId);
    }
}
