/*
 * Request for switching member role; customerType stays null unless the caller sets it.
 */
package com.ixratia.usedcar.mine.request

import com.ixratia.usedcar.base.http.BaseRequest

class RoleSwitchRequest : BaseRequest() {

    override fun getURLAction(): String {
        return "resource/ucapi/app/member/roleSwitch"
    }

    var customerType: Int? = null
}
