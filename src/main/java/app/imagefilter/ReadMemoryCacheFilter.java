/*
 * Turns on memory-cache reading for requests that are CacheOptions; other option types are left
 * unchanged.
 */
package app.imagefilter;

import com.sz.ucar.library.photofactory.preview.sketch.request.CacheOptions;
import com.sz.ucar.library.photofactory.preview.sketch.request.RequestOptions;

public class ReadMemoryCacheFilter implements RequestFilter {

    @Override
    public void apply(RequestOptions request) {
        if (request instanceof CacheOptions) {
            ((CacheOptions)request).setReadMemoryCache(true);
        }
    }
}
