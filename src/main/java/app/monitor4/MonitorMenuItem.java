/*
 * Dev-kit menu entry for the monitor log. It supplies an icon, a name and priority 1, and on
 * launch starts WrapperActivity in a new task with fragment_index 20.
 */
package app.monitor4;

import android.content.Context;
import android.content.Intent;

import com.ixratia.devkit.R;
import com.ixratia.devkit.ui.base.WrapperActivity;

import devkit.menu.DevKitMenuItem;

public class MonitorMenuItem implements DevKitMenuItem {

    @Override
    public void launch(Context context) {
        Intent it = new Intent(context, WrapperActivity.class);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // No other extras are passed, unlike the adapter's tap, which sends index 21 with event
        // details.
        it.putExtra("fragment_index", 20);
        context.startActivity(it);
    }

    @Override
    public void onDismiss(Context context) {
    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public int getIcon() {
        return R.drawable.sz_monitor;
    }

    @Override
    public int getName() {
        return R.string.dk_filter_monitor_log;
    }
}
