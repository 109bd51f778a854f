/*
 * Supplies an image from a file on disk, reported as a local source. Decoding and raw reads both
 * use the same File given to the constructor.
 */
package app.image.source;

import com.sz.ucar.library.photofactory.preview.sketch.decode.DecodeParams;
import com.sz.ucar.library.photofactory.preview.sketch.decode.NotFoundGifLibraryException;
import com.sz.ucar.library.photofactory.preview.sketch.request.ImageFrom;

import app.photo.preview.DecodeResult;
import app.photo.preview.ImageDecoder;
import cache.DecodeOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class FileImageSource implements ImageSource {

    private File file;
    private long contentLength = -1;

    public FileImageSource(File file) {
        this.file = file;
    }

    @Override
    public ImageFrom getImageFrom() {
        return ImageFrom.LOCAL;
    }

    @Override
    public DecodeResult decode(String requestKey, String sizeKey, DecodeParams params, DecodeOptions decodeOption) throws NotFoundGifLibraryException {
        return ImageDecoder.decodeFile(requestKey, sizeKey, params, getImageFrom(), decodeOption, file);
    }

    @Override
    public InputStream openInputStream() throws FileNotFoundException {
        // Opens a new stream on each call; a missing file throws FileNotFoundException to the
        // caller.
        return new FileInputStream(file);
    }

    /**
     * Both arguments are ignored: the result is always the file given to the constructor, whatever
     * cache directory or key is passed.
     */
    public File getFile(File diskCacheDir, String cacheKey) {
        return file;
    }
}
