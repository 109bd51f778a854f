/*
 * Supplies an image stored in the app's assets. Both decoding and raw reads look the file up by
 * assetName through the context's AssetManager, and the image is reported as a local source.
 */
package app.image.source;

import android.content.Context;
import android.content.res.AssetManager;

import com.sz.ucar.library.photofactory.preview.sketch.decode.DecodeParams;
import com.sz.ucar.library.photofactory.preview.sketch.decode.NotFoundGifLibraryException;
import com.sz.ucar.library.photofactory.preview.sketch.request.ImageFrom;

import app.photo.preview.DecodeResult;
import app.photo.preview.ImageDecoder;
import cache.DecodeOptions;

import java.io.IOException;
import java.io.InputStream;

public class AssetImageSource implements ImageSource {

    private String assetName;
    private Context context;
    private long contentLength = -1;

    public AssetImageSource(Context context, String assetName) {
        this.context = context;
        this.assetName = assetName;
    }

    @Override
    public DecodeResult decode(String requestKey, String sizeKey, DecodeParams params, DecodeOptions decodeOption) throws NotFoundGifLibraryException, IOException {
        AssetManager assetManager = context.getAssets();
        // The decoder gets the AssetManager and the name rather than a stream, so it opens the
        // asset itself.
        return ImageDecoder.decodeAsset(requestKey, sizeKey, params, getImageFrom(), decodeOption, assetManager, assetName);
    }


    @Override
    public ImageFrom getImageFrom() {
        return ImageFrom.LOCAL;
    }

    @Override
    public InputStream openInputStream() throws IOException {
        // Opens a new stream on each call, and the caller must close it.
        return context.getAssets().open(assetName);
    }
}
