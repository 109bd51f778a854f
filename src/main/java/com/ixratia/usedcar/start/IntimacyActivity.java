/*
 * Shows the privacy consent screen. The content text gets two clickable spans, over the service
 * agreement and privacy policy titles, each opening CommonWebActivity on a web page. Declining
 * finishes every activity and kills the process. Accepting records consent through PrivacyUtils,
 * runs UsedCarApplication.initApp and closes the screen. The back key is swallowed, so the two
 * buttons are the only way out.
 */
package com.ixratia.usedcar.start;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.base.utils.PrivacyUtils;
import com.ixratia.usedcar.common.CommonWebActivity;
import com.ixratia.usedcar.databinding.ActivityIntimityTipsLayoutBinding;
import com.ixratia.zpack.core.utils.ActivityManagerUtils;

public class IntimacyActivity extends BaseActivity<ActivityIntimityTipsLayoutBinding, BaseViewModel> {

    private SpannableString buildAgreementText(String agreementTv, String privacyTv) {
        String content = getResources().getString(R.string.initmacy_content);
        SpannableString spannableString = new SpannableString(content);
        // Span positions come from finding the given title in the resource text, so the title must
        // appear literally in R.string.initmacy_content; if it is absent, indexOf gives -1 and
        // setSpan throws IndexOutOfBoundsException.
        int start = content.indexOf(agreementTv);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_0482ff));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }

            @Override
            public void onClick(View widget) {
                CommonWebActivity.start(IntimacyActivity.this, "服务协议", RenbetoConfig.getH5HostUrl() + "/article/service-agreement", true);
            }
        }, start, start + agreementTv.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        start = content.indexOf(privacyTv);
        // Same styling; the click opens the privacy page on the RcarWap host instead of the H5
        // host.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_0482ff));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }

            @Override
            public void onClick(View widget) {
                CommonWebActivity.start(IntimacyActivity.this, "隐私协议", RenbetoConfig.getRcarWapUrl() + "/help.do#/usedCarPrivacy", true);
            }
        }, start, start + agreementTv.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    @Override
    public void initView() {
        binding.tvLeft.setOnClickListener(this);
        binding.tvRight.setOnClickListener(this);
        // ClickableSpan only receives taps when LinkMovementMethod is set. The transparent
        // highlight hides the tap highlight on the link.
        binding.contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        binding.contentTv.setHighlightColor(getResources().getColor(R.color.color_00000000));
        binding.contentTv.setText(buildAgreementText("《服务协议》", "《隐私政策》"));
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_intimity_tips_layout;
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    protected int getHeaderResId() {
        return 0;
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.tv_left) {

            // This screen is finished, then every tracked activity is finished, then the process
            // is killed; the System.exit call follows in case the process is still running.
            finish();
            ActivityManagerUtils.getManager().finishAllActivity();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);

        } else if (view.getId() == R.id.tv_right) {
            // Consent is saved first, then the app-wide initialization runs, and only then does
            // the screen close.
            PrivacyUtils.setPrivacyAgreed(true);
            UsedCarApplication.getInstance().initApp();
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes Back, so the user cannot leave without choosing a button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
