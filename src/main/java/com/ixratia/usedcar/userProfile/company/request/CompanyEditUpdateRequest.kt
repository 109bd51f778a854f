/*
 * Request carrying an edit of the company's basic profile. Every property is nullable, and
 * EditCompanyBasicInfoViewModel copies its form fields into them before sending. Any property left
 * unset goes out as null.
 */
package com.ixratia.usedcar.userProfile.company.request

import com.ixratia.usedcar.base.http.BaseRequest

/**
 * description 企业基础资料修改请求（回调为CompanyEditUpdateCallback）
 */
class CompanyEditUpdateRequest : BaseRequest() {
    override fun getURLAction(): String = "resource/ucapi/app/member/baseInfo/modify"

    /**企业名称*/
    var customerName: String? = null

    /**统一社会信用代码*/
    var registrationCode: String? = null

    /**负责人姓名*/
    var principalName: String? = null

    /**负责人手机号*/
    var customerMobile: String? = null

    /**负责人证件号*/
    var credentialsNo: String? = null

    /**通讯地址*/
    var mailAddress: String? = null

    /**邮箱*/
    var email: String? = null
}
