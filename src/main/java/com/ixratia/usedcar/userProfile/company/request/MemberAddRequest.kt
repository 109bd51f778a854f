/*
 * Request for the relation add action; it carries only the id of the member being linked.
 */
package com.ixratia.usedcar.userProfile.company.request

import com.ixratia.usedcar.base.http.BaseRequest

/**
 * description  添加关联个人请求
 */
class MemberAddRequest : BaseRequest() {
    override fun getURLAction(): String = "resource/ucapi/app/member/relation/add"

    /**关联成员会员ID*/
    var relationMemberId: Long? = null
}
