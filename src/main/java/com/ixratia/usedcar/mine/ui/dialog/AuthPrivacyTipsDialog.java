/*
 * Second consent prompt, shown when the user agrees without ticking the checkbox. It repeats the
 * agreement link and states that identity and face data are used only for verification. The window
 * is centred, sized to its content and opens without animation. Refuse and agree events dismiss it
 * and forward to the TipsListener's cancel or onConfirm, but only when a listener has been set.
 */
package com.ixratia.usedcar.mine.ui.dialog;

import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.mvvm.basedialogfragment.UsedCarBaseMVVMDialogFragment;
import com.ixratia.usedcar.base.utils.SpanUtils;
import com.ixratia.usedcar.common.CommonWebActivity;
import com.ixratia.usedcar.databinding.DialogAuthPrivacyTipsLayoutBinding;
import com.ixratia.usedcar.mine.viewmodels.AuthPrivacyViewTipsModel;
import com.ixratia.zpack.core.BR;

import util.ClickUtils;

/**
 * desc : 认证页的协议二次弹框
 */
public class AuthPrivacyTipsDialog extends UsedCarBaseMVVMDialogFragment<DialogAuthPrivacyTipsLayoutBinding, AuthPrivacyViewTipsModel> {

    /**
     * Receives the outcome; with no listener set, both buttons leave the dialog open.
     */
    private TipsListener tipsListener;

    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_auth_privacy_tips_layout;
    }

    @Override
    protected int getVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initView() {
        // Gives the tips container fresh wrap-content LinearLayout params, so it takes its
        // content's size in both directions.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        binding.tipsContainer.setLayoutParams(layoutParams);
        // Together with the touch-outside override, this means only the two buttons can close the
        // dialog.
        setCancelable(false);
    }

    @Override
    protected void initData() {
        SpanUtils spanUtils = new SpanUtils();
        // The appended sentence after the link keeps default styling, so only the agreement title
        // is coloured and tappable.
        spanUtils.append("已阅读并同意")
                .append("《个人信息授权协议》，")
                .setColor(Color.parseColor("#0083d4"))
                .setClickListener(new SpanUtils.SpanClickListener() {
                    @Override
                    public void onClick(View widget) {
                        // Drops rapid repeated taps so the web page opens once.
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        CommonWebActivity.start(getContext(), getString(R.string.agree_and_auth_person_info_agree_policy), RenbetoConfig.getRcarWapPUrl() + "/help/shc-authenticationsevice", true);
                    }
                })
                .append("您的身份与人脸信息仅用于核验并会被妥善保管。请同意后开始认证。");
        // Enables tapping on the span and suppresses its highlight background.
        binding.tipsContentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tipsContentTextView.setHighlightColor(Color.TRANSPARENT);
        binding.tipsContentTextView.setText(spanUtils.build());
    }

    @Override
    protected void initViewObservable() {
        // Only refuse and agree are observed; this view model exposes no exit handling here.
        viewModel.events.refuse.observe(this, this::onCancelEvent);
        viewModel.events.agree.observe(this, this::onConfirmEvent);
    }

    @Override
    protected AuthPrivacyViewTipsModel createViewModel() {
        AppViewModelFactory applicationFactory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, applicationFactory).get(AuthPrivacyViewTipsModel.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, when the dialog window exists, so the size and gravity changes
        // apply to the window actually shown.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应，也可以写具体高度
            window.setAttributes(params);
            // Zero clears the window animation style, so the prompt appears and disappears
            // instantly.
            window.setWindowAnimations(0);
        }
    }

    public void setActionListener(TipsListener tipsListener) {
        this.tipsListener = tipsListener;
    }

    public interface TipsListener {
        void onConfirm();

        void cancel();
    }

    /**
     * Dismisses first, then reports; the caller's callback may close its own dialog in turn.
     */
    private void onCancelEvent(Void aVoid) {
        if (tipsListener != null) {
            dismiss();
            tipsListener.cancel();
        }
    }

    /**
     * Same order as cancel: close this prompt, then let the caller tick its checkbox and close.
     */
    private void onConfirmEvent(Void aVoid) {
        if (tipsListener != null) {
            dismiss();
            tipsListener.onConfirm();
        }
    }
}
