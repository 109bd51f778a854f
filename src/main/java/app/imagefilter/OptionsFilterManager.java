/*
 * Runs a fixed sequence of filters over one request: memory level, local level, memory-cache read,
 * disk-cache read, then custom filters in list order. Every null filter is skipped, so a manager
 * with none set leaves the request unchanged. The has methods report which built-in filters are
 * present.
 */
package app.imagefilter;

import com.sz.ucar.library.photofactory.preview.sketch.request.RequestOptions;

import java.util.List;

public class OptionsFilterManager {

    private MemoryLevelFilter memoryLevelFilter;
    private LocalLevelFilter localLevelFilter;
    private ReadDiskCacheFilter diskCacheFilter;
    private ReadMemoryCacheFilter memoryCacheFilter;
    private List customFilters;

    public void applyFilters(RequestOptions request) {
        // A null request is ignored rather than passed to any filter.
        if (request == null) {
            return;
        }


        if (memoryLevelFilter != null) {
            memoryLevelFilter.apply(request);
        }
        if (localLevelFilter != null) {
            localLevelFilter.apply(request);
        }

        if (memoryCacheFilter != null) {
            memoryCacheFilter.apply(request);
        }

        if (diskCacheFilter != null) {
            diskCacheFilter.apply(request);
        }

        List l = customFilters;
        if (l != null) {
            // The size is read once before the loop, and each entry is cast to RequestFilter, so
            // an entry of another type throws ClassCastException.
            for (int i = 0, size = l.size() ; i < size ; i ++) {
                RequestFilter requestFilter = (RequestFilter) l.get(i);
                requestFilter.apply(request);
            }
        }
    }

    public boolean hasDiskCacheFilter() {

        return diskCacheFilter != null;

    }

    public boolean hasMemoryCacheFilter() {

        return memoryCacheFilter != null;


    }

    public boolean hasBlankFilter() {

        // Always false; no filter field backs this check.
        return false;

    }

    public boolean hasLocalLevelFilter() {

        return localLevelFilter != null;

    }

    public boolean hasMemoryLevelFilter() {

        return memoryLevelFilter != null;

    }

    @Override
    public String toString() {
        return "OptionsFilterManager" ;
    }
}
