/*
 * Button for requesting a verification code. When a countdown ends, setCountingDone restores its
 * enabled resend look, and it disposes its countdown subscription when removed from the window.
 */
package com.sz.ucar.commonsdk.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import io.reactivex.disposables.Disposable;

/**
 * 描述：获取验证码的按钮
 */

public class AuthCodeButton extends AppCompatButton {

    private Disposable countdownDisposable;

    public AuthCodeButton(Context context) {
        super(context);
    }

    public AuthCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing here stops the countdown from reaching this view after it is detached. The
        // null check covers the case where no subscription is held.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }

    /**
     * 倒计时结束，恢复为可重新获取验证码的状态
     */
    public void setCountingDone() {
        setEnabled(true);
        setText(getResources().getString(R.string.sdk_widget_resend_verification_code));
        setBackgroundResource(R.drawable.sdk_widget_auth_code_border_nomal);
        setTextColor(getResources().getColor(R.color.color_ff8650));
    }
}
