/*
 * A dev menu entry with a location icon and name. Launching it opens WrapperActivity with
 * fragment_index 19 as an extra, and dismissing it does nothing.
 */
package app.location;

import android.content.Context;
import android.content.Intent;

import com.ixratia.devkit.R;
import com.ixratia.devkit.ui.base.WrapperActivity;

import devkit.menu.DevKitMenuItem;

public class FakeLocationLauncher implements DevKitMenuItem {
    @Override
    public int getIcon() {
        return R.drawable.sz_location;
    }

    @Override
    public int getName() {
        return R.string.dk_fake_location;
    }

    @Override
    public void launch(Context context) {
        Intent intent = new Intent(context, WrapperActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity, such as
        // an application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fragment_index", 19);
        context.startActivity(intent);
    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public void onDismiss(Context context) {
    }
}
