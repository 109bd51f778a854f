/*
 * One role entry: nullable customer type code, title and description.
 */
package com.ixratia.usedcar.mine.data

import java.io.Serializable

class RoleListResponse:Serializable{
    var customerType:Int? = null
    var desc:String? = null
    var title:String? = null
}
