/*
 * Shows short, top-aligned toasts and keeps at most one on screen by cancelling the previous one,
 * which is held in a static field. Also shows an alert dialog that finishes its activity.
 */
package app.camera;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {
    /**
     * The last toast shown, or null after cancelToast.
     */
    private static Toast toast;

    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    /**
     * Skipped for a finishing activity. The dialog can't be dismissed with back or an outside
     * touch, and its single button finishes the activity.
     */
    public static void showDialog(final Activity activity, String msg) {
        if (!activity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(msg).setNegativeButton(
                    "确认", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            activity.finish();
                        }
                    });
            builder.setCancelable(false);
            builder.create().show();
        }
    }

    public static void showToast(Context context, String msg) {
        if (context != null) {
            cancelToast();
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            // The toast shows 30 px below the top edge.
            toast.setGravity(Gravity.TOP, 0, 30);
            toast.show();
        }
    }
}
