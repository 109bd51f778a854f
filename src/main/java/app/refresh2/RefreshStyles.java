/*
 * Holds the refresh header style used across the app, fixed at ROTATE and exposed only by a
 * getter.
 */
package app.refresh2;

import com.sz.ucar.library.recyclerload.util.RefreshHeaderStyle;

public class RefreshStyles {

    private static RefreshHeaderStyle style = RefreshHeaderStyle.ROTATE;

    public static RefreshHeaderStyle getStyle() {
        return style;
    }
}
