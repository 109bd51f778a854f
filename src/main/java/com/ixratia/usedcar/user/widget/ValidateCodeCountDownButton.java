/*
 * A button that counts down after a code request. startCountDown runs a CountDownTimer built once
 * in the constructor from styled attributes. Each tick disables the button and shows the seconds
 * left, and finishing or cancelling enables it again with retry text. A finished flag records
 * whether a countdown is running, and each change to it notifies the bound InverseBindingListener
 * so data binding can read it back through isButtonFinished.
 */
package com.ixratia.usedcar.user.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.InverseBindingListener;

import com.ixratia.usedcar.R;

public class ValidateCodeCountDownButton extends AppCompatButton {

    public interface TimeFinishListener {
    }

    private CountDownTimer timer;
    /**
     * Per instance, so each button notifies only the listener bound to it.
     */
    private InverseBindingListener inverseBindingListener;

    private boolean finished;

    private long millisInFuture;
    private long countDownInterval;

    //正常文本颜色
    private int normalColor;
    private int countDownColor;

    public ValidateCodeCountDownButton(Context context) {
        this(context,null);
    }

    /**
     * A null listener is ignored. A non-null one is stored and notified at once, so binding picks
     * up the current finished state.
     */
    public static void setInverseBindingListener(ValidateCodeCountDownButton view, InverseBindingListener inverseBindingListener) {
        if (inverseBindingListener != null) {
            view.inverseBindingListener = inverseBindingListener;
            view.inverseBindingListener.onChange();
        }
    }

    public static void setCountDownRunning(ValidateCodeCountDownButton view, Boolean running) {
    }


    /**
     * Returns true before any countdown, and false from the first tick until the timer finishes or
     * is cancelled.
     */
    public static boolean isButtonFinished(ValidateCodeCountDownButton view) {
        return view.isFinished();
    }

    private boolean isFinished(){
        return finished;
    }

    public ValidateCodeCountDownButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("ResourceAsColor")
    public ValidateCodeCountDownButton(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CountDownButton, defStyleAttr, 0);
        // The defaults are 60000 ms in total with ticks every 1000 ms.
        millisInFuture = ta.getInt(R.styleable.CountDownButton_millisinfuture, 60 * 1000);
        countDownInterval = ta.getInt(R.styleable.CountDownButton_countdowninterva, 1000);
        normalColor = ta.getColor(R.styleable.CountDownButton_normalColor, R.color.color_ffffff);
        countDownColor = ta.getColor(R.styleable.CountDownButton_countDownColor, R.color.color_ffffff);
        ta.recycle();

        // Starts as finished, so binding sees the button as ready before any countdown.
        finished = true;
        setGravity(Gravity.CENTER);
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                finished = false;
                if (inverseBindingListener != null) {
                    inverseBindingListener.onChange();
                }
                // Integer division truncates, so 59400 ms left shows as 59 seconds.
                setText((millisUntilFinished / 1000) + "秒后重新获取");
                setEnabled(false);
            }

            @Override
            public void onFinish() {
                // Finishing sets the flag, notifies binding, restores the retry text and enables
                // the button again.
                finished = true;
                if (inverseBindingListener != null) {
                    inverseBindingListener.onChange();
                }
                resetButtonText();
                setEnabled(true);
            }
        };
    }

    private void resetButtonText(){
        setText("重新获取");
    }


    public void startCountDown() {
        timer.start();
    }

    public void cancelCountDown() {
        // Cancel resets the text and finished state and enables the button again.
        timer.cancel();
        // Repeats the onFinish steps so a cancelled countdown leaves the same state as a completed
        // one.
        finished = true;
        if (inverseBindingListener != null) {
            inverseBindingListener.onChange();
        }
        resetButtonText();
        setEnabled(true);
    }

    public void setOnTimeFinishListener(TimeFinishListener listener) {
    }
}
