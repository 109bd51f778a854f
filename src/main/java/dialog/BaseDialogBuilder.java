/*
 * Collects dialog settings for a subclass to turn into a BaseDialog in build(). Each setter stores
 * one value and returns this, so calls can be chained, and the getters let build() read the
 * collected values. Fields that have no setter here keep their initial values, such as
 * Gravity.CENTER and the AnimFade animation style.
 */
package dialog;

import android.view.Gravity;

import com.ixratia.zpack.tips.R;
import com.ixratia.zpack.tips.dialog.BaseDialog;

public abstract class BaseDialogBuilder {

    /**
     * 不能修改。
     */
    private int theme = 0;


    //尺寸
    private int width = -2, gravity = Gravity.CENTER;
    //弹窗偏移
    private int offsetX = 0, offsetY = 0;


    //弹窗进场动画
    private int animStyle = R.style.AnimFade;

    /**
     * Stays at one column until setColumns is called. The value is stored without a range check,
     * so zero or negative values reach build() as given.
     */
    private int columns = 1;
    private String message;
    private String title;
    /**
     * Resource ids default to 0. Message and title can each be held both as a string and as a
     * resource id; the builder keeps both and leaves the choice to build().
     */
    private int messageRes;
    private int titleRes;
    private String items[]; // 选项
    /**
     * Stays -1 until setSelectedIndex is called, and it is never checked against the length of
     * items.
     */
    private int selectedIndex = -1; // 选中项

    private boolean cancelOnTouchOutside;//触摸背景消失
    private boolean cancelable = true;
    private boolean fullScreen = false;
    private boolean animated = true; // 动画
    private boolean shadow = true; // 阴影
    private boolean vibrate = true;

    /**
     * Every setter returns the BaseDialogBuilder type, so a chain that needs a subclass method
     * after it must cast back to the subclass.
     */
    public BaseDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public BaseDialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public BaseDialogBuilder setMessageRes(int messageRes) {
        this.messageRes = messageRes;
        return this;
    }

    public BaseDialogBuilder setTitleRes(int titleRes) {
        this.titleRes = titleRes;
        return this;
    }


    public BaseDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public BaseDialogBuilder setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        return this;
    }

    public BaseDialogBuilder setColumns(int columns) {
        this.columns = columns;
        return this;
    }

    public abstract BaseDialog build();

    public int getAnimStyle() {
        return animStyle;
    }

    public int getGravity() {
        return gravity;
    }

    public int getWidth() {
        return width;
    }

    public String[] getItems() {
        return items;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String getMessage() {
        return message;
    }

    public int getMessageRes() {
        return messageRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public String getTitle() {
        return title;
    }

    public int getTheme() {
        return theme;
    }

    public int getColumns() {
        return columns;
    }

    public boolean isShadow() {
        return shadow;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean isAnimated() {
        return animated;
    }

    public boolean isVibrate() {
        return vibrate;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean isCancelOnTouchOutside() {
        return cancelOnTouchOutside;
    }

    public BaseDialogBuilder setShadow(boolean shadow) {
        this.shadow = shadow;
        return this;
    }


    public BaseDialogBuilder setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public BaseDialogBuilder setAnimated(boolean animated) {
        this.animated = animated;
        return this;
    }

    public BaseDialogBuilder setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }


    /**
     * With varargs, a call with no arguments stores an empty array. A call that passes an array
     * stores that same array, so later changes made by the caller show through getItems.
     */
    public BaseDialogBuilder setItems(String... items) {
        this.items = items;
        return this;
    }

    public BaseDialogBuilder setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        return this;
    }
}
