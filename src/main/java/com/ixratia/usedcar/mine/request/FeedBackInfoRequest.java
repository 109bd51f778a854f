/*
 * Field-free request pointing at the nps feedBack info path, outside the app subtree used by the
 * other requests here.
 */
package com.ixratia.usedcar.mine.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * @description:反馈信息获取
 */

public class FeedBackInfoRequest extends BaseRequest {
    @Override
    public String getURLAction() {
        return "resource/ucapi/nps/feedBack/info";
    }
}
