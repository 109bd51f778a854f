/*
 * Read-only view of a dialog's text and look. DialogBuilder implements it, so any builder can be
 * handed over as the data.
 */
package dialogconfig;

/**
 * 弹窗的内容与外观参数，BaseDialog 把它们写进 arguments
 */
public interface DialogData {
    String getTitle();

    String getMsg();

    int getMsgTxtSize();

    int getMsgTxtColor();

    /**
     * Returns the parts of the message text that are shown as links.
     */
    String[] getMsgLinkTxt();

    int getMsgLinkTxtColor();

    boolean isMsgLinkTxtUnderline();

    int getMsgWrapLineLimit();

    boolean isTitleKeepCenter();

    int getWidth();

    int getHeight();

    int getGravity();

    int getOffsetX();

    int getOffsetY();

    int getAnim();

    boolean isCancelWithHost();

    boolean isAbleCancel();

    boolean isCancelOnTouch();

    boolean isDimBg();
}
