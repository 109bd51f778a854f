/*
 * Shows the list of related members. loadMemberList fetches member info with type 3, wraps each
 * member in a MemberListItemViewModel that points back at this view model, and switches between
 * the list and the empty view. deleteMember removes one member and reloads the whole list on
 * success, while the title command opens the screen for adding members. Loading and error feedback
 * go through the shared state object to the dialog and toast.
 */
package com.ixratia.usedcar.userProfile.company.viewmodels

import android.app.Application
import android.view.View
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import bindingids.BindingIds
import com.sz.renbeto.kotlinbase.mvvm.viewmodel.BaseContextViewModel
import com.ixratia.usedcar.R
import com.ixratia.usedcar.userProfile.company.models.CompanyInfoTabModel
import com.ixratia.usedcar.userProfile.company.models.MemberDelCallback
import com.ixratia.usedcar.userProfile.company.models.MemberInfoCallback
import com.ixratia.usedcar.userProfile.company.request.MemberDelRequest
import com.ixratia.usedcar.userProfile.company.request.MemberInfoRequest
import com.ixratia.usedcar.userProfile.company.ui.MemberAddActivity
import com.ixratia.usedcar.mine.data.MemberListItem
import com.ixratia.zpack.core.mapi.ApiHelper
import com.ixratia.zpack.core.mapi.event.ErrorTipEvent
import com.ixratia.zpack.core.mapi.event.LoadingEvent
import me.tatarka.bindingcollectionadapter2.ItemBinding
import observables.BindingAction
import observables.BindingCommand

/**
 * 关联个人页面VM
 */
class RelationMemberViewModel(application: Application) : BaseContextViewModel(application) {

    // 与BankViewModel相同：加载框与错误提示
    val state = CompanyInfoTabModel().apply {
        loadingEvent.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                showLoading((loadingEvent.get() as? LoadingEvent)?.loading ?: false)
            }
        })
        errorTipEvent.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                (errorTipEvent.get() as? ErrorTipEvent?)?.data?.let { showToast(it) }
            }
        })
    }

    /**
     * Replaced with a new list on every load rather than edited in place.
     */
    var list = MutableLiveData<ArrayList<MemberListItemViewModel>>()
    var itemBinding: ItemBinding<MemberListItemViewModel> =
        ItemBinding.of(BindingIds.viewModel, R.layout.item_relation_member)
    // 有成员时显示列表，无成员时显示空页面
    var visibilityCount = MutableLiveData<Int>(View.GONE)
    /**
     * Before the first response, the empty view is visible and the list is hidden.
     */
    var emptyCount = MutableLiveData<Int>(View.VISIBLE)

    // 刷新关联个人列表
    fun loadMemberList() {
        val request = MemberInfoRequest()
        request.setType(3)
        ApiHelper.send(request, MemberInfoCallback(state) { memberInfo ->
            val value = ArrayList<MemberListItemViewModel>()
            // A null memberList is treated like an empty one, giving an empty list and the empty
            // view.
            memberInfo.memberList?.forEach { value.add(MemberListItemViewModel(this, it)) }
            // The visibility flags are set before the list value. For example, two members give
            // the list VISIBLE and the empty view GONE.
            visibilityCount.value = if (value.isEmpty()) View.GONE else View.VISIBLE
            emptyCount.value = if (value.isEmpty()) View.VISIBLE else View.GONE
            list.value = value
        })
    }

    // 删除关联个人，成功后刷新列表
    fun deleteMember(item: MemberListItem) {
        val request = MemberDelRequest()
        request.relationMemberId = item.relationMemberId
        ApiHelper.send(request, MemberDelCallback(state) {
            if (it.success) {
                // Reloads from the server rather than removing the row locally, so the list shows
                // the server's state after the delete.
                loadMemberList()
            }
        })
    }

    // 添加关联个人
    var titleClickCommand = BindingCommand<Any>(BindingAction {
        // Opens MemberAddActivity. This list changes only when loadMemberList is called again.
        startActivity(MemberAddActivity::class.java)
    })
}
