/*
 * Dev kit menu item with priority 1, a log icon and a name string; launch starts the log screen by
 * its class name.
 */
package app.crash;

import android.content.Context;
import android.content.Intent;

import com.ixratia.devkit.R;

import devkit.menu.DevKitMenuItem;

/**
 * Dev kit menu entry that opens the crash log viewer (查看崩溃日志), which lists the logs the crash
 * handler saved.
 */
public class CrashKitEntry implements DevKitMenuItem {

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public int getIcon() {
        return R.drawable.sz_log;
    }

    @Override
    public int getName() {
        return R.string.dk_kit_crash;
    }

    @Override
    public void launch(Context context) {
        Intent intent = new Intent();
        // The activity is named by a string, so this module needs no compile-time reference to it.
        // A wrong name fails only when startActivity runs.
        intent.setClassName(context, "com.ixratia.usedcar.start.LogActivity");
        // NEW_TASK is needed because context may not be an Activity, and starting an activity from
        // a non-Activity context without this flag throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Nothing is held, so there is nothing to release when the menu closes.
     */
    @Override
    public void onDismiss(Context context) {
    }
}
