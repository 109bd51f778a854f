/*
 * Dev kit menu entry for weak network simulation. launch opens WrapperActivity in a new task with
 * fragment_index 13, and onDismiss does nothing.
 */
package devkit.weaknet;

import android.content.Context;
import android.content.Intent;

import com.ixratia.devkit.R;
import com.ixratia.devkit.ui.base.WrapperActivity;

import devkit.menu.DevKitMenuItem;

/**
 * 弱网模拟
 */
public class WeakNetworkMenuItem implements DevKitMenuItem {

    @Override
    public int getIcon() {
        return R.drawable.sz_loading;
    }

    @Override
    public int getName() {
        return R.string.dk_kit_weak_network;
    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public void onDismiss(Context context) {
    }

    @Override
    public void launch(Context context) {
        Intent intent = new Intent(context, WrapperActivity.class);
        // NEW_TASK is required when the given context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fragment_index", 13);
        context.startActivity(intent);
    }

}
