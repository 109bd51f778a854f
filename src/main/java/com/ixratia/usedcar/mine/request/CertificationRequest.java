/*
 * Public fields hold the name, identity number, two identity picture URLs, valid date and an
 * operType code for the member certification action path.
 */
package com.ixratia.usedcar.mine.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * @description:实名认证
 */

public class CertificationRequest extends BaseRequest {

    public int operType;
    public String name;
    public String identityNo;
    public String identityPicUrl1;
    public String identityPicUrl2;
    public String validDate;

    @Override
    public String getURLAction() {
        return "resource/ucapi/app/member/certification";
    }
}
