/*
 * Caps the request level of CacheOptions at LOCAL. A missing level, or one whose numeric level is
 * above LOCAL's, is set to LOCAL, while lower levels are kept. Other option types are left
 * unchanged.
 */
package app.imagefilter;

import com.sz.ucar.library.photofactory.preview.sketch.request.CacheOptions;
import com.sz.ucar.library.photofactory.preview.sketch.request.RequestLevel;
import com.sz.ucar.library.photofactory.preview.sketch.request.RequestOptions;

public class LocalLevelFilter implements RequestFilter {

    @Override
    public void apply(RequestOptions request) {
        if (request instanceof CacheOptions) {
            RequestLevel requestLevel = request.getRequestLevel();
            if (requestLevel == null
                    || requestLevel.getLevel() > RequestLevel.LOCAL.getLevel()) {

                request.setRequestLevel(RequestLevel.LOCAL);
            }
        }
    }
}
