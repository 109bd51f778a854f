/*
 * Member info payload grouping bank accounts, basic profile and related members; every field is
 * nullable, so parts may be absent.
 */
package com.ixratia.usedcar.mine.data

import java.io.Serializable

class MemberInfoResponse:Serializable {
    /**
     * 银行信息
     */
    var bankList: List<BankListItem>? = null
    /**
     * 基本信息
     */
    var baseInfo: BasicInfo? = null
    /**
     * 当前登录方
     */
    var customerType: Int? = null
    var memberList: List<MemberListItem>? = null
    var principalPermission: Boolean? = null
}
