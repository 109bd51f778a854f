/*
 * A DialogFragment base that keeps every display setting in its arguments bundle and copies it
 * into fields in onCreate, so subclasses only inflate and bind their layout in createContentView.
 * Subclass factories fill the bundle through buildArguments plus their own button keys. onCreate
 * reads the bundle and picks the dimmed or undimmed theme, onCreateView delegates to the subclass,
 * and onActivityCreated applies size, gravity, animation, cancel rules and the back-key handler to
 * the window before calling onReady. Button and link clicks go through the dispatch methods to the
 * listeners, whose boolean result decides whether the dialog dismisses itself; the listeners are
 * plain fields set after construction and cleared when the view is destroyed.
 */
package com.ixratia.zpack.tips.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.DialogFragment;

import com.ixratia.zpack.tips.R;

import logging.AppLogger;

import dialogconfig.DialogData;

/**
 * 弹窗抽象类，实现自定义弹窗，需要继承此抽象类
 */
public abstract class BaseDialog extends DialogFragment {

    /**
     * The bundle from getArguments, kept so subclasses can read their own keys such as button
     * labels; it is null when no arguments were set.
     */
    protected Bundle arguments;
    /**
     * 标题
     */
    protected String title;

    /**
     * 消息
     */
    protected String msg;

    /**
     * 消息尺寸
     */
    protected int msgTxtSize;

    /**
     * 消息颜色
     */
    protected int msgTxtColor;

    /***
     * 消息中部分文字可点击事件
     */
    protected String[] msgLinkTxt;

    /**
     * 消息可点击文字颜色
     */
    protected int msgLinkTxtColor = -1;

    /**
     * 消息可点击文字下划线
     */
    protected boolean msgLinkTxtUnderline = true;

    /**
     * 消息最大行
     */
    protected int msgWrapLineLimit;

    /**
     * 标题居中
     */
    protected boolean titleKeepCenter;
    /**
     * Receives the button callbacks plus onReady and onDismissed; while it is null every button
     * click dismisses the dialog.
     */
    protected DialogListener listener;

    /**
     * Receives taps on link spans; while it is null a tap does nothing and the dialog stays open.
     */
    protected LinkClickListener linkClickListener;


    /**
     * 0 means no width was given; both readArguments and onActivityCreated replace it with
     * getDefaultWidth().
     */
    private int width = 0;
    /**
     * This field and the ones below keep their initial values only when the fragment has no
     * arguments; otherwise readArguments overwrites each one from the bundle, where a missing key
     * reads as 0 or false.
     */
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int gravity = Gravity.CENTER;
    private int anim = R.style.AnimFade;
    private boolean cancelOnTouch = true;
    private boolean ableCancel = true;

    /**
     * 显示背景
     */
    private boolean dimBg = true;

    /***
     * 按下返回键取消宿主
     */
    private boolean cancelWithHost;

    /***
     * 通过消息行数指定对齐方式
     */
    public interface LineCountListener {
        /**
         * Called once with the measured line count of the message, before the message gravity is
         * set.
         */
        void onLineCount(int line);
    }

    /**
     * The message is parsed as legacy HTML, so tags such as <b> or <br> are rendered instead of
     * being shown literally.
     */
    private void setPlainText(TextView target, String input) {
        target.setText(HtmlCompat.fromHtml(input, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    /***
     * 消息部分文本可点击
     * @param target
     * @param input
     */
    private void setLinkText(final TextView target, final String input) {
        // The link path wraps the raw text without any HTML parsing, so markup in msg shows as
        // literal characters whenever link texts are set.
        SpannableString spannableString = new SpannableString(input);//spannableString.toString()就是检测的文本
        // Each link text gets its own span, and its position in msgLinkTxt becomes the
        // DialogResult index. For example, msg "Read the Terms and Privacy" with links
        // {"Terms","Privacy"} spans 9 to 14 as index 0 and 19 to 26 as index 1.
        for (int i = 0, len = msgLinkTxt.length; i < len; i++) {
            final int index = i;
            final String linkText = msgLinkTxt[i];
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {//设置点击事件
                    // The dialog closes only when the link listener returns true; with no
                    // listener, or with the default LinkClickListener, the result is false and it
                    // stays open.
                    if (dispatchLinkClick(target, new DialogResult(index, linkText))) {
                        dismiss();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    //设置链接颜色
                    if (msgLinkTxtColor == -1) {
                        // -1 means no link colour was given; the default colour resource is
                        // resolved on first draw and stored back into the field, so later spans
                        // reuse it.
                        msgLinkTxtColor = ResourcesCompat.getColor(getResources(), R.color.color_2d72d9, null);
                    }
                    ds.setColor(msgLinkTxtColor);
                    //设置链接下划线
                    ds.setUnderlineText(msgLinkTxtUnderline);
                }
            };
            // indexOf finds only the first occurrence, so a repeated link text is clickable once,
            // and a link text missing from msg gets no span at all.
            int start = input.indexOf(linkText);
            if (start >= 0) {
                int end = start + linkText.length();
                // Text typed at the start edge joins the link; text typed at the end edge does
                // not.
                spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置文字点击之后的效果
            }
        }
        target.setText(spannableString);//设置文本
        // Without LinkMovementMethod the spans would be drawn but would not receive taps.
        target.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
    }

    /***
     * 消息文本可点击回调
     */
    public static class LinkClickListener {
        /**
         * The default returns false, so a link tap leaves the dialog open; override it to act on
         * the tap, and return true to dismiss.
         */
        public boolean onLinkClick(BaseDialog dialog, View btn, DialogResult result) {
            logNullArgs(dialog, btn, result);
            return false;
        }
    }

    /**
     * 参数为null时输出日志
     */
    public static void logNullArgs(BaseDialog dialog, View btn, DialogResult result) {
        // Each null argument is logged on its own line; nothing is thrown, and the caller goes on
        // with the null values.
        if (dialog == null) {
            AppLogger.log("Dialog is Null");
        }
        if (btn == null) {
            AppLogger.log("View is Null");
        }
        if (result == null) {
            AppLogger.log("Dialog Result is Null");
        }
    }

    /**
     * Base callback class with no-op lifecycle hooks; subclass it and override only the callbacks
     * you need.
     */
    public static class DialogListener {

        /**
         * 弹框准备完毕回调
         */
        public void onReady(BaseDialog dialog) {
        }

        /**
         * 弹框消失回调
         */
        public void onDismissed(BaseDialog dialog) {
        }

        /****
         * 弹框左边按钮点击回调
         */
        public boolean onLeftClick(BaseDialog dialog, DialogResult result) {
            // Returning true from either click callback tells the dialog to dismiss, and this
            // default returns true.
            logNullArgs(dialog, null, result);
            return true;
        }

        /****
         * 弹框右边按钮点击回调
         */
        public boolean onRightClick(BaseDialog dialog, DialogResult result) {
            logNullArgs(dialog, null, result);
            return true;
        }
    }

    /**
     * 按钮点击回调：左侧按钮为取消（cancel / negative），右侧或唯一按钮为确认（confirm / positive）。
     * 各组方法名是同一回调的不同叫法，只覆写其中一个即可；返回 true 时关闭弹窗。
     */
    public static class DialogClickListener extends DialogListener {

        /**
         * The left button runs the chain onCancelClick, onNegativeClick, onCancel, each calling
         * the next, so overriding an earlier step stops the later ones from being called.
         */
        @Override
        public boolean onLeftClick(BaseDialog dialog, DialogResult result) {
            return onCancelClick(dialog, new DialogButton(result));
        }

        @Override
        public boolean onRightClick(BaseDialog dialog, DialogResult result) {
            // The right or single button runs onConfirmClick, onPositiveClick, onConfirm,
            // onButtonClick in turn; the same cut-off applies when an earlier step is overridden.
            return onConfirmClick(dialog, new DialogButton(result));
        }

        public boolean onCancelClick(BaseDialog dialog, DialogButton button) {
            return onNegativeClick(dialog, button);
        }

        public boolean onNegativeClick(BaseDialog dialog, DialogButton button) {
            return onCancel(dialog, button);
        }

        public boolean onCancel(BaseDialog dialog, DialogButton button) {
            return true;
        }

        public boolean onConfirmClick(BaseDialog dialog, DialogButton button) {
            return onPositiveClick(dialog, button);
        }

        public boolean onPositiveClick(BaseDialog dialog, DialogButton button) {
            return onConfirm(dialog, button);
        }

        public boolean onConfirm(BaseDialog dialog, DialogButton button) {
            return onButtonClick(dialog, button);
        }

        /**
         * End of the confirm chain; the default true dismisses the dialog.
         */
        public boolean onButtonClick(BaseDialog dialog, DialogButton button) {
            return true;
        }
    }

    /**
     * 被点击的按钮：索引与文字同 DialogResult（左侧 -1，右侧或唯一按钮 0）
     */
    public static class DialogButton {
        private final int index;
        private final String name;

        DialogButton(DialogResult result) {
            // A null result gives index 0 and a null name, the same index that a right-button
            // click carries.
            this.index = result == null ? 0 : result.index;
            this.name = result == null ? null : result.name;
        }

        public int getIndex() {
            return index;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Returns false when there is no link listener, so a link tap without one never dismisses the
     * dialog.
     */
    private boolean dispatchLinkClick(View btn, DialogResult result) {
        if (linkClickListener != null) {
            return linkClickListener.onLinkClick(this, btn, result);
        }
        return false;
    }//end method dispatchLinkClick(View btn, DialogResult result)


    /**
     * Returns true when there is no listener, so a button without one dismisses the dialog.
     */
    protected boolean dispatchLeftClick(DialogResult result) {
        if (listener != null) {
            return listener.onLeftClick(this, result);
        }
        return true;
    }//end method dispatchLeftClick(DialogResult result)

    protected boolean dispatchRightClick(DialogResult result) {
        if (listener != null) {
            return listener.onRightClick(this, result);
        }
        return true;
    }//end method dispatchRightClick(DialogResult result)

    /**
     * Passed to click callbacks: the index identifies the button or link, and the name carries the
     * text given when it was created, which is the message for buttons and the link text for
     * links.
     */
    public static class DialogResult {
        /**
         * 返回索引值
         */
        private int index;
        /**
         * 返回的文字内容
         */
        private String name;

        public DialogResult(int index, String name) {
            this.index = index;
            this.name = name;
        }

        public int getIndex() {
            return index;
        }

        public String getName() {
            return name;
        }
    }

    /***
     * Dialog最终展示时的内容
     */
    protected abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Layout building is left to the subclass; by this point onCreate has already filled the
     * fields from the arguments.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(inflater, container, savedInstanceState);
    }//end method onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)


    protected int getDefaultWidth() {
        // Gives 72% of the screen width, multiplying before dividing so integer truncation happens
        // only once: 1080 px gives 1080 * 18 / 25 = 777.
        return getScreenWidth() * 18 / 25;
    }//end method getDefaultWidth()


    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }//end method getScreenWidth()

    /**
     * Every key written here must match the key readArguments reads back; subclasses add their own
     * keys to the returned bundle before calling setArguments.
     */
    protected Bundle buildArguments(DialogData data) {
        Bundle args = new Bundle();
        args.putString("title", data.getTitle());
        args.putString("msg", data.getMsg());
        args.putInt("msgTxtSize", data.getMsgTxtSize());
        args.putInt("msgTxtColor", data.getMsgTxtColor());
        args.putStringArray("msgLinkTxt", data.getMsgLinkTxt());
        args.putInt("msgLinkTxtColor", data.getMsgLinkTxtColor());
        args.putBoolean("msgLinkTxtUnderline", data.isMsgLinkTxtUnderline());
        args.putInt("msgWrapLineLimit", data.getMsgWrapLineLimit());
        args.putBoolean("titleKeepCenter", data.isTitleKeepCenter());
        args.putInt("width", data.getWidth());
        args.putInt("height", data.getHeight());
        args.putInt("gravity", data.getGravity());
        args.putInt("offsetX", data.getOffsetX());
        args.putInt("offsetY", data.getOffsetY());
        args.putInt("anim", data.getAnim());
        args.putBoolean("cancelWithHost", data.isCancelWithHost());
        args.putBoolean("ableCancel", data.isAbleCancel());
        args.putBoolean("cancelOnTouch", data.isCancelOnTouch());
        args.putBoolean("dimBg", data.isDimBg());
        return args;
    }

    /***
     * 保证各个Dialog通过Builder设定的参数传递
     */
    private void readArguments() {
        // Runs from onCreate, before any view exists, so createContentView can rely on these
        // fields.
        arguments = this.getArguments();
        if (arguments != null) {
            title = arguments.getString("title");
            msg = arguments.getString("msg");
            msgTxtSize = arguments.getInt("msgTxtSize");
            msgTxtColor = arguments.getInt("msgTxtColor");
            msgLinkTxt = arguments.getStringArray("msgLinkTxt");
            msgLinkTxtColor = arguments.getInt("msgLinkTxtColor");
            msgLinkTxtUnderline = arguments.getBoolean("msgLinkTxtUnderline");
            msgWrapLineLimit = arguments.getInt("msgWrapLineLimit");
            titleKeepCenter = arguments.getBoolean("titleKeepCenter");
            width = arguments.getInt("width");
            // A stored width of 0 means none was given, so the default width of 72% of the screen
            // is used instead.
            if (width == 0) {
                width = getDefaultWidth();
            }
            height = arguments.getInt("height");
            gravity = arguments.getInt("gravity");
            anim = arguments.getInt("anim");
            cancelWithHost = arguments.getBoolean("cancelWithHost");
            ableCancel = arguments.getBoolean("ableCancel");
            cancelOnTouch = arguments.getBoolean("cancelOnTouch");
            dimBg = arguments.getBoolean("dimBg");
        }
    }

    /***
     * 设定弹出框基本属性
     * @param savedInstanceState
     */

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must be read before setStyle, because dimBg chooses between the dimmed and
        // the undimmed theme.
        readArguments();
        setStyle(STYLE_NO_TITLE, dimBg ? R.style.BaseDialog : R.style.BaseDialog_dim_disable);
    }//end method onCreate(@Nullable Bundle savedInstanceState)


    /***
     * 设定弹出框基本属性
     * @param savedInstanceState
     */

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Window settings are applied here because the dialog and its window exist only after
        // onCreate.
        Dialog dialog = getDialog();
        // cancelOnTouch covers only taps outside the dialog, while ableCancel, through
        // setCancelable, also covers the back key.
        dialog.setCanceledOnTouchOutside(cancelOnTouch);
        setCancelable(ableCancel);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // The window takes the width read from arguments, or the default width when none was
            // set.
            params.width = width != 0 ? width : getDefaultWidth();
            params.height = height;
            params.gravity = gravity;
            window.setWindowAnimations(anim);
            window.setAttributes(params);//将参数赋给压当前使用的window
        }
        // Every key event is routed to onKeyBack, which subclasses may override.
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return onKeyBack(dialog, keyCode, event);
            }
        });
        // onReady fires only after the window has its final size, position and cancel rules.
        if (listener != null) {
            listener.onReady(this);
        }
    }//end method onActivityCreated(@Nullable Bundle savedInstanceState)

    /***
     * 弹窗键控回调
     * @param dialog
     * @param keyCode
     * @param event
     * @return
     */
    protected boolean onKeyBack(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (dialog == null) {
            return false;
        }
        // Only the back key's up event, and only with cancelWithHost set, closes the dialog and
        // finishes the host; returning true consumes that event. Every other key returns false and
        // gets default handling; for example, back cancels the dialog when ableCancel is true.
        if (cancelWithHost && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dismiss();
            Activity host = getActivity();
            // Finishing is skipped when the host activity is already destroyed.
            if (host != null && !host.isDestroyed()) {
                host.finish();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Listeners are dropped together with the view. They are never written to the arguments,
        // so a dialog recreated from its bundle has none until setListener is called again.
        listener = null;
        linkClickListener = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // onDismissed runs before the fragment's own dismiss handling.
        if (listener != null) {
            listener.onDismissed(this);
        }
        super.onDismiss(dialog);
    }

    public void setMessage(TextView target, String msg) {
        // A null or empty link array means there are no spans, so the message takes the HTML path.
        if (msgLinkTxt == null || msgLinkTxt.length < 1) {
            setPlainText(target, msg);
        } else {
            setLinkText(target, msg);
        }
    }//end method setMessage(TextView target, String msg)

    /***
     * 根据文本行数居中或居左显示
     * @param view
     * @param limit
     */
    public void alignByLineCount(final TextView view, final LineCountListener callback, final int limit) {
        // The listener waits for the first layout, because getLineCount returns 0 until the text
        // has a layout.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int lines = view.getLineCount();
                if (callback != null) {
                    callback.onLineCount(lines);
                }
                // Above the limit the text aligns to the start, otherwise it is centred; with a
                // limit of 2, a three-line message goes to the start and a two-line one stays
                // centred.
                if (lines > limit) {
                    view.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                } else {
                    view.setGravity(Gravity.CENTER);
                }//end if lines > limit
                // The listener removes itself after one pass, so later relayouts keep the gravity
                // chosen here.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }//end method alignByLineCount( final TextView view, final int limit)

    /**
     * 设置事件监听
     *
     * @param listener 事件监听
     * @return Dialog
     */
    public BaseDialog setListener(DialogListener listener) {
        // Returns this so the call can be chained after build(), as TipsDialogs does; it must
        // happen before onActivityCreated for onReady to be delivered.
        this.listener = listener;
        return this;
    }

    /**
     * 设置消息内部事件监听
     *
     * @param linkClickListener 消息内部事件监听
     * @return Dialog
     */
    public BaseDialog setLinkClickListener(LinkClickListener linkClickListener) {
        this.linkClickListener = linkClickListener;
        return this;
    }
}//end class BaseDialog extends DialogFragment
