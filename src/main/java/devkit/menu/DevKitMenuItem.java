package devkit.menu;

import android.content.Context;

/**
 * One dev kit menu entry: ordering, icon and label resources, and open/dismiss hooks.
 */
public interface DevKitMenuItem {

    int getPriority();

    int getIcon();

    int getName();

    void launch(Context context);

    void onDismiss(Context context);
}
