/*
 * Supplies an image held in memory as a byte array. The origin passed to the constructor is
 * reported back unchanged and is not fixed to local.
 */
package app.image.source;

import com.sz.ucar.library.photofactory.preview.sketch.decode.DecodeParams;
import com.sz.ucar.library.photofactory.preview.sketch.decode.NotFoundGifLibraryException;
import com.sz.ucar.library.photofactory.preview.sketch.request.ImageFrom;

import app.photo.preview.DecodeResult;
import app.photo.preview.ImageDecoder;
import cache.DecodeOptions;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class ByteArrayImageSource implements ImageSource {
    private byte[] data;
    private ImageFrom imageFrom;


    @Override
    public InputStream openInputStream() {
        // Each call wraps the same array in a new stream, so every read starts at the first byte.
        return new ByteArrayInputStream(data);
    }

    public ByteArrayImageSource(byte[] data, ImageFrom imageFrom) {
        this.data = data;
        this.imageFrom = imageFrom;
    }

    @Override
    public ImageFrom getImageFrom() {
        return imageFrom;
    }

    @Override
    public DecodeResult decode(String requestKey, String sizeKey, DecodeParams params, DecodeOptions decodeOption) throws NotFoundGifLibraryException {
        // Decodes straight from the held array, so no IOException can arise here.
        return ImageDecoder.decodeBytes(requestKey, sizeKey, params, getImageFrom(), decodeOption, data);
    }
}
