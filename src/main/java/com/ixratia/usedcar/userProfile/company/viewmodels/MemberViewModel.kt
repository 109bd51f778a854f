/*
 * Drives a screen where a mobile number is typed to look up one member, whose name and credentials
 * number are then shown and who can be added as a related member. Each text change clears the
 * previous lookup and disables the submit button. A lookup result re-enables the button only when
 * it carries a relationMemberId. Submit sends that id and closes the screen on success. Loading
 * and error feedback flow from the shared state object into the base class's loading dialog and
 * toast.
 */
package com.ixratia.usedcar.userProfile.company.viewmodels

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import com.sz.renbeto.kotlinbase.mvvm.viewmodel.BaseContextViewModel
import com.ixratia.zpack.mvvm.SingleLiveEvent
import com.ixratia.usedcar.R
import com.ixratia.usedcar.userProfile.company.models.MemberAddModel
import com.ixratia.usedcar.userProfile.company.models.MemberAddCallback
import com.ixratia.usedcar.userProfile.company.models.MemberDetailCallback
import com.ixratia.usedcar.userProfile.company.request.MemberAddRequest
import com.ixratia.usedcar.userProfile.company.request.MemberDetailRequest
import com.ixratia.zpack.core.mapi.ApiHelper
import com.ixratia.zpack.core.mapi.event.ErrorTipEvent
import com.ixratia.zpack.core.mapi.event.LoadingEvent
import observables.BindingAction
import observables.BindingCommand
import observables.BindingConsumer

/**
 * 添加关联个人页面VM：输入手机号查询会员，查到后可添加为关联个人
 */
class MemberViewModel(application: Application) : BaseContextViewModel(application) {

    /**
     * The callbacks attached here turn changes on the state's loadingEvent into showLoading and
     * changes on errorTipEvent into a toast. The same state is passed to both request callbacks,
     * so both requests report through it.
     */
    val state = MemberAddModel().apply {
        loadingEvent.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A null value, or one that is not a LoadingEvent, hides the dialog.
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
     * 页面事件：收起键盘
     */
    class UiChange {
        /**
         * Fired once the number reaches 11 characters so the screen can close the keyboard.
         */
        val hideKeyboardEvent = SingleLiveEvent<Unit>()
    }

    val uiChange = UiChange()

    var customerName = MutableLiveData<String>()
    var credentialsNo = MutableLiveData<String>()
    var submitButtonText = MutableLiveData<String>(getString(R.string.confirm))
    var submitButtonEnabled = MutableLiveData<Boolean>(false)
    var submitButtonTextColor = MutableLiveData<Int>(getColor(R.color.color_999999))
    /**
     * The four submit-button values start in the disabled look and are changed only together,
     * through updateSubmitButton.
     */
    var submitButtonBackground = MutableLiveData<Drawable?>(getDrawable(R.drawable.button_yellow_disable_rectangle_corner_12px_bg))

    // 查到的会员id，未查到为null
    private var relationMemberId: Long? = null

    /**
     * Keeps enabled state, text color and background in step: enabled=true gives color_333333 on
     * the yellow background, and false gives color_999999 on the disabled background.
     */
    private fun updateSubmitButton(enabled: Boolean) {
        submitButtonEnabled.value = enabled
        submitButtonTextColor.value = getColor(if (enabled) R.color.color_333333 else R.color.color_999999)
        submitButtonBackground.value = getDrawable(
            if (enabled) R.drawable.button_yellow_rectangle_corner_12px_bg
            else R.drawable.button_yellow_disable_rectangle_corner_12px_bg
        )
    }

    // 手机号输入满11位后查询会员
    var mobileChangedCommand = BindingCommand<String>(BindingConsumer { mobile ->
        relationMemberId = null
        // Every change, including deleting one character, first drops the previous result so the
        // earlier member's id is not left behind for a changed number.
        customerName.value = null
        credentialsNo.value = null
        updateSubmitButton(false)
        // Only an exact length of 11 queries. Typing the tenth digit leaves everything cleared,
        // the eleventh sends the request, and a twelfth clears it again without a query.
        if (mobile == null || mobile.length != 11) return@BindingConsumer
        uiChange.hideKeyboardEvent.call()
        val request = MemberDetailRequest()
        request.customerMobile = mobile
        // The callback reports loading and errors through state, and its lambda receives the
        // detail, which may be null.
        ApiHelper.send(request, MemberDetailCallback(state) { detail ->
            relationMemberId = detail?.relationMemberId
            customerName.value = detail?.customerName
            credentialsNo.value = detail?.credentialsNo
            // A null detail, or one without relationMemberId, leaves the button disabled, so
            // submitCommand has nothing to send.
            updateSubmitButton(relationMemberId != null)
        })
    })

    // 添加为关联个人，成功后关闭页面
    var submitCommand = BindingCommand<Any>(BindingAction {
        // Returns without a request when no member has been found.
        val id = relationMemberId ?: return@BindingAction
        val request = MemberAddRequest()
        request.relationMemberId = id
        // Only a success response closes the screen. Otherwise it stays open and errors surface
        // through the state's toast.
        ApiHelper.send(request, MemberAddCallback(state) {
            if (it.success) {
                finish()
            }
        })
    })

    /**
     * Closes the screen without adding anything.
     */
    var finishCommand = BindingCommand<Any>(BindingAction {
        finish()
    })
}
