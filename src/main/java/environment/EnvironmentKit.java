/*
 * A dev kit entry that starts the app's environment switch screen. The menu shows it with priority
 * 1, a placeholder icon and the environment name string.
 */
package environment;

import android.content.Context;
import android.content.Intent;

import com.ixratia.devkit.R;

import devkit.menu.DevKitMenuItem;

/**
 * Dev kit menu entry that opens the app's environment switch (kept for the next start).
 */
public class EnvironmentKit implements DevKitMenuItem {

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public int getIcon() {
        return R.drawable.dk_kit_placeholder;
    }

    @Override
    public int getName() {
        return R.string.dk_kit_environment;
    }

    @Override
    public void launch(Context context) {
        Intent intent = new Intent();
        // The activity is named by a string, so this class has no compile-time link to it; if no
        // such activity is declared, startActivity throws ActivityNotFoundException.
        intent.setClassName(context, "com.ixratia.usedcar.start.EnvSwitchActivity");
        // Required when the context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onDismiss(Context context) {
    }
}
