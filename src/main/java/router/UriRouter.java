/*
 * Turns an incoming link into a page navigation. Each query parameter becomes a string extra, the
 * whole Uri is added under browser_param_uri, and the link's path is looked up as a route.
 */
package router;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

/**
 * 打开外部（浏览器）链接带进来的页面：链接的 path 即页面的路由路径，查询参数作为页面参数，
 * 链接本身放在 browser_param_uri 里交给页面自己解析。未知路径不跳转。
 */
public class UriRouter {

    private UriRouter() {
    }

    public static boolean open(Activity activity, Uri uri) {
        if (activity == null || uri == null) {
            return false;
        }
        Bundle bundle = new Bundle();
        for (String name : uri.getQueryParameterNames()) {
            bundle.putString(name, uri.getQueryParameter(name));
        }
        bundle.putParcelable("browser_param_uri", uri);
        // Request code -1 starts the page without waiting for a result.
        return PageRouter.getInstance().withPath(uri.getPath()).with(bundle).navigation(activity, -1);
    }
}
