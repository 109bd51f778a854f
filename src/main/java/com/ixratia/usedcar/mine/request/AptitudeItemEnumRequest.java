/*
 * Field-free request; only the enumList action path returned by getURLAction distinguishes it.
 */
package com.ixratia.usedcar.mine.request;

import com.ixratia.usedcar.base.http.BaseRequest;

/**
 * @description:资质认证枚举入参
 */

public class AptitudeItemEnumRequest extends BaseRequest {

    @Override
    public String getURLAction() {
        return "/resource/ucapi/app/base/enumList";
    }

}
