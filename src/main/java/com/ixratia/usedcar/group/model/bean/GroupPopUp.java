/*
 * Serializable pop-up description with a display flag and three strings; the class does no
 * formatting, so desc stays raw HTML text for the caller to render.
 */
package com.ixratia.usedcar.group.model.bean;

import java.io.Serializable;

/**
 * 拼团弹窗：display 为 true 时弹出，desc 为 HTML 文本
 */
public class GroupPopUp implements Serializable {

    /**
     * Defaults to false, so a pop-up whose display was never set counts as not shown.
     */
    private boolean display;
    private String title;
    private String content;
    private String desc;

    public boolean getDisplay() {
        return display;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
