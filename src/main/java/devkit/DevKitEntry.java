/*
 * Adds a dev kit menu entry that opens the wrapper activity with a fragment index of 12. The entry
 * does nothing on dismiss and supplies a fixed priority, an icon resource and a label resource.
 */
package devkit;

import android.content.Context;
import android.content.Intent;

import com.ixratia.devkit.R;
import com.ixratia.devkit.ui.base.WrapperActivity;

import devkit.menu.DevKitMenuItem;

public class DevKitEntry implements DevKitMenuItem {

    @Override
    public void launch(Context context) {
        Intent intent = new Intent(context, WrapperActivity.class);
        // A Context that is not an Activity can only start an activity when this flag is set, so
        // launch works from any Context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // WrapperActivity reads this extra to pick which screen to show.
        intent.putExtra("fragment_index", 12);
        context.startActivity(intent);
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
        return R.drawable.sz_eraser;
    }

    @Override
    public int getName() {
        return R.string.dev_kit_clear;
    }
}
