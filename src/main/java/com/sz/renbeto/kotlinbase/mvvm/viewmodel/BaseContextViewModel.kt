/*
 * Fixes the model type to LoadingViewModel, creating a fresh model per instance.
 */
package com.sz.renbeto.kotlinbase.mvvm.viewmodel

import android.app.Application
import app.viewmodel.LoadingViewModel

open class BaseContextViewModel(application: Application) :
    BaseViewModel<LoadingViewModel>(application, LoadingViewModel())
