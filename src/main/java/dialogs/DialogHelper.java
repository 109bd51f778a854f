/*
 * Shows confirmation dialogs that back press and outside touches cannot close. showConfirmDialog
 * builds and shows the dialog. The two certification helpers pass it the same listener: the left
 * button closes the dialog and may send the user back to MainActivity, and the right button starts
 * the certification status check.
 */
package dialogs;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.home.ui.MainActivity;
import com.ixratia.usedcar.mine.ui.identity.AuthManager;
import com.ixratia.zpack.tips.dialog.BaseDialog;
import com.ixratia.zpack.tips.dialog.UnCancelableConfirmDialog;

import dialogconfig.DialogBuilder;
import dialogoptions.DialogOptions;

public class DialogHelper {
    /**
     * Returns the dialog that is already showing, so callers can keep or dismiss it. The listener
     * receives the left button, labelled cancelText, and the right button, labelled confirmText.
     */
    public static BaseDialog showConfirmDialog(FragmentActivity activity
            , final BaseDialog.DialogListener dialogListener
            , String title, String cancelText, String confirmText){
        //按钮文字
        final DialogOptions content= DialogOptions.create()
                .setBtnTxtLeft(cancelText)
                .setBtnTxtRight(confirmText);

        DialogBuilder builder = UnCancelableConfirmDialog.builder();
        builder.setOptions(content)
                .setTitle(title)
                .setAbleCancel(false)
                .setWidth(-1)
                .setHeight(-1)
                .setCancelOnTouch(false);
        UnCancelableConfirmDialog confirmDialog = UnCancelableConfirmDialog.newInstance(builder);
        confirmDialog.setListener(dialogListener);
        confirmDialog.show(activity.getSupportFragmentManager(), "");
        return confirmDialog;
    }

    /**
     * Uses hint as the dialog title, and takes the cancel and go-to-certification button labels
     * from string resources.
     */
    public static BaseDialog showCertifyDialogWithRedirect(final FragmentActivity activity
            , String hint, int namingType, boolean gotoAuth){
        return showConfirmDialog(activity, new BaseDialog.DialogListener(){
            @Override
            public boolean onLeftClick(BaseDialog dialog, BaseDialog.DialogResult dialogResult) {
                dialog.dismiss(); //关闭自己
                if(gotoAuth){
                    //参数1 上下文， 参数2 Activity class
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.putExtra("tab_index", 0);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                }
                return true;
            }
            @Override
            public boolean onRightClick(BaseDialog dialog, BaseDialog.DialogResult dialogResult) {
                // Leaves the dialog open and passes the dialog's host activity to AuthManager's
                // certification status check.
                AuthManager.getInstance().checkCertificationStatus(dialog.getActivity());
                return true;
            }
        }, hint, activity.getString(R.string.cancel)
                , activity.getString(R.string.create_order_go_to_certification_now));
    }

    /**
     * Behaves the same as showCertifyDialogWithRedirect: the same title, button labels and click
     * handling.
     */
    public static BaseDialog showCertifyDialog(final FragmentActivity activity
            , String hint, boolean gotoAuth){
        return showConfirmDialog(activity, new BaseDialog.DialogListener(){
            @Override
            public boolean onLeftClick(BaseDialog dialog, BaseDialog.DialogResult dialogResult) {
                dialog.dismiss(); //关闭自己
                if(gotoAuth){
                    //参数1 上下文， 参数2 Activity class
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.putExtra("tab_index", 0);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                }
                return true;
            }
            @Override
            public boolean onRightClick(BaseDialog dialog, BaseDialog.DialogResult dialogResult) {
                AuthManager.getInstance().checkCertificationStatus(dialog.getActivity());
                return true;
            }
        }, hint, activity.getString(R.string.cancel)
                , activity.getString(R.string.create_order_go_to_certification_now));
    }
}
