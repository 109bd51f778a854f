/*
 * Request for submitting the recommendation survey. It carries the chosen score and the desc
 * strings of the ticked reasons. The fields can only be set here; nothing in this class reads them
 * back.
 */
package com.ixratia.usedcar.nps.request;

import com.ixratia.usedcar.base.http.BaseRequest;

import java.util.List;

/**
 * 提交推荐意愿：所选分值与勾选的原因
 */
public class RecommendNpsSubmitRequest extends BaseRequest {
    private int score;
    private List<String> reasonList;

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/nps/personalSubmit";
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setReasonList(List<String> reasonList) {
        this.reasonList = reasonList;
    }
}
