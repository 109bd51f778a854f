/*
 * Request that saves user feedback: the question type from a chosen option, a free-text
 * description, optional picture URLs and an optional contact mobile.
 */
package com.ixratia.usedcar.mine.request;

import com.ixratia.usedcar.base.http.BaseRequest;

import java.util.List;

/**
 * 保存客户反馈：问题类型、问题描述，图片与联系方式可不传
 */
public class SaveFeedbackRequest extends BaseRequest {
    private int questionType;
    private String questionDesc;
    /**
     * An untyped List, so nothing here checks what the entries are. It stays null when no pictures
     * are attached.
     */
    private List picUrlList;
    private String contactMobile;

    @Override
    public String getURLAction() {
        return "resource/ucapi/nps/feedBack/save";
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public void setQuestionDesc(String questionDesc) {
        this.questionDesc = questionDesc;
    }

    public void setPicUrlList(List picUrlList) {
        this.picUrlList = picUrlList;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }
}
