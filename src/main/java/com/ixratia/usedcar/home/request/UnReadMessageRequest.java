/*
 * Request with no parameters for the unread message count, which MainModel.loadMessageCount sends.
 */
package com.ixratia.usedcar.home.request;

import com.ixratia.usedcar.base.http.BaseRequest;

public class UnReadMessageRequest extends BaseRequest {
    @Override
    public String getURLAction() {
        return "resource/ucapi/message/unreadMsgNum/v1";
    }
}
