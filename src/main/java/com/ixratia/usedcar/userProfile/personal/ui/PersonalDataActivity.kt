/*
 * Hosts the personal data screen: a white header with its title, and a single PersonalDataFragment
 * placed into the content root. The fragment carries the content and logic, while this activity
 * uses a plain BaseContextViewModel.
 */
package com.ixratia.usedcar.userProfile.personal.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.sz.renbeto.kotlinbase.mvvm.ui.BaseHeaderMvvmActivity
import com.sz.renbeto.kotlinbase.mvvm.viewmodel.BaseContextViewModel
import com.sz.renbeto.kotlinkts.ColorHelper
import com.ixratia.usedcar.R
import com.ixratia.usedcar.databinding.ActivityPersonalDataBinding

/**
 * 个人资料：标题栏下放PersonalDataFragment
 */
@Route(path = "/usedcar/personal/data")
class PersonalDataActivity : BaseHeaderMvvmActivity<ActivityPersonalDataBinding, BaseContextViewModel>() {

    override fun contentLayout(): Int = R.layout.activity_personal_data

    override fun createViewModel() = BaseContextViewModel(application)

    override fun initView() {
        headerBar.setTitle(R.string.personal_data_title)
        headerBar.setHeaderBackgroundResId(R.color.color_ffffff)
        // The fragment container is the content root itself, given an id here so the
        // FragmentManager can find it and attach the fragment into it.
        binding.root.id = R.id.personal_data_container
        // 重建时FragmentManager已恢复原来的Fragment，不再添加
        if (supportFragmentManager.findFragmentById(R.id.personal_data_container) == null) {
            // commitNow attaches the fragment synchronously, before initView returns.
            supportFragmentManager.beginTransaction()
                .add(R.id.personal_data_container, PersonalDataFragment())
                .commitNow()
        }
    }

    /**
     * The status bar color is derived from the same white as the header.
     */
    override fun getStatusBarColor() = ColorHelper.getStatusBarColor(this, R.color.color_ffffff)
}
