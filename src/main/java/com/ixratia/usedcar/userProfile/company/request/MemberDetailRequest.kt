/*
 * Request for the relation detail action, which looks up a member by mobile number.
 */
package com.ixratia.usedcar.userProfile.company.request

import com.ixratia.usedcar.base.http.BaseRequest

/**
 * description 根据手机号查询详情
 */
class MemberDetailRequest: BaseRequest() {
    override fun getURLAction(): String = "resource/ucapi/app/member/relation/detail"
    /**手机号码*/
    var customerMobile: String? = null
}
