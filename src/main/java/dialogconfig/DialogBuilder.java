/*
 * Subclasses supply build() and read every value back through the DialogData getters. All setters
 * return DialogBuilder, so in a chain any subclass-only setter has to come before the first of
 * these calls. Button text, button colours and listeners live in the DialogOptions held here. The
 * cancel, dim, size and gravity flags exist both here and in DialogOptions, and setting one copy
 * never changes the other.
 */
package dialogconfig;

import android.view.Gravity;
import android.view.ViewGroup;

import com.ixratia.zpack.tips.R;
import com.ixratia.zpack.tips.dialog.BaseDialog;

import dialogoptions.DialogOptions;

/**
 * 弹窗构建器：设置标题、内容与外观，build() 生成具体的弹窗（各弹窗的 builder() 给出实现）。
 * 内容尺寸、颜色 -1 表示沿用布局；宽度 0 表示默认宽度。
 */
public abstract class DialogBuilder implements DialogData {

    /**
     * options is never null: it starts as a fresh default, and setOptions replaces a null with
     * one.
     */
    private DialogOptions options = DialogOptions.create();
    private String title;
    private String msg;
    /**
     * The -1 default means the size set in the layout is kept.
     */
    private int msgTxtSize = -1;
    /**
     * As with the text size, -1 keeps the colour from the layout.
     */
    private int msgTxtColor = -1;
    private String[] msgLinkTxt;
    private int msgLinkTxtColor = -1;
    /**
     * Link text is underlined by default.
     */
    private boolean msgLinkTxtUnderline = true;
    /**
     * 内容超过这个行数时居左显示，否则居中
     */
    private int msgWrapLineLimit = 1;
    /**
     * false by default.
     */
    private boolean titleKeepCenter;
    /**
     * 0 asks for the default width, not a width of zero pixels.
     */
    private int width = 0;
    /**
     * WRAP_CONTENT lets the height follow the content.
     */
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Centered on screen by default.
     */
    private int gravity = Gravity.CENTER;
    /**
     * Offsets start at 0.
     */
    private int offsetX;
    private int offsetY;
    /**
     * A fade animation style by default.
     */
    private int anim = R.style.AnimFade;
    private boolean cancelWithHost;
    /**
     * By default the back key can close the dialog.
     */
    private boolean ableCancel = true;
    /**
     * By default a touch outside closes the dialog.
     */
    private boolean cancelOnTouch = true;
    /**
     * The background behind the dialog is dimmed by default.
     */
    private boolean dimBg = true;

    /**
     * Each concrete builder creates its own dialog from the values held here.
     */
    public abstract BaseDialog build();

    public DialogOptions getOptions() {
        return options;
    }

    public DialogBuilder setOptions(DialogOptions options) {
        // Passing null resets to defaults rather than storing null, so getOptions can be used
        // without a null check.
        this.options = options == null ? DialogOptions.create() : options;
        return this;
    }

    public DialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public DialogBuilder setMsgTxtSize(int msgTxtSize) {
        this.msgTxtSize = msgTxtSize;
        return this;
    }

    public DialogBuilder setMsgTxtColor(int msgTxtColor) {
        this.msgTxtColor = msgTxtColor;
        return this;
    }

    public DialogBuilder setMsgLinkTxtUnderline(boolean msgLinkTxtUnderline) {
        this.msgLinkTxtUnderline = msgLinkTxtUnderline;
        return this;
    }

    public DialogBuilder setTitleKeepCenter(boolean titleKeepCenter) {
        this.titleKeepCenter = titleKeepCenter;
        return this;
    }

    public DialogBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    public DialogBuilder setHeight(int height) {
        this.height = height;
        return this;
    }

    public DialogBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public DialogBuilder setCancelWithHost(boolean cancelWithHost) {
        this.cancelWithHost = cancelWithHost;
        return this;
    }

    /**
     * Only the back-key flag changes; cancelOnTouch is set on its own, unlike
     * DialogOptions.setCancelable, which sets both.
     */
    public DialogBuilder setAbleCancel(boolean ableCancel) {
        this.ableCancel = ableCancel;
        return this;
    }

    public DialogBuilder setCancelOnTouch(boolean cancelOnTouch) {
        this.cancelOnTouch = cancelOnTouch;
        return this;
    }

    public DialogBuilder setDimBg(boolean dimBg) {
        this.dimBg = dimBg;
        return this;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public int getMsgTxtSize() {
        return msgTxtSize;
    }

    @Override
    public int getMsgTxtColor() {
        return msgTxtColor;
    }

    @Override
    public String[] getMsgLinkTxt() {
        return msgLinkTxt;
    }

    @Override
    public int getMsgLinkTxtColor() {
        return msgLinkTxtColor;
    }

    @Override
    public boolean isMsgLinkTxtUnderline() {
        return msgLinkTxtUnderline;
    }

    @Override
    public int getMsgWrapLineLimit() {
        // No setter changes this field, so with the default a message of two lines is left-aligned
        // and one of a single line is centered.
        return msgWrapLineLimit;
    }

    @Override
    public boolean isTitleKeepCenter() {
        return titleKeepCenter;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getGravity() {
        return gravity;
    }

    @Override
    public int getOffsetX() {
        return offsetX;
    }

    @Override
    public int getOffsetY() {
        return offsetY;
    }

    @Override
    public int getAnim() {
        return anim;
    }

    @Override
    public boolean isCancelWithHost() {
        return cancelWithHost;
    }

    @Override
    public boolean isAbleCancel() {
        return ableCancel;
    }

    @Override
    public boolean isCancelOnTouch() {
        return cancelOnTouch;
    }

    @Override
    public boolean isDimBg() {
        return dimBg;
    }
}
