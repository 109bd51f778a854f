/*
 * Shows the activity_testkt layout on a header screen and binds a TestKtViewMode to it under the
 * layout's viewModel variable. The view model comes from the application's view model factory, and
 * the data, view, observer and listener setup hooks are left empty.
 */
package com.ixratia.usedcar.testkt

import androidx.lifecycle.ViewModelProvider
import com.sz.renbeto.kotlinbase.mvvm.ui.BaseHeaderMvvmActivity
import com.sz.renbeto.kotlinbase.mvvm.viewmodel.BaseViewModel
import com.ixratia.usedcar.AppViewModelFactory
import com.ixratia.usedcar.BR
import com.ixratia.usedcar.R
import com.ixratia.usedcar.databinding.ActivityTestktBinding

class TestKtActivity : BaseHeaderMvvmActivity<ActivityTestktBinding, TestKtViewMode>() {
    override fun contentLayout(): Int {
        return R.layout.activity_testkt
    }

    override fun initData() {

    }

    // Binding variable id under which the view model is bound to the layout
    override fun getViewModelVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(): BaseViewModel<*> {
        // Delegates to obtainViewModel so the base class gets the instance cached by the provider.
        return obtainViewModel()
    }

    override fun initView() {

    }

    override fun initObserver() {

    }

    override fun initListener() {

    }

    protected fun obtainViewModel(): TestKtViewMode {
        // The provider is scoped to this activity, so repeated calls return the same view model.
        // The factory is needed because the constructor takes an Application and a TestKtModel.
        return ViewModelProvider(this, AppViewModelFactory.getInstance(application)).get(TestKtViewMode::class.java)
    }

}
