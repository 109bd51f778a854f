/*
 * Backs the company basic info edit form. loadFromIntent fills the seven fields from a BasicInfo
 * extra and then computes the submit state. The three required-field commands each store their
 * value and recompute that state. submitCommand copies all seven fields into a
 * CompanyEditUpdateRequest and closes the screen on success. state is the model handed to the
 * request callback, and its loading and error events drive this view model's loading dialog and
 * toast.
 */
package com.ixratia.usedcar.userProfile.company.viewmodels

import android.app.Application
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import com.sz.renbeto.kotlinbase.mvvm.viewmodel.BaseContextViewModel
import com.ixratia.usedcar.R
import com.ixratia.usedcar.mine.data.BasicInfo
import com.ixratia.usedcar.userProfile.company.models.CompanyEditUpdateCallback
import com.ixratia.usedcar.userProfile.company.models.CompanyBasicInfoEditModel
import com.ixratia.usedcar.userProfile.company.request.CompanyEditUpdateRequest
import com.ixratia.zpack.core.mapi.ApiHelper
import com.ixratia.zpack.core.mapi.event.ErrorTipEvent
import com.ixratia.zpack.core.mapi.event.LoadingEvent
import observables.BindingAction
import observables.BindingCommand
import observables.BindingConsumer

/**
 * 企业基础资料编辑页面VM：由"COMPANY_INFO_DETAIL"预填，负责人姓名、手机号、证件号必填
 */
class EditCompanyBasicInfoViewModel(application: Application) : BaseContextViewModel(application) {

    /**
     * These callbacks are attached once, when the model is created. Any change to loadingEvent
     * shows or hides loading, and a null value or a value that is not a LoadingEvent counts as not
     * loading.
     */
    val state = CompanyBasicInfoEditModel().apply {
        loadingEvent.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                showLoading((loadingEvent.get() as? LoadingEvent)?.loading ?: false)
            }
        })
        // Only an ErrorTipEvent with non-null data shows a toast; any other value is ignored.
        errorTipEvent.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                (errorTipEvent.get() as? ErrorTipEvent?)?.data?.let { showToast(it) }
            }
        })
    }

    var customerName = MutableLiveData<String>()
    var registrationCode = MutableLiveData<String>()
    var principalName = MutableLiveData<String>()
    var customerMobile = MutableLiveData<String>()
    var credentialsNo = MutableLiveData<String>()
    var address = MutableLiveData<String>()
    var email = MutableLiveData<String>()

    var submitText = MutableLiveData<String>(getString(R.string.confirm))
    var submitEnabled = MutableLiveData<Boolean>(false)
    var submitTextColor = MutableLiveData<Int>(getColor(R.color.color_999999))
    /**
     * The button starts with the disabled look. updateSubmit later sets the enabled flag, text
     * color and background together, so the three always agree.
     */
    var submitBackground = MutableLiveData<Drawable?>(getDrawable(R.drawable.button_yellow_disable_rectangle_corner_12px_bg))

    /**
     * If the extra is missing or has another type, every field stays empty. updateSubmit still
     * runs, so the button ends up disabled.
     */
    fun loadFromIntent(intent: Intent?) {
        (intent?.getSerializableExtra("COMPANY_INFO_DETAIL") as? BasicInfo)?.let {
            customerName.value = it.customerName
            registrationCode.value = it.registrationCode
            principalName.value = it.principalName
            customerMobile.value = it.customerMobile
            credentialsNo.value = it.credentialsNo
            address.value = it.mailAddress
            email.value = it.email
        }
        updateSubmit()
    }

    /**
     * Only principal name, mobile and credentials number decide the result; company name, code,
     * address and email may be empty. For example, a name with an empty mobile gives disabled
     * state, grey text and the disabled background. Filling in mobile and credentials switches all
     * three.
     */
    private fun updateSubmit() {
        val enabled = !principalName.value.isNullOrEmpty() && !customerMobile.value.isNullOrEmpty() &&
                !credentialsNo.value.isNullOrEmpty()
        submitEnabled.value = enabled
        submitTextColor.value = getColor(if (enabled) R.color.color_333333 else R.color.color_999999)
        submitBackground.value = getDrawable(
            if (enabled) R.drawable.button_yellow_rectangle_corner_12px_bg
            else R.drawable.button_yellow_disable_rectangle_corner_12px_bg
        )
    }

    /**
     * Only these three fields have commands that recompute the button. The other four have none
     * here, and none of them decides the button state.
     */
    var principalNameCommand = BindingCommand<String>(BindingConsumer { principalName.value = it; updateSubmit() })
    var customerMobileCommand = BindingCommand<String>(BindingConsumer { customerMobile.value = it; updateSubmit() })
    var credentialsNoCommand = BindingCommand<String>(BindingConsumer { credentialsNo.value = it; updateSubmit() })

    var cancelCommand = BindingCommand<Any>(BindingAction { finish() })

    // 提交修改，成功后关闭页面
    var submitCommand = BindingCommand<Any>(BindingAction {
        // Sends the current values as they are, nulls included. The required fields are not
        // checked again here.
        val request = CompanyEditUpdateRequest()
        request.customerName = customerName.value
        request.registrationCode = registrationCode.value
        request.principalName = principalName.value
        request.customerMobile = customerMobile.value
        request.credentialsNo = credentialsNo.value
        request.mailAddress = address.value
        request.email = email.value
        // On failure the screen stays open and the form keeps its values.
        ApiHelper.send(request, CompanyEditUpdateCallback(state) {
            if (it.success) {
                finish()
            }
        })
    })
}
