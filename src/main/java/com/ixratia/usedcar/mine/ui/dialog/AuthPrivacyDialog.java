/*
 * Shows a consent dialog on the authentication page: a checkbox plus a line of text whose
 * agreement title opens an in-app web page. The view model's refuse, agree and exit events drive
 * it. Refuse dismisses the dialog and notifies the CancelListener. Agree dismisses the dialog when
 * the checkbox is ticked, and otherwise opens AuthPrivacyTipsDialog to ask again. That second
 * dialog's confirm ticks the checkbox and dismisses this one, and its cancel dismisses and
 * notifies the listener. Refusal and both tips outcomes only act when a listener was set with
 * setCancelListener before the dialog is used.
 */
package com.ixratia.usedcar.mine.ui.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.mvvm.basedialogfragment.UsedCarBaseMVVMDialogFragment;
import com.ixratia.usedcar.base.utils.SpanUtils;
import com.ixratia.usedcar.common.CommonWebActivity;
import com.ixratia.usedcar.databinding.DialogAuthPrivacyLayoutBinding;
import com.ixratia.usedcar.mine.viewmodels.AuthPrivacyViewModel;
import com.ixratia.zpack.core.BR;
import com.ixratia.zpack.core.R;
import com.ixratia.zpack.core.utils.ImmerionUtils;

import util.ClickUtils;

/**
 * desc : 认证页的协议弹框
 */
public class AuthPrivacyDialog extends UsedCarBaseMVVMDialogFragment<DialogAuthPrivacyLayoutBinding, AuthPrivacyViewModel> {

    /**
     * Callback for the user declining; while it is null, the refuse handler and both tips-dialog
     * outcomes do nothing at all.
     */
    private CancelListener cancelListener;

    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public boolean isDimBehind() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return com.ixratia.usedcar.R.layout.dialog_auth_privacy_layout;
    }

    @Override
    protected int getVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initView() {
        // Disables back-key cancellation as well, so only the view model's events can close the
        // dialog.
        setCancelable(false);
        // Tints the status bar while the dialog is up; only the two tips-dialog callbacks set it
        // back to white.
        setStatusBarColor(R.color.color_80000000, true);
    }

    @Override
    protected void initData() {
        SpanUtils spanUtils = new SpanUtils();
        // Builds the label as the lead-in text followed by the agreement title, with the colour
        // and click listener chained after the title.
        spanUtils.append("我已阅读并同意 ")
                .append("《个人信息授权协议》")
                .setColor(Color.parseColor("#0083d4"))
                .setClickListener(new SpanUtils.SpanClickListener() {
                    @Override
                    public void onClick(View widget) {
                        // Ignores rapid repeated taps so a burst of clicks does not open several
                        // web pages.
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        // The page title comes from a string resource, and the URL is the
                        // configured base address with the authentication-service help path
                        // appended.
                        CommonWebActivity.start(
                                getContext(),
                                getString(com.ixratia.usedcar.R.string.agree_and_auth_person_info_agree_policy),
                                RenbetoConfig.getRcarWapPUrl() + "/help/shc-authenticationsevice", true);
                    }
                });
        // Without LinkMovementMethod the clickable span would not receive taps; the transparent
        // highlight hides the pressed-state background on the link.
        binding.titleTextView.setMovementMethod(LinkMovementMethod.getInstance());
        binding.titleTextView.setHighlightColor(Color.TRANSPARENT);
        binding.titleTextView.setText(spanUtils.build());
    }

    @Override
    protected void initViewObservable() {
        // Each event is observed with this fragment as lifecycle owner; exit is deliberately
        // routed to a no-op handler.
        viewModel.events.refuse.observe(this, this::dismissAndCancel);
        viewModel.events.agree.observe(this, this::onAgreeClicked);
        viewModel.events.exit.observe(this, AuthPrivacyDialog::onIgnoredEvent);
    }

    @Override
    protected AuthPrivacyViewModel createViewModel() {
        // Scopes the view model to this fragment, using the application-wide factory obtained from
        // the host activity.
        AppViewModelFactory applicationFactory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, applicationFactory).get(AuthPrivacyViewModel.class);
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public interface CancelListener {
        void cancel();
    }

    /**
     * Dismisses before notifying, so the listener runs after this dialog is already closing.
     */
    private void dismissAndCancel(Void aVoid) {
        if (cancelListener != null) {
            dismiss();
            cancelListener.cancel();
        }
    }

    /**
     * An unticked checkbox triggers a second prompt rather than a rejection; a ticked one simply
     * closes the dialog.
     */
    private void onAgreeClicked(Void aVoid) {
        if (!binding.agreeProtocolCheckBox.isChecked()) {
            showPrivacyTips();
        } else {
            dismiss();
        }
    }

    /**
     * Returns quietly when the fragment is detached, because the tips dialog needs the activity's
     * fragment manager; it is given an empty arguments Bundle.
     */
    public void showPrivacyTips() {
        if (getActivity() == null) {
            return;
        }
        AuthPrivacyTipsDialog privacyTipsDialog = new AuthPrivacyTipsDialog();
        Bundle args = new Bundle();
        privacyTipsDialog.setArguments(args);
        privacyTipsDialog.setActionListener(new AuthPrivacyTipsDialog.TipsListener() {
            @Override
            public void onConfirm() {
                // Confirming in the tips dialog counts as agreeing: the checkbox is ticked for the
                // user before this dialog closes.
                if (cancelListener != null) {
                    binding.agreeProtocolCheckBox.setChecked(true);
                    setStatusBarColor(R.color.color_ffffff, true);
                    dismiss();
                }
            }

            @Override
            public void cancel() {
                // Declining in the tips dialog ends the whole flow the same way as refusing here.
                if (cancelListener != null) {
                    dismiss();
                    setStatusBarColor(R.color.color_ffffff, true);
                    cancelListener.cancel();
                }
            }
        });
        privacyTipsDialog.showDialog(getActivity().getSupportFragmentManager());
    }

    private static void onIgnoredEvent(Void aVoid) {

    }

    /**
     * Any Throwable from the styling call is swallowed, so a status-bar failure never interrupts
     * the consent flow.
     */
    protected void setStatusBarColor(int colorId, boolean isFont) {
        try {
            ImmerionUtils.immerion(getActivity(), colorId, isFont);
        } catch (Throwable throwable) {
            // ignore
        }
    }

}
