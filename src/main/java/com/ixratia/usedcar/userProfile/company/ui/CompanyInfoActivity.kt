/*
 * Hosts the company info screen: a tab bar over a ViewPager with three pages, which are basic
 * info, bank account and related members, in that order. initView first fills tabTitles, then
 * attaches the pager adapter, links the tab bar and selects the page given by the "index" extra.
 * For each position, the adapter uses a find function, which reuses a fragment the FragmentManager
 * already holds before it creates a new one. The view model is a plain BaseContextViewModel with
 * no screen-specific state.
 */
package com.ixratia.usedcar.userProfile.company.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import binding.BR
import com.alibaba.android.arouter.facade.annotation.Route
import com.sz.renbeto.kotlinbase.mvvm.ui.BaseHeaderMvvmActivity
import com.sz.renbeto.kotlinbase.mvvm.viewmodel.BaseContextViewModel
import com.sz.renbeto.kotlinkts.ColorHelper
import com.ixratia.usedcar.R
import com.ixratia.usedcar.databinding.ActivityCompanyInfoBinding
import utils.ListUtils

@Route(path = "/usedcar/company/info")
class CompanyInfoActivity : BaseHeaderMvvmActivity<ActivityCompanyInfoBinding, BaseContextViewModel>() {

    /**
     * Page titles in pager order; getCount and getPageTitle both read this list, so its size sets
     * how many pages exist.
     */
    private val tabTitles = ArrayList<String>()

    override fun initView() {
        // Sets the tab to open first and defaults to 0 (basic info) when the extra is missing; 1
        // opens the bank account page, and any other value opens the member page.
        val index = intent.getIntExtra("index", 0)
        headerBar.setTitle(R.string.company_info_title)
        headerBar.setHeaderBackgroundResId(R.color.color_ffffff)

        // The titles are added before the adapter is set because getCount returns tabTitles.size,
        // and an empty list would mean no pages.
        tabTitles.add(getString(R.string.company_info_basic))
        tabTitles.add(getString(R.string.company_info_bank_account))
        tabTitles.add(getString(R.string.company_info_member))

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches onResume,
        // which is where the tab fragments reload their data.
        binding.tabViewPager.adapter = CompanyInfoTabPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        binding.homeTab.setCanScale(true)
        binding.homeTab.setupWithViewPager(binding.tabViewPager)
        // This is set after the adapter is attached because a ViewPager without an adapter ignores
        // the selection.
        binding.tabViewPager.currentItem = index
    }

    override fun initViewObservable() {
    }

    override fun getBindingVariable(): Int = BR.viewModel

    override fun contentLayout(): Int = R.layout.activity_company_info

    override fun initData() {
    }

    override fun initListeners() {
    }

    override fun getStatusBarColor() = ColorHelper.getStatusBarColor(this, R.color.color_ffffff)

    override fun createViewModel() = BaseContextViewModel(application)

    /**
     * Returns the BasicInfoFragment the FragmentManager already holds, for example after the
     * activity is recreated, and creates a new one only when none is found; the first match wins.
     */
    private fun findBasicInfoFragment(): BasicInfoFragment {
        supportFragmentManager.run {
            if (fragments.size > 0) {
                fragments.forEach {
                    if (it is BasicInfoFragment) {
                        return it
                    }
                }
            }
        }
        return BasicInfoFragment()
    }

    /**
     * Same lookup as findBasicInfoFragment, for BankAccountFragment.
     */
    private fun findBankAccountFragment(): BankAccountFragment {
        supportFragmentManager.run {
            if (fragments.size > 0) {
                fragments.forEach {
                    if (it is BankAccountFragment) {
                        return it
                    }
                }
            }
        }
        return BankAccountFragment()
    }

    /**
     * Same lookup as findBasicInfoFragment, for RelationMemberFragment.
     */
    private fun findRelationMemberFragment(): RelationMemberFragment {
        supportFragmentManager.run {
            if (fragments.size > 0) {
                fragments.forEach {
                    if (it is RelationMemberFragment) {
                        return it
                    }
                }
            }
        }
        return RelationMemberFragment()
    }

    /**
     * It is an inner class so that getCount and getPageTitle can read the activity's tabTitles.
     */
    inner class CompanyInfoTabPagerAdapter(fm: FragmentManager?, behavior: Int) :
        FragmentPagerAdapter(fm!!, behavior) {
        override fun getItem(position: Int): Fragment {
            // Position 0 maps to basic info and 1 to bank account; every other position maps to
            // the related member page.
            return when (position) {//导航栏位置
                0 -> {
                    findBasicInfoFragment()
                }
                1 -> {
                    findBankAccountFragment()
                }
                else -> {
                    findRelationMemberFragment()
                }
            }
        }

        override fun getCount(): Int {
            // When ListUtils reports the list empty, the pager shows no pages; otherwise the count
            // is the list size, which is 3 after initView.
            return if (ListUtils.isListEmpty(tabTitles)) {//集合判空返回0
                0
            } else {
                tabTitles.size
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Indexes tabTitles directly, so position must stay below its size, and getCount keeps
            // it there.
            return tabTitles[position]
        }
    }
}
