/*
 * Status query for getCertificationStatus; its public int result field defaults to 0 and has no
 * accessors.
 */
package com.ixratia.usedcar.mine.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * @description:获取身份证认证状态
 */

public class CertificationStatusRequest extends BaseRequest {
    public int result;
    @Override
    public String getURLAction() {
        return "resource/ucapi/app/member/getCertificationStatus";
    }
}
