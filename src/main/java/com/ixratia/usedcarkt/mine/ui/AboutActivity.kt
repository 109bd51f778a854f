/*
 * Shows an About screen under a visible title bar, where two rows each open a titled in-app web
 * page through CommonWebActivity: one for qualification information and one for the privacy
 * agreement.
 */
package com.ixratia.usedcarkt.mine.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import com.ixratia.usedcar.R
import com.ixratia.usedcar.base.app.BaseActivity
import com.ixratia.usedcar.base.config.RenbetoConfig
import com.ixratia.usedcar.base.mvvm.BaseViewModel
import com.ixratia.usedcar.base.web.CommonWebActivity
import app.viewmodel2.BaseModel

class AboutActivity : BaseActivity<ViewDataBinding, BaseViewModel<BaseModel>>() {

    override fun shouldShowTitleBar() = true

    override fun getLayoutId() = R.layout.activity_about

    override fun getTitleBarHeight() = 0

    override fun initView() {
        titleBar.setTitle("关于我们")
        titleBar.setVisibleLine(false)

        // Views are looked up with findViewById because the binding is typed only as the generic
        // ViewDataBinding, which has no generated row fields.
        findViewById<View>(R.id.rl_qualification).setOnClickListener {
            // The base URL comes from RenbetoConfig, so the page follows whichever web host is
            // configured.
            CommonWebActivity.start(
                this@AboutActivity,
                "资质信息",
                "${RenbetoConfig.getWebBaseUrl()}/article/business-license",
                true
            )
        }
        // Unlike the qualification row, this URL is built on the help base URL rather than the web
        // base URL, and ends in a hash route.
        findViewById<View>(R.id.rl_conceal).setOnClickListener {
            CommonWebActivity.start(
                this@AboutActivity,
                "隐私协议",
                "${RenbetoConfig.getHelpBaseUrl()}/help.do#/usedCarPrivacy",
                true
            )
        }
    }
}
