/*
 * View model built over a TestKtModel that exposes two binding commands for the layout;
 * toastCommand shows a fixed toast message when it fires.
 */
package com.ixratia.usedcar.testkt

import android.app.Application
import com.sz.renbeto.kotlinbase.mvvm.viewmodel.BaseViewModel
import observables.BindingAction
import observables.BindingCommand

class TestKtViewMode(application: Application, model: TestKtModel) : BaseViewModel<TestKtModel>(application, model) {
    val toastCommand = BindingCommand<Any>(BindingAction {
        showToast("test toast")
    })

    val emptyCommand = BindingCommand<Any>(BindingAction {
        model
    })
}
