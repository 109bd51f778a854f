/*
 * Common contract for image origins: raw byte access, where the image came from, and decoding to a
 * DecodeResult.
 */
package app.image.source;

import com.sz.ucar.library.photofactory.preview.sketch.decode.DecodeParams;
import com.sz.ucar.library.photofactory.preview.sketch.decode.NotFoundGifLibraryException;
import com.sz.ucar.library.photofactory.preview.sketch.request.ImageFrom;

import app.photo.preview.DecodeResult;
import cache.DecodeOptions;

import java.io.IOException;
import java.io.InputStream;

public interface ImageSource {

    /**
     * Callers own the returned stream and must close it.
     */
    InputStream openInputStream() throws IOException;

    ImageFrom getImageFrom();

    /**
     * The keys and options are passed through to the decoder for the source's own data.
     */
    DecodeResult decode(String requestKey, String sizeKey, DecodeParams params, DecodeOptions decodeOption) throws NotFoundGifLibraryException, IOException;
}
