/*
 * One related-member row. Credentials start masked. toggleCredentialsCommand flips a private flag
 * and swaps the shown number and the eye icon together, so text and icon never disagree.
 * deleteCommand passes the row's item to RelationMemberViewModel.deleteMember.
 */
package com.ixratia.usedcar.userProfile.company.viewmodels

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.ixratia.usedcar.R
import com.ixratia.usedcar.base.mvvm.LiveDataVisibility
import com.ixratia.usedcar.mine.data.MemberListItem
import observables.BindingAction
import observables.BindingCommand

/**
 * 关联个人列表的一行（item_relation_member）：姓名、手机号、证件号（默认脱敏，点眼睛切换）、主体权限标识、删除
 */
class MemberListItemViewModel(private val viewModel: RelationMemberViewModel, item: MemberListItem) {

    val itemData = MutableLiveData<MemberListItem>(item)
    val customerNameText = MutableLiveData<String>(item.customerName)
    val credentialsNoText = MutableLiveData<String>(item.credentialsNoMask)
    val eyeIconRes = MutableLiveData<Int>(R.drawable.company_id_eye_open_icon)
    // 没有证件号时不显示眼睛
    val eyeVisibility = LiveDataVisibility(if (item.credentialsNo == null) View.GONE else View.VISIBLE)
    // 有主体权限时显示标识
    val permissionVisibility = MutableLiveData<Int>(if (item.principalPermission == true) View.VISIBLE else View.GONE)
    /**
     * Kept per row, not in the item, so a newly built row always starts masked.
     */
    private var credentialsVisible = false

    val toggleCredentialsCommand = BindingCommand<Any>(BindingAction {
        // With a null item the toggle returns before flipping the flag, so the flag stays in step
        // with the shown text.
        val member = itemData.value ?: return@BindingAction
        credentialsVisible = !credentialsVisible
        if (credentialsVisible) {
            credentialsNoText.value = member.credentialsNo
            eyeIconRes.value = R.drawable.company_id_eye_close_icon
        } else {
            credentialsNoText.value = member.credentialsNoMask
            eyeIconRes.value = R.drawable.company_id_eye_open_icon
        }
    })

    val deleteCommand = BindingCommand<Any>(BindingAction {
        itemData.value?.let { viewModel.deleteMember(it) }
    })
}
