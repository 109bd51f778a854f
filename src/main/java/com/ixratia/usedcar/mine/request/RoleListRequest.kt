/*
 * Request with no fields, pointing at the member role list endpoint.
 */
package com.ixratia.usedcar.mine.request

import com.ixratia.usedcar.base.http.BaseRequest

class RoleListRequest : BaseRequest() {

    override fun getURLAction(): String {
        return "resource/ucapi/app/member/roleList"
    }

}
