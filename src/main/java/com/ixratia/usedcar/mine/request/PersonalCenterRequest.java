/*
 * Field-free request that only supplies the member personalCenter action path.
 */
package com.ixratia.usedcar.mine.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * @description:个人中心
 */

public class PersonalCenterRequest extends BaseRequest {
    @Override
    public String getURLAction() {
        return "resource/ucapi/app/member/personalCenter";
    }
}
