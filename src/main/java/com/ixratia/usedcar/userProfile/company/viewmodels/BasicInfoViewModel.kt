/*
 * Holds a company's basic information for display and editing. loadMemberInfo requests member info
 * by type and stores the raw BasicInfo in basicInfo. It then copies each text field into its own
 * LiveData, substituting the personal_data_empty_tips string for null or empty values. The
 * credentials number is shown masked after each load; toggleCommand switches between masked and
 * full values and swaps the eye icon. Both toggleCommand and editCommand read basicInfo, so they
 * need a successful load first. Loading and error events from state become a loading indicator and
 * toasts.
 */
package com.ixratia.usedcar.userProfile.company.viewmodels

import android.app.Application
import android.os.Bundle
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import com.sz.renbeto.kotlinbase.mvvm.viewmodel.BaseContextViewModel
import com.ixratia.usedcar.R
import com.ixratia.usedcar.base.mvvm.LiveDataVisibility
import com.ixratia.usedcar.mine.data.BasicInfo
import com.ixratia.usedcar.mine.data.MemberInfoResponse
import com.ixratia.usedcar.userProfile.company.models.CompanyInfoTabModel
import com.ixratia.usedcar.userProfile.company.request.MemberInfoRequest
import com.ixratia.usedcar.userProfile.company.ui.CompanyBasicInfoEditActivity
import com.ixratia.zpack.core.mapi.ApiHelper
import com.ixratia.zpack.core.mapi.event.ErrorTipEvent
import com.ixratia.zpack.core.mapi.event.LoadingEvent
import com.ixratia.zpack.core.mapi.http.Response
import com.ixratia.zpack.core.mapi.http.ResponseCallback
import observables.BindingAction
import observables.BindingCommand

/**
 * 基础信息页面VM
 */

class BasicInfoViewModel(application: Application): BaseContextViewModel(application) {

    /**
     * Every loadingEvent change calls showLoading, and a non-LoadingEvent value counts as not
     * loading; only an ErrorTipEvent with non-null data produces a toast.
     */
    val state = CompanyInfoTabModel().apply {
        loadingEvent.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val it = loadingEvent.get() as? LoadingEvent
                showLoading(it?.loading ?: false)
            }
        })
        errorTipEvent.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                (errorTipEvent.get() as? ErrorTipEvent?)?.data?.let {
                    showToast(it)
                }
            }
        })
    }

    /**
     * Raw record from the last response with content; it stays null until such a response arrives.
     */
    var basicInfo: MutableLiveData<BasicInfo> = MutableLiveData()
    var customerName: MutableLiveData<String> = MutableLiveData()
    var registrationCode: MutableLiveData<String> = MutableLiveData()
    var principalName: MutableLiveData<String> = MutableLiveData()
    var customerMobile: MutableLiveData<String> = MutableLiveData()
    var mailAddress: MutableLiveData<String> = MutableLiveData()
    var email: MutableLiveData<String> = MutableLiveData()
    var credentialsNo: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts as the open-eye icon, matching the masked number shown by default.
     */
    var eyeIcon: MutableLiveData<Int> = MutableLiveData<Int>(R.drawable.company_id_eye_open_icon)
    var credentialsVisibility  = LiveDataVisibility()
    /**
     * Starts false, so the first toggle reveals the full number.
     */
    private var credentialsVisible = false



    fun loadMemberInfo(type:Int) {
        MemberInfoRequest().apply {
            setType(type)
            ApiHelper.send(this, object : ResponseCallback<Response<MemberInfoResponse>>(state) {
                override fun success(response: Response<MemberInfoResponse>?) {
                    response?.content?.let {
                        // Set even when baseInfo is null, which clears the stored record while the
                        // text fields keep their previous values.
                        basicInfo.value = it.baseInfo
                        it.baseInfo?.let { item ->
                            customerName.value = if (item.customerName.isNullOrEmpty()) getString(R.string.personal_data_empty_tips) else item.customerName
                            registrationCode.value = if (item.registrationCode.isNullOrEmpty()) getString(R.string.personal_data_empty_tips) else item.registrationCode
                            principalName.value = if (item.principalName.isNullOrEmpty()) getString(R.string.personal_data_empty_tips) else item.principalName
                            customerMobile.value = if (item.customerMobile.isNullOrEmpty()) getString(R.string.personal_data_empty_tips) else item.customerMobile
                            mailAddress.value = if (item.mailAddress.isNullOrEmpty()) getString(R.string.personal_data_empty_tips) else item.mailAddress
                            email.value = if (item.email.isNullOrEmpty()) getString(R.string.personal_data_empty_tips) else item.email
                            // Only null counts as absent here, unlike the fields above: a null
                            // number shows "-" and hides the view bound to credentialsVisibility,
                            // while any non-null number shows that view with credentialsNoMask.
                            if (item.credentialsNo == null) {
                                credentialsNo.value = "-"
                                credentialsVisibility.hide()
                            } else
                            {
                                credentialsVisibility.show()
                                // Each load shows the mask first; the full number appears only
                                // through toggleCommand.
                                credentialsNo.value =  item.credentialsNoMask
                            }
                        }
                    }
                }
            })
        }
    }

    // 点击跳转编辑
    var editCommand = BindingCommand<Any>(BindingAction {
        val extras = Bundle().apply {
            // Passes the stored record, which is null if no load has succeeded.
            putSerializable ("COMPANY_INFO_DETAIL", basicInfo.value)
        }
        startActivity(CompanyBasicInfoEditActivity::class.java, extras)
    })

    var toggleCommand = BindingCommand<Any>(BindingAction {
        // First press: the flag is false, so it becomes true, the full credentialsNo is shown and
        // the icon switches to the closed eye; a second press restores the mask and the open eye.
        // With no loaded record, both branches set credentialsNo to null.
        if (credentialsVisible) {
            credentialsVisible = false
            credentialsNo.value = basicInfo.value?.credentialsNoMask
            eyeIcon.value = R.drawable.company_id_eye_open_icon
        } else {
            credentialsVisible = true
            credentialsNo.value = basicInfo.value?.credentialsNo
            eyeIcon.value = R.drawable.company_id_eye_close_icon
        }
    })

}
