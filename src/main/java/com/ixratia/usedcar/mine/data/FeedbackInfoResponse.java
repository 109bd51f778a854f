/*
 * Pairs a question description with a list of QuestionOptionInfo entries, each behind a getter and
 * setter.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;
import java.util.List;

public class FeedbackInfoResponse implements Serializable {

    private String questionDesc;
    /**
     * Starts as null, and the getter returns the stored list itself, not a copy.
     */
    private List<QuestionOptionInfo> questionOption;

    public String getQuestionDesc() {
        return questionDesc;
    }

    public List<QuestionOptionInfo> getQuestionOption() {
        return questionOption;
    }

    public void setQuestionDesc(String questionDesc) {
        this.questionDesc = questionDesc;
    }

    public void setQuestionOption(List<QuestionOptionInfo> questionOption) {
        this.questionOption = questionOption;
    }
}
