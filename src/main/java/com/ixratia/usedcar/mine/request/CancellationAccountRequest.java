/*
 * Carries a validation code for the member delete action path.
 */
package com.ixratia.usedcar.mine.request;

import com.ixratia.usedcar.base.http.BaseRequest;

public class CancellationAccountRequest extends BaseRequest {

    public String validateCode;

    /**
     * getCode and setCode read and write the public validateCode field.
     */
    public String getCode() {
        return validateCode;
    }

    public void setCode(String code) {
        this.validateCode = code;
    }

    @Override
    public String getURLAction() {
        return "/resource/ucapi/app/member/delete";
    }

}
