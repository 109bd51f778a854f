/*
 * One feedback category option with display text, an icon URL and a selection flag.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;

/**
 * 意见反馈的一个问题类型：type 为提交时的问题类型，title/desc 为显示文字，url 为图标
 */
public class QuestionOptionInfo implements Serializable {
    /**
     * This int is the value that SaveFeedbackRequest.setQuestionType takes when the option is
     * submitted.
     */
    private int type;
    private String title;
    private String desc;
    private String url;
    /**
     * Local-only flag, false by default. Nothing here stops several options from being selected at
     * once.
     */
    private boolean selected;

    public int getType() {
        return this.type;
    }

    public String getTitle() {
        return this.title;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean getSelected() {
        return this.selected;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
