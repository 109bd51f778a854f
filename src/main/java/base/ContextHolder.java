/*
 * Static shortcut to BaseApplication's singleton, returned as a plain Context so callers need not
 * depend on that class.
 */
package base;

import android.content.Context;

import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;

/**
 * 全局 Application Context。
 */
public class ContextHolder {

    public static Context getContext() {
        return BaseApplication.getInstance();
    }
}
