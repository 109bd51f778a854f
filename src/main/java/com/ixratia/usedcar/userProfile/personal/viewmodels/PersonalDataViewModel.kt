/*
 * Loads the current member's profile with request type 1 and spreads it over bound LiveData: the
 * mail address into nameText, the email into secondaryText and the credentials number into
 * phoneText. The credentials number starts masked. imageClickCommand flips between
 * credentialsNoMask and credentialsNo using the stored memberInfo, and swaps the eye icon held in
 * count. Each load resets the toggle to masked, and editEvent is a one-shot signal for the page.
 */
package com.ixratia.usedcar.userProfile.personal.viewmodels

import android.app.Application
import android.view.View
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import com.sz.renbeto.kotlinbase.mvvm.viewmodel.BaseContextViewModel
import com.ixratia.usedcar.R
import com.ixratia.usedcar.base.mvvm.LiveDataVisibility
import com.ixratia.usedcar.mine.data.MemberInfoResponse
import com.ixratia.usedcar.userProfile.company.request.MemberInfoRequest
import com.ixratia.usedcar.userProfile.personal.models.PersonalProfileModel
import com.ixratia.zpack.core.mapi.ApiHelper
import com.ixratia.zpack.core.mapi.event.ErrorTipEvent
import com.ixratia.zpack.core.mapi.event.LoadingEvent
import com.ixratia.zpack.core.mapi.http.Response
import com.ixratia.zpack.core.mapi.http.ResponseCallback
import com.ixratia.zpack.mvvm.SingleLiveEvent
import observables.BindingAction
import observables.BindingCommand

/**
 * 个人资料页面VM：姓名、手机号、通讯地址、证件号（默认脱敏，点眼睛切换）、邮箱
 */
class PersonalDataViewModel(application: Application) : BaseContextViewModel(application) {

    val state = PersonalProfileModel().apply {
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
     * Holds the last loaded response. imageClickCommand reads the credentials values from it, so
     * the toggle does nothing before the first successful load.
     */
    var memberInfo = MutableLiveData<MemberInfoResponse>()
    // 通讯地址
    var nameText = MutableLiveData<String>()
    // 证件号
    var phoneText = MutableLiveData<String>()
    // 邮箱
    var secondaryText = MutableLiveData<String>()
    // 眼睛图标与其显示
    var count = MutableLiveData<Int>(R.drawable.company_id_eye_open_icon)
    /**
     * Shows or hides the eye icon. It is hidden when there is no credentials number.
     */
    var visibility = LiveDataVisibility()
    /**
     * True while the full credentials number is shown.
     */
    private var credentialsVisible = false

    // 点击编辑：由页面打开编辑页
    val editEvent = SingleLiveEvent<Unit>()

    fun loadMemberInfo() {
        val request = MemberInfoRequest()
        request.setType(1)
        ApiHelper.send(request, object : ResponseCallback<Response<MemberInfoResponse>>(state) {
            override fun success(response: Response<MemberInfoResponse>?) {
                // A response without content leaves every field as it was.
                val info = response?.content ?: return
                memberInfo.value = info
                val base = info.baseInfo
                val empty = getString(R.string.personal_data_empty_tips)
                // Null or empty values show the placeholder text. For example, an empty email
                // shows personal_data_empty_tips instead of a blank.
                nameText.value = if (base?.mailAddress.isNullOrEmpty()) empty else base?.mailAddress
                secondaryText.value = if (base?.email.isNullOrEmpty()) empty else base?.email
                // Each reload returns to the masked number and the open-eye icon, even if the full
                // number was showing.
                credentialsVisible = false
                count.value = R.drawable.company_id_eye_open_icon
                // Only a null number hides the eye. An empty string still takes the masked branch.
                if (base?.credentialsNo == null) {
                    phoneText.value = "-"
                    visibility.value = View.GONE
                } else {
                    phoneText.value = base.credentialsNoMask
                    visibility.value = View.VISIBLE
                }
            }
        })
    }

    var imageClickCommand = BindingCommand<Any>(BindingAction {
        // Without a loaded baseInfo the click is ignored.
        val base = memberInfo.value?.baseInfo ?: return@BindingAction
        credentialsVisible = !credentialsVisible
        phoneText.value = if (credentialsVisible) base.credentialsNo else base.credentialsNoMask
        // The masked number pairs with the open-eye icon, and the full number with the closed-eye
        // icon.
        count.value = if (credentialsVisible) R.drawable.company_id_eye_close_icon else R.drawable.company_id_eye_open_icon
    })

    var editClickCommand = BindingCommand<Any>(BindingAction {
        editEvent.call()
    })
}
