/*
 * Field-free request whose only content is the member rebateList action path.
 */
package com.ixratia.usedcar.mine.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * Des:返点列表
 */

public class RebateListRequest extends BaseRequest {

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/member/rebateList";
    }
}
