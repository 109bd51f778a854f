/*
 * Supplies an image behind a content Uri through the context's ContentResolver, reported as a
 * local source. Decoding hands the resolver and Uri to the decoder, and raw reads open a stream
 * from the resolver.
 */
package app.image.source;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.sz.ucar.library.photofactory.preview.sketch.decode.DecodeParams;
import com.sz.ucar.library.photofactory.preview.sketch.decode.NotFoundGifLibraryException;
import com.sz.ucar.library.photofactory.preview.sketch.request.ImageFrom;

import app.photo.preview.DecodeResult;
import app.photo.preview.ImageDecoder;
import cache.DecodeOptions;

import java.io.IOException;
import java.io.InputStream;

public class UriImageSource implements ImageSource {

    private Uri uri;
    private Context context;
    private long contentLength = -1;

    public UriImageSource(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @Override
    public DecodeResult decode(String requestKey, String sizeKey, DecodeParams params, DecodeOptions decodeOption) throws NotFoundGifLibraryException {
        ContentResolver contentResolver = context.getContentResolver();
        return ImageDecoder.decodeUri(requestKey, sizeKey, params, getImageFrom(), decodeOption, contentResolver, uri);
    }

    @Override
    public InputStream openInputStream() throws IOException {
        // ContentResolver.openInputStream can return null instead of throwing.
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        if (inputStream != null)
            return inputStream;
        // A null stream is turned into an IOException that names the Uri, so callers always get a
        // stream or an exception.
        throw new IOException("ContentResolver.openInputStream() return null. " + uri.toString());
    }

    @Override
    public ImageFrom getImageFrom() {
        return ImageFrom.LOCAL;
    }
}
