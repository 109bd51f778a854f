/*
 * Base DialogFragment that carries its text and window settings through the fragment's argument
 * Bundle. createArguments writes a builder's values, onCreate reads them back into fields and
 * picks a style, and onActivityCreated applies size, gravity, animation and cancel rules to the
 * dialog window. Subclasses inflate their own layout in createView and use setMessage and
 * addLayoutListener for the message text. Button outcomes go to an optional DialogListener and
 * view clicks to an optional ViewDialogListener, and both listeners are dropped when the view is
 * destroyed.
 */
package com.ixratia.usedcar.base.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.DialogFragment;

import com.ixratia.usedcar.base.R;
import com.ixratia.usedcar.base.widget.dialog.builder.BaseDialogBuilder;

public abstract class BaseDialog extends DialogFragment {
    /**
     * 0 means unset; it is replaced by getDialogWidth when the arguments are read or the window is
     * laid out.
     */
    private int width = 0;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int gravity = Gravity.CENTER;
    private int anim = R.style.AnimFade;
    private boolean cancelOnTouch = true;
    private boolean ableCancel = true;
    private boolean dimBg = true;
    private boolean cancelWithHost;
    protected Bundle args;
    protected String title;
    protected String msg;
    protected int msgTxtSize;
    protected int msgTxtColor;
    protected int msgWrapLineLimit;
    protected String[] msgLinkTxt;
    /**
     * -1 is the unset sentinel here, and readArguments overwrites it with whatever the arguments
     * hold.
     */
    protected int msgLinkTxtColor = -1;
    protected boolean msgLinkTxtUnderline = true;
    protected boolean titleKeepCenter;
    protected ViewDialogListener viewListener;
    protected DialogListener listener;

    public static class ViewDialogListener {
        /**
         * The default reports null arguments and returns false, the same value notifyViewClick
         * gives when no listener is set.
         */
        public boolean onViewClick(BaseDialog dialog, View view, DialogResult result) {
            BaseDialog.logNullArguments(dialog, view, result); // 这里只作为提示使用 只有错误才会有提示 不会影响正常业务逻辑
            return false;
        }
    }

    public static class DialogListener {
        /**
         * The defaults return true, matching what notifyPositive and notifyNegative return when no
         * listener is set.
         */
        public boolean onPositive(BaseDialog dialog, DialogResult result) {
            BaseDialog.logNullArguments(dialog, null, result); // 这里只作为提示使用 只有错误才会有提示 不会影响正常业务逻辑
            return true;
        }

        public boolean onNegative(BaseDialog dialog, DialogResult result) {
            BaseDialog.logNullArguments(dialog, null, result);
            return true;
        }

        public void onShow(BaseDialog dialog) {
        }

        public void onHide(BaseDialog dialog) {
        }
    }

    public BaseDialog setListener(DialogListener listener) {
        this.listener = listener;
        return this;
    }

    public BaseDialog setViewListener(@Nullable ViewDialogListener listener) {
        this.viewListener = listener;
        return this;
    }

    /**
     * 获取屏幕宽度
     *
     * @return px
     */
    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 把构建器中的配置写入参数 Bundle
     */
    protected Bundle createArguments(BaseDialogBuilder builder) {
        // Every key written here must match its key in readArguments. A mistyped key reads back as
        // 0, false or null instead of failing.
        Bundle args = new Bundle();

        //设置信息
        args.putString("title", builder.getTitle());
        args.putString("msg", builder.getMsg());
        args.putInt("msgTxtSize", builder.getMsgTxtSize());
        args.putInt("msgTxtColor", builder.getMsgTxtColor());
        args.putStringArray("msgLinkTxt", builder.getMsgLinkTxt());
        args.putInt("msgLinkTxtColor", builder.getMsgLinkTxtColor());
        args.putBoolean("msgLinkTxtUnderline", builder.isMsgLinkTxtUnderline());
        args.putInt("msgWrapLineLimit", builder.getMsgWrapLineLimit());
        args.putBoolean("titleKeepCenter", builder.isTitleKeepCenter());

        //设置样式
        args.putInt("width", builder.getWidth());
        args.putInt("height", builder.getHeight());
        args.putInt("gravity", builder.getGravity());
        args.putInt("offsetX", builder.getOffsetX());
        args.putInt("offsetY", builder.getOffsetY());
        args.putInt("anim", builder.getAnim());
        args.putBoolean("cancelWithHost", builder.isCancelWithHost());
        args.putBoolean("ableCancel", builder.isAbleCancel());
        args.putBoolean("cancelOnTouch", builder.isCancelOnTouch());
        args.putBoolean("dimBg", builder.isDimBg());
        return args;
    }

    public static class DialogResult<T> {
        private String message;
        private int code;

        public DialogResult(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    protected boolean notifyPositive(DialogResult result) {
        if (listener != null) {
            return listener.onPositive(this, result);
        }
        return true;
    }

    protected boolean notifyNegative(DialogResult result) {
        if (listener != null) {
            return listener.onNegative(this, result);
        }
        return true;
    }

    private boolean notifyViewClick(View view, DialogResult result) {
        if (viewListener != null) {
            return viewListener.onViewClick(this, view, result);
        }
        return false;
    }

    protected int getDialogWidth() {
        // This is 72 percent of the screen width, using integer division. For a 1080 px screen,
        // 1080 * 18 = 19440, and 19440 / 25 = 777 px.
        return getScreenWidth() * 18 / 25;
    }

    protected boolean onKeyBack(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (dialog == null) {
            return false;
        }

        // Back is consumed only on key-up and only when cancelWithHost is set; every other case
        // returns false so default handling runs. On key-up the dialog is dismissed, then the host
        // activity is finished unless it is null or destroyed.
        if (cancelWithHost && keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();

                Activity activity = getActivity();
                if (activity != null && !activity.isDestroyed()) {
                    activity.finish();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    protected abstract View createView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();

        // readArguments must run first, because dimBg, read from the arguments, chooses between
        // the dimmed and the undimmed style.
        setStyle(DialogFragment.STYLE_NO_TITLE, dimBg ? R.style.BaseDialog
                : R.style.BaseDialog_dim_disable);
    }

    private void readArguments() {
        // With no arguments the field defaults stay. When arguments exist, every value is
        // replaced, and a missing key yields 0 or false. So a Bundle lacking cancelOnTouch turns
        // outside-touch cancelling off.
        args = getArguments();
        if (args != null) {
            //设置信息
            title = args.getString("title");
            msg = args.getString("msg");
            msgTxtSize = args.getInt("msgTxtSize");
            msgTxtColor = args.getInt("msgTxtColor");
            msgLinkTxt = args.getStringArray("msgLinkTxt");
            msgLinkTxtColor = args.getInt("msgLinkTxtColor");
            msgLinkTxtUnderline = args.getBoolean("msgLinkTxtUnderline");
            msgWrapLineLimit = args.getInt("msgWrapLineLimit");
            titleKeepCenter = args.getBoolean("titleKeepCenter");

            // 解析样式
            width = args.getInt("width");
            if (width == 0) {
                width = getDialogWidth();
            }
            height = args.getInt("height");
            gravity = args.getInt("gravity");
            anim = args.getInt("anim");
            cancelWithHost = args.getBoolean("cancelWithHost");
            ableCancel = args.getBoolean("ableCancel");
            cancelOnTouch = args.getBoolean("cancelOnTouch");
            dimBg = args.getBoolean("dimBg");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Dialog dialog = getDialog();

        // 点击外部可取消
        dialog.setCanceledOnTouchOutside(cancelOnTouch);

        // setCancelable on the fragment also updates the dialog's own cancelable flag.
        setCancelable(ableCancel);
        final Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Width is checked for 0 again because readArguments leaves it at 0 when no arguments
            // were given.
            params.width = width == 0 ? getDialogWidth() : width;
            params.height = height;
            params.gravity = gravity;
            window.setWindowAnimations(anim);
            window.setAttributes(params);
        }

        dialog.setOnKeyListener(new KeyListener(this));
        // onShow fires only after the window attributes and key listener are in place.
        if (listener != null) {
            listener.onShow(this);
        }
    }

    public void onReady() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both listeners are released with the view, so a later onDismiss finds no listener to
        // call onHide on.
        listener = null;
        viewListener = null;
    }

    //隐藏弹窗的时候会触发
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listener != null) {
            listener.onHide(this);
        }
        super.onDismiss(dialog);
    }

    /**
     * Makes one logging call per null argument and never throws; arguments that are not null
     * produce nothing.
     */
    public static void logNullArguments(@Nullable BaseDialog dialog,
                                        @Nullable View view, @Nullable DialogResult result) {
        //这里只是提示 不会影响业务逻辑
        if (dialog == null) {
            com.sz.ucar.common.logger.c_2.b("Dialog is Null");
        }
        if (view == null) {
            com.sz.ucar.common.logger.c_2.b("View is Null");
        }
        if (result == null) {
            com.sz.ucar.common.logger.c_2.b("Dialog Result is Null");
        }
    }

    /**
     * 给文本窗口设置文本
     */
    public void setMessage(TextView label, String content) {
        // A null or empty link list renders the content as HTML. Otherwise the content is shown as
        // plain text with clickable spans, and any markup is not interpreted.
        if (msgLinkTxt == null || msgLinkTxt.length < 1) {
            setHtmlText(label, content);
        } else {
            setLinkText(label, content);
        }
    }

    @SuppressLint("WrongConstant")
    private void setHtmlText(TextView label, String content) {
        // Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY.
        label.setText(HtmlCompat.fromHtml(content, 0));
    }

    // 为每个可点击文本设置点击区域
    private void setLinkText(TextView label, String content) {
        SpannableString spannable = new SpannableString(content);
        int length = msgLinkTxt.length;
        for (int i = 0; i < length; i++) {
            String linkTxt = msgLinkTxt[i];
            LinkClickSpan span = new LinkClickSpan(this, label, i, linkTxt);
            // Only the first occurrence of each link text gets a span, and a text that is not
            // found is skipped while the others keep their index i. Example: content "Read terms
            // and privacy" with links "terms" and "privacy" gets spans 5 to 10 at index 0 and 15
            // to 22 at index 1.
            int start = content.indexOf(linkTxt);
            if (start >= 0) {
                spannable.setSpan(span, start, linkTxt.length() + start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        label.setText(spannable);
        // Without LinkMovementMethod the TextView would not route touches to the spans.
        label.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public interface LayoutCallback {
        void onLayout(int lineCount);
    }

    public void addLayoutListener(TextView textView, LayoutCallback callback, int msgWrapLineLimit) {
        // Each call adds another global layout listener; none is removed here.
        textView.getViewTreeObserver().addOnGlobalLayoutListener(
                new LayoutListener(this, textView, callback, msgWrapLineLimit));
    }

}
