/*
 * Supplies a developer-kit menu entry with an icon, a name string and priority 1. Launching it
 * opens WrapperActivity in a new task with fragment_index 11, and dismissing it does nothing.
 */
package app.devkit2;

import android.content.Context;
import android.content.Intent;

import com.ixratia.devkit.R;
import com.ixratia.devkit.ui.base.WrapperActivity;

import devkit.menu.DevKitMenuItem;

/**
 * Description: 文件浏览工具入口
 */
public class FileExplorerTool implements DevKitMenuItem {

    @Override
    public int getIcon() {
        return R.drawable.sz_folder;
    }

    @Override
    public int getName() {
        return R.string.dk_kit_file_explorer;
    }

    @Override
    public void launch(Context context) {
        Intent intent = new Intent(context, WrapperActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this launch work when the context is not an Activity, such
        // as an application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fragment_index", 11);
        context.startActivity(intent);
    }

    @Override
    public void onDismiss(Context context) {

    }

    @Override
    public int getPriority() {
        return 1;
    }
}
