/*
 * Dev kit menu entry for the API log, supplying an icon, a title and priority 1. launch opens
 * WrapperActivity in a new task with fragment_index 14, and onDismiss does nothing.
 */
package devkit.apilog;

import android.content.Context;
import android.content.Intent;

import com.ixratia.devkit.R;
import com.ixratia.devkit.ui.base.WrapperActivity;

import devkit.menu.DevKitMenuItem;

/**
 * 接口日志菜单项
 */
public class ApiLogMenuItem implements DevKitMenuItem {

    @Override
    public int getIcon() {
        return R.drawable.sz_log;
    }

    @Override
    public int getName() {
        return R.string.dev_kit_api_log;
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
        // NEW_TASK lets launch start the activity from a context that is not an Activity, such as
        // the application.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fragment_index", 14);
        context.startActivity(intent);
    }

}
