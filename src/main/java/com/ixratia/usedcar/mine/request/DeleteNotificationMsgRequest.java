/*
 * Field-free request that only supplies the member getDeleteInfo action path to the base request.
 */
package com.ixratia.usedcar.mine.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * @description:删除通知消息备选语
 */

public class DeleteNotificationMsgRequest extends BaseRequest {

    @Override
    public String getURLAction() {
        return "/resource/ucapi/app/member/getDeleteInfo";
    }
}
