/*
 * Fills the dev kit menu contract with constants: priority 1, a placeholder icon and the trace
 * name string. launch only shows a short toast of that name plus a note, and onDismiss does
 * nothing.
 */
package trace;

import android.content.Context;
import android.widget.Toast;

import com.ixratia.devkit.R;

import devkit.menu.DevKitMenuItem;

/**
 * Dev kit menu entry of a tool that this build does not have (its pages are not in the project):
 * it is listed, and opening it says so.
 */
public class TraceKit implements DevKitMenuItem {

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
        return R.string.dk_kit_trace;
    }

    @Override
    public void launch(Context context) {
        Toast.makeText(context, context.getString(R.string.dk_kit_trace) + "：本构建没有此工具", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDismiss(Context context) {
    }
}
