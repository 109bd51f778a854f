/*
 * Queries company member information. type chooses which part comes back; it stays null until
 * setType is called and can only be changed through that setter.
 */
package com.ixratia.usedcar.userProfile.company.request

import com.ixratia.usedcar.base.http.BaseRequest

/**
 * description 企业会员信息查询请求（基础信息、银行账户、关联个人），返回MemberInfoResponse
 */
class MemberInfoRequest : BaseRequest() {
    override fun getURLAction(): String = "resource/ucapi/app/member/memberInfo"

    /**查询类型：1 基础信息，2 银行账户，3 关联个人*/
    private var type: Int? = null

    fun setType(type: Int) {
        this.type = type
    }
}
