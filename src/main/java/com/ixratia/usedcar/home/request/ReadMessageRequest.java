/*
 * Request that marks messages as read, carrying a message id and a readAllFlag, which this class
 * gives no accessors.
 */
package com.ixratia.usedcar.home.request;

import com.ixratia.usedcar.base.http.BaseRequest;

public class ReadMessageRequest extends BaseRequest {
    private String msgId;
    private boolean readAllFlag;

    @Override
    public String getURLAction() {
        return "resource/ucapi/message/readMsg/v1";
    }
}
