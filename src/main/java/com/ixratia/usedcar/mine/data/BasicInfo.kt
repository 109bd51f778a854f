/*
 * Basic customer profile, all nullable strings, holding both a full and a masked credential number
 * like MemberListItem.
 */
package com.ixratia.usedcar.mine.data

import java.io.Serializable

class BasicInfo:Serializable {
    var credentialsNo: String? = null
    var credentialsNoMask: String? = null
    var customerMobile: String? = null
    var customerName: String? = null
    var email: String? = null
    var mailAddress: String? = null
    var principalName: String? = null
    var registrationCode: String? = null
}
