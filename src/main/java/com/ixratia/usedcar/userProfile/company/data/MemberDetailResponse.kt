/*
 * Serializable holder for a related member's id, customer name and credentials number, each of
 * which may be null.
 */
package com.ixratia.usedcar.userProfile.company.data

import java.io.Serializable

/**
 * 关联会员详情
 */
class MemberDetailResponse : Serializable {
    var relationMemberId: Long? = null
    var customerName: String? = null
    var credentialsNo: String? = null
}
