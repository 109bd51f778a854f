/*
 * Caps the request level of MemoryOptions at MEMORY. A missing level, or one whose numeric level
 * is above MEMORY's, is set to MEMORY, while lower levels are kept. Other option types are left
 * unchanged.
 */
package app.imagefilter;

import com.sz.ucar.library.photofactory.preview.sketch.request.MemoryOptions;
import com.sz.ucar.library.photofactory.preview.sketch.request.RequestLevel;
import com.sz.ucar.library.photofactory.preview.sketch.request.RequestOptions;

public class MemoryLevelFilter implements RequestFilter {

    @Override
    public void apply(RequestOptions request) {
        if (request instanceof MemoryOptions) {
            RequestLevel requestLevel = request.getRequestLevel();
            if (requestLevel == null
                    || requestLevel.getLevel() > RequestLevel.MEMORY.getLevel()) {

                request.setRequestLevel(RequestLevel.MEMORY);
            }
        }
    }
}
