/*
 * A Glide decoder that accepts every source and wraps it, cast to File, in a FileResource without
 * reading the file; width, height and options are ignored. Both interface methods cast their
 * Object argument to File, so any other type throws ClassCastException.
 */
package image.file;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;

import java.io.File;

public class FileModelLoader implements ResourceDecoder {
    @Override
    public boolean handles(Object o, Options options) {
        return handlesFile((File) o, options);
    }

    @Override
    public Resource decode(Object model, int width, int height, Options options) {
        return buildLoadData((File) model, width, height,options);
    }

    public boolean handlesFile(File o, Options options) {
        return true;
    }

    public Resource buildLoadData(File o, int width, int height, Options options) {
        return new FileResource(o);
    }


}
