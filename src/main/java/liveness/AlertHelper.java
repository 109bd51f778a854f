/*
 * Shows a non-cancelable alert titled with the given reason. Its single button finishes the held
 * Activity, so the alert ends that screen. release clears the reference, and showAlert needs it
 * still set.
 */
package liveness;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class AlertHelper {

    private Activity activity;

    public AlertHelper(Activity activity) {
        this.activity = activity;
    }

    public void showAlert(String reason) {

        // setCancelable(false) stops back presses and outside taps, so the button is the only way
        // out.
        new AlertDialog.Builder(activity)
                .setTitle(reason)
                .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                }).setCancelable(false).create()
                .show();
    }

    public void release() {
        activity = null;
    }

}
