/*
 * Request for the message list, holding the paging fields pageNo and pageSize, which this class
 * gives no accessors.
 */
package com.ixratia.usedcar.home.request;

import com.ixratia.usedcar.base.http.BaseRequest;

public class MessageListRequest extends BaseRequest {
    private int pageNo;
    private int pageSize;

    @Override
    public String getURLAction() {
        return "resource/ucapi/message/msgList/v1";
    }
}
