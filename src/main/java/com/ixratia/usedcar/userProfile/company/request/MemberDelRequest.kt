/*
 * Request for the relation delete action; it carries only the id of the linked member to remove.
 */
package com.ixratia.usedcar.userProfile.company.request

import com.ixratia.usedcar.base.http.BaseRequest

/**
 * description 删除关联个人请求
 */
class MemberDelRequest : BaseRequest() {
    override fun getURLAction(): String = "resource/ucapi/app/member/relation/del"
    /**关联成员会员ID*/
    var relationMemberId: Long? = null

}
