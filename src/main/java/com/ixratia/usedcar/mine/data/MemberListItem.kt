/*
 * One related member: full and masked credential numbers, mobile, name, permission flag and a Long
 * id; all nullable, so an absent field stays null.
 */
package com.ixratia.usedcar.mine.data

import java.io.Serializable

class MemberListItem:Serializable {
    /**
     * 证件号
     */
    var credentialsNo: String? = null
    /**
     * 脱敏证件号
     */
    var credentialsNoMask: String? = null
    /**
     * 手机号
     */
    var customerMobile: String? = null
    /**
     * 姓名
     */
    var customerName:String? = null
    /**
     * 主体权限
     */
    var principalPermission: Boolean? = null
    /**
     * 关联人id
     */
    var relationMemberId: Long? = null
}
