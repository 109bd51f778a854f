/*
 * Shows the About screen and opens each of its four rows as an in-app web page. initView wires
 * each row to a handler that calls CommonWebActivity.start with this activity, a page title and a
 * URL. Each URL is a fixed path appended to a host from RenbetoConfig: three pages use
 * getH5HostUrl and the privacy page uses getRcarWapUrl.
 */
package com.ixratia.usedcar.mine.ui;

import android.view.View;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.common.CommonWebActivity;

public class AboutActivity extends BaseActivity {

    @Override
    protected int getViewModelId() {
        // Returns 0 rather than a generated binding id, and no createViewModel override is given
        // here.
        return 0;
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void initView() {
        // The title is a literal in code, while the deposit agreement title below comes from a
        // string resource.
        headerView.setTitle("关于我们");
        headerView.setVisibleLine(false);
        findViewById(R.id.rl_qualification).setOnClickListener(this::showBusinessLicense);
        findViewById(R.id.rl_conceal).setOnClickListener(this::showPrivacyAgreement);
        findViewById(R.id.rl_auction_deposit_service).setOnClickListener(this::showAuctionDepositAgreement);
        findViewById(R.id.rl_auction_agreement).setOnClickListener(this::showAuctionRules);
    }

    private void showBusinessLicense(View view) {
        CommonWebActivity.start(AboutActivity.this,
                "资质信息",
                RenbetoConfig.getH5HostUrl() + "/article/business-license",
                true);
    }

    private void showPrivacyAgreement(View view) {
        // The privacy URL ends in a hash fragment, so the part after '#' is never sent to the
        // server and is read by the web page itself.
        CommonWebActivity.start(AboutActivity.this, "隐私协议", RenbetoConfig.getRcarWapUrl() + "/help.do#/usedCarPrivacy", true);
    }

    /**
     * 查看保证金相关协议
     */
    private void showAuctionDepositAgreement(View view) {
        CommonWebActivity.start(
                AboutActivity.this,
                getString(R.string.auction_deposit_service_license_title),
                RenbetoConfig.getH5HostUrl() + "/article/auction-agreement",
                true
        );
    }

    private void showAuctionRules(View view) {
        CommonWebActivity.start(
                AboutActivity.this,
                "拍卖规则",
                RenbetoConfig.getH5HostUrl() + "/mvp/auction/rules",
                true
        );
    }
}
