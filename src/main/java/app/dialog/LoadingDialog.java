/*
 * Shows a loading dialog whose only content is one ToastView, sized to wrap that view and centred
 * on screen. The constructor builds the view and sets its message from a string resource. show()
 * switches the view's image on. Neither outside touches nor the back key close it, so the caller
 * must dismiss it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.sz.ucar.commonsdk.commonlib.R;
import com.sz.ucar.commonsdk.commonlib.toast.customview.ToastView;

public class LoadingDialog extends Dialog {
    private ToastView toastView;
     public LoadingDialog(Context context, int resid) {
        // Callers that only pass a message resource get the LoadingDialog style as the theme.
        this(context, R.style.LoadingDialogStyle, resid);
     }

     public LoadingDialog(Context context, int theme, int resId) {
        super(context, theme);
        initView(resId);
     }

    private void initView(int resId) {
        // The view has to exist before setMessage, which writes straight into it.
        toastView = new ToastView(this.getContext());
        setMessage(resId);
        this.setContentView(toastView, new ViewGroup.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,  WindowManager.LayoutParams.WRAP_CONTENT));
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
        this.setCanceledOnTouchOutside(false);
        // With cancelable false, the back key does not close the dialog either.
        this.setCancelable(false);
    }

    public void setMessage(int resId) {
        Resources res = getContext().getResources();
        // getString throws Resources.NotFoundException for an unknown id.
        String content = res.getString(resId);
        toastView.setMessage(content);
    }

    /**
     * 显示对话框
     */
    @Override
    public void show() {
        super.show();
        // The image settings are applied on every show, after the base show has attached the
        // window.
        if (toastView != null) {
            toastView.setImageType(3);
            toastView.setImageIsVisable(true);
        }
    }
}
