package devkit.menu;

import android.content.Context;

/**
 * One dev kit menu entry: ordering, icon and label resources, and init/open/dismiss hooks.
 */
public interface DevKitMenuItem {

    int getPriority();

    int getIcon();

    int getName();

    void launch(Context context);

    void onDismiss(Context context);

    /**
     * Called once when the dev kit is set up with the application; most items need nothing then.
     */
    default void onAppInit(Context context) {
    }
}
