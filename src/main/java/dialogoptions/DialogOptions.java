/*
 * Each setter returns the same instance, so calls can be chained. Defaults are a cancelable dialog
 * with a dimmed background, underlined link text, default width, wrapped height and centered
 * gravity. Text and listener values are null until set.
 */
package dialogoptions;

import android.view.Gravity;
import android.view.ViewGroup;

import com.ixratia.zpack.tips.dialog.BaseDialog;

/**
 * 弹窗配置项：按钮文字与颜色、事件监听、可否取消、尺寸与位置。
 * 颜色 -1 表示不设置（沿用布局里的颜色）；宽度 0 表示默认宽度（屏宽的 72%）。
 */
public class DialogOptions {

    private String btnTxt;
    /**
     * Every colour field starts at -1, meaning unset.
     */
    private int btnTxtColor = -1;
    private String btnTxtLeft;
    private String btnTxtRight;
    private int btnTxtColorLeft = -1;
    private int btnTxtColorRight = -1;

    /**
     * Both listeners stay null until set, so whatever reads them must allow for null.
     */
    private BaseDialog.DialogListener listener;
    private BaseDialog.LinkClickListener linkClickListener;

    /**
     * false by default, so the dialog does not close along with its host.
     */
    private boolean cancelWithHost;
    /**
     * A touch outside closes the dialog by default.
     */
    private boolean cancelOnTouch = true;
    /**
     * The back key can close the dialog by default.
     */
    private boolean ableCancel = true;
    /**
     * The background is dimmed by default.
     */
    private boolean dimBg = true;
    private boolean titleKeepCenter;
    private boolean msgLinkTxtUnderline = true;

    /**
     * 0 is the default-width marker described above, not a width of zero.
     */
    private int width = 0;
    /**
     * The height follows the content.
     */
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Centered on screen.
     */
    private int gravity = Gravity.CENTER;

    public static DialogOptions create() {
        // Every call returns a new instance, so dialogs never share settings through it.
        return new DialogOptions();
    }

    public DialogOptions setBtnTxt(String btnTxt) {
        this.btnTxt = btnTxt;
        return this;
    }

    public DialogOptions setBtnTxtLeft(String btnTxtLeft) {
        this.btnTxtLeft = btnTxtLeft;
        return this;
    }

    public DialogOptions setBtnTxtRight(String btnTxtRight) {
        this.btnTxtRight = btnTxtRight;
        return this;
    }

    public DialogOptions setListener(BaseDialog.DialogListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 返回键、点击背景能否关闭弹窗
     */
    public DialogOptions setCancelable(boolean cancelable) {
        // Both flags change together: setCancelable(false) makes both false, so neither the back
        // key nor a touch outside closes the dialog.
        this.ableCancel = cancelable;
        this.cancelOnTouch = cancelable;
        return this;
    }

    /**
     * Returns null when no text has been set.
     */
    public String getBtnTxt() {
        return btnTxt;
    }

    public int getBtnTxtColor() {
        return btnTxtColor;
    }

    public String getBtnTxtLeft() {
        return btnTxtLeft;
    }

    public String getBtnTxtRight() {
        return btnTxtRight;
    }

    public int getBtnTxtColorLeft() {
        return btnTxtColorLeft;
    }

    public int getBtnTxtColorRight() {
        return btnTxtColorRight;
    }

    public BaseDialog.DialogListener getListener() {
        return listener;
    }

    public BaseDialog.LinkClickListener getLinkClickListener() {
        return linkClickListener;
    }

    public boolean isCancelWithHost() {
        return cancelWithHost;
    }

    public boolean isCancelOnTouch() {
        return cancelOnTouch;
    }

    public boolean isAbleCancel() {
        return ableCancel;
    }

    public boolean isDimBg() {
        return dimBg;
    }

    public boolean isTitleKeepCenter() {
        return titleKeepCenter;
    }

    public boolean isMsgLinkTxtUnderline() {
        return msgLinkTxtUnderline;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getGravity() {
        return gravity;
    }
}
