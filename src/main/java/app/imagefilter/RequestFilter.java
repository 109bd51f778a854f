/*
 * One step that modifies a RequestOptions in place; each implementation checks the option type
 * itself.
 */
package app.imagefilter;

import com.sz.ucar.library.photofactory.preview.sketch.request.RequestOptions;

public interface RequestFilter {

    public void apply(RequestOptions request);
}
