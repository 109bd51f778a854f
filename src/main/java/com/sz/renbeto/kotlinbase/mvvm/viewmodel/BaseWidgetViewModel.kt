/*
 * ViewModel variant whose finish() is overridden to do nothing, ignoring close requests.
 */
package com.sz.renbeto.kotlinbase.mvvm.viewmodel

import app.viewmodel.LoadingViewModel

class BaseWidgetViewModel<M : LoadingViewModel> protected constructor() : BaseViewModel<M>(null!!, null!!) {
    override fun finish() {
        //may not finish
    }
}
