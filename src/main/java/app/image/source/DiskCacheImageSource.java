/*
 * Supplies an image from a disk cache snapshot. Decoding goes through the snapshot's file, while
 * raw reads use the snapshot's own input stream. The origin given at construction is reported
 * unchanged.
 */
package app.image.source;

import com.sz.ucar.library.photofactory.preview.sketch.decode.DecodeParams;
import com.sz.ucar.library.photofactory.preview.sketch.decode.NotFoundGifLibraryException;
import com.sz.ucar.library.photofactory.preview.sketch.request.ImageFrom;

import app.photo.preview.DecodeResult;
import app.photo.preview.ImageDecoder;
import cache.DecodeOptions;
import cache.DiskCache.DiskCacheSnapshot;

import java.io.FileNotFoundException;
import java.io.InputStream;

public class DiskCacheImageSource implements ImageSource {

    private DiskCacheSnapshot cache;
    private ImageFrom imageFrom;
    private long contentLength = -1;

    public DiskCacheImageSource(DiskCacheSnapshot cache, ImageFrom imageFrom) {
        this.cache = cache;
        this.imageFrom = imageFrom;
    }

    @Override
    public ImageFrom getImageFrom() {
        return imageFrom;
    }

    @Override
    public DecodeResult decode(String requestKey, String sizeKey, DecodeParams params, DecodeOptions decodeOption) throws NotFoundGifLibraryException {
        // Decodes from the file behind the snapshot, the same data that openInputStream reads.
        return ImageDecoder.decodeFile(requestKey, sizeKey, params, getImageFrom(), decodeOption, cache.getFile());
    }

    @Override
    public InputStream openInputStream() throws FileNotFoundException {
        // Each call asks the snapshot for a new stream; FileNotFoundException passes to the
        // caller.
        return cache.newInputStream();
    }

    public DiskCacheSnapshot getCache() {
        return cache;
    }

    /**
     * A plain marker stored for callers. Nothing in this class reads it.
     */
    private boolean flag;

    public boolean isFlag() {
        return flag;
    }

    /**
     * Returns this so the flag can be set in the same expression as construction.
     */
    public DiskCacheImageSource setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }
}
