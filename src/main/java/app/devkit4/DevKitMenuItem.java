/*
 * Dev-kit menu entry whose launch only resets DevKitUtils state, listed with the launcher icon and
 * the dev_kit_close label at priority 5.
 */
package app.devkit4;

import android.content.Context;

import com.ixratia.devkit.DevKitUtils;
import com.ixratia.devkit.R;

public class DevKitMenuItem implements devkit.menu.DevKitMenuItem {
    @Override
    public void launch(Context context) {
        // The context argument is unused; launching does nothing besides this reset.
        DevKitUtils.resetState();
    }

    @Override
    public void onDismiss(Context context) {

    }

    @Override
    public int getPriority() {
        return 5;
    }

    @Override
    public int getIcon() {
        return R.drawable.ic_launcher;
    }

    @Override
    public int getName() {
        return R.string.dev_kit_close;
    }
}
