/*
 * Loads the data for the feedback page and submits a customer feedback entry, publishing each
 * outcome to a raw observable field.
 */
package com.ixratia.usedcar.mine.models;

import androidx.databinding.ObservableField;

import com.ixratia.usedcar.base.mvvm.SendRequestResult;
import com.ixratia.usedcar.mine.data.FeedbackInfoResponse;
import com.ixratia.usedcar.mine.request.FeedBackInfoRequest;
import com.ixratia.usedcar.mine.request.SaveFeedbackRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import util.StringUtils;
import app.viewmodel2.BaseModel;

import java.util.List;

public class FeedbackModel extends BaseModel {

    //意见反馈页面信息
    public ObservableField feedbackInfo = new ObservableField();
    public ObservableField saveResult = new ObservableField();
    public void loadFeedbackInfo(){
        FeedBackInfoRequest request = new FeedBackInfoRequest();
        ApiHelper.send(request, new ResponseCallback<Response<FeedbackInfoResponse>>(this) {
            @Override
            public void success(Response<FeedbackInfoResponse> response) {
                // Null content is still stored, so it replaces any earlier page info.
                if (response != null) {
                    feedbackInfo.set(response.getContent());
                }
            }
        });
    }


    /**
     * 保存客户反馈
     * @param questionType	是	Int	问题类型
     * @param questionDesc	是	String	问题描述
     * @param picUrlList		Array	图片
     * @param contactMobile	否	String	联系方式
     */
    public void submitFeedback(int questionType,String questionDesc,List picUrlList , String contactMobile){
        SaveFeedbackRequest request = new SaveFeedbackRequest();
        request.setQuestionType(questionType);
        request.setQuestionDesc(questionDesc);

        // The picture list and contact number are optional. An empty or null list, or an empty
        // mobile, is left off the request rather than sent empty.
        if (picUrlList != null && !picUrlList.isEmpty()) {
            request.setPicUrlList(picUrlList);
        }
        if (!StringUtils.isEmpty(contactMobile)) {
            request.setContactMobile(contactMobile);
        }
        // A raw Response is used because only success matters here, and the content is ignored.
        ApiHelper.send(request, new ResponseCallback<Response>(this) {
            @Override
            public void success(Response response) {
                if (response != null) {
                    // Each success stores a new SendRequestResult(true). Because the object is
                    // different every time, observers are notified again even after an earlier
                    // save.
                    saveResult.set(new SendRequestResult(true));
                }
            }
        });


    }


}
