/*
 * A DevKitMenuItem whose launch opens WrapperActivity in a new task with fragment_index 2; it
 * reports priority 1 and an icon and name from resources.
 */
package app.devkit.webdoor;

import android.content.Context;
import android.content.Intent;

import com.ixratia.devkit.R;
import com.ixratia.devkit.ui.base.WrapperActivity;

import devkit.menu.DevKitMenuItem;

/**
 * 任意门入口
 */
public class WebDoorEntry implements DevKitMenuItem {
    @Override
    public int getIcon() {
        return R.drawable.sz_h5;
    }

    @Override
    public int getName() {
        return R.string.dk_kit_web_door;
    }

    @Override
    public void launch(Context context) {
        Intent intent = new Intent(context, WrapperActivity.class);
        // NEW_TASK lets launch start the activity from a non-Activity Context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fragment_index", 2);
        context.startActivity(intent);
    }

    /**
     * Nothing is cleaned up when the menu is dismissed.
     */
    @Override
    public void onDismiss(Context context) {

    }

    @Override
    public int getPriority() {
        return 1;
    }
}
