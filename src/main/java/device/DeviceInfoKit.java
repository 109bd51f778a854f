/*
 * A dev kit menu entry with priority 1, a placeholder icon and the device info name string. launch
 * opens WrapperActivity with fragment index 1, and closing the menu needs no cleanup.
 */
package device;

import android.content.Context;
import android.content.Intent;

import com.ixratia.devkit.R;
import com.ixratia.devkit.ui.base.WrapperActivity;

import devkit.menu.DevKitMenuItem;

/**
 * Dev kit menu entry that opens the app and device information page (fragment index 1).
 */
public class DeviceInfoKit implements DevKitMenuItem {

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public int getIcon() {
        return R.drawable.dk_kit_placeholder;
    }

    @Override
    public int getName() {
        return R.string.dk_kit_device_info;
    }

    @Override
    public void launch(Context context) {
        Intent intent = new Intent(context, WrapperActivity.class);
        // NEW_TASK is required because the context passed in may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // WrapperActivity reads this extra to decide which fragment to show.
        intent.putExtra("fragment_index", 1);
        context.startActivity(intent);
    }

    @Override
    public void onDismiss(Context context) {
    }
}
