package com.ixratia.usedcar.userProfile.personal.viewmodels

import android.app.Application
import com.sz.renbeto.kotlinbase.mvvm.viewmodel.BaseContextViewModel

/**
 * 个人资料编辑页面VM（activity_personal_data_edit不绑定变量）
 */
class PersonalEditViewModel(application: Application) : BaseContextViewModel(application)
