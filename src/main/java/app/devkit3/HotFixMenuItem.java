/*
 * Dev-kit menu entry that opens WrapperActivity showing the hot-fix page, selected by fragment
 * index 17.
 */
package app.devkit3;

import android.content.Context;
import android.content.Intent;

import com.ixratia.devkit.R;
import com.ixratia.devkit.ui.base.WrapperActivity;

import devkit.menu.DevKitMenuItem;

public class HotFixMenuItem implements DevKitMenuItem {

    @Override
    public int getName() {
        return R.string.dev_kit_hot_fix;
    }

    @Override
    public int getPriority() {
        return 3;
    }

    @Override
    public int getIcon() {
        return R.drawable.sz_hot_fix;
    }

    @Override
    public void launch(Context context) {
        Intent intent = new Intent(context, WrapperActivity.class);
        // NEW_TASK lets this start from a non-Activity context, such as the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fragment_index", 17);
        context.startActivity(intent);
    }

    @Override
    public void onDismiss(Context context) {

    }
}
