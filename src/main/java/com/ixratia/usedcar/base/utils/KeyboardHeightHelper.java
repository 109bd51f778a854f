/*
 * Reports soft keyboard show and hide events, with a height in pixels, to a KeyboardListener. On
 * API 30 and above it installs a WindowInsetsAnimation callback on the decor view and reads the
 * IME insets on each animation frame. Below that it listens for decor view layout changes and
 * compares the visible frame height with lastHeight. On that path only large jumps count as
 * keyboard events.
 */
package com.ixratia.usedcar.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public class KeyboardHeightHelper {
    private int lastHeight;
    private final Context context;

    public KeyboardHeightHelper(Context context){ this.context = context; }

    public void listenKeyboard(Activity activity, KeyboardListener keyboardListener){
        // If the listener or the activity is null, nothing is installed.
        if(keyboardListener == null || activity == null) return;
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            listenInsetsAnimation(activity, keyboardListener);
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        decorView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int height = r.height(); //获取当前界面可视部分高度
                // The first layout only records a baseline, so no callback fires for it.
                if (lastHeight == 0) {
                    lastHeight = height;
                } else if (lastHeight == height) {
                    return;
                } else {
                    //前后不一致，即隐藏或者显示了软键盘
                    if ((lastHeight - height) > 200) {
                        if (keyboardListener != null) {
                            keyboardListener.onKeyboardShown(lastHeight - height);
                        }
                        lastHeight = height;
                    } else if (((height - lastHeight) > 200)) {
                        if (keyboardListener != null) {
                            keyboardListener.onKeyboardHidden(height - lastHeight);
                        }
                        lastHeight = height;
                    }
                }
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    private static void listenInsetsAnimation(Activity activity, KeyboardListener keyboardListener) {
        // DISPATCH_MODE_STOP keeps this animation from being dispatched to child views. onProgress
        // runs on every frame, so the listener is called many times during one keyboard animation.
        activity.getWindow().getDecorView().setWindowInsetsAnimationCallback(new WindowInsetsAnimation.Callback(WindowInsetsAnimation.Callback.DISPATCH_MODE_STOP) {
            @NonNull
            @Override
            public WindowInsets onProgress(@NonNull WindowInsets insets, @NonNull List<WindowInsetsAnimation> runningAnimations) {
                int keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
                // 底部虚拟导航栏的高度
                int mBottomHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
                boolean visible = insets.isVisible(WindowInsetsCompat.Type.navigationBars()) && insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom > 0;
                if (keyboardHeight == 0) {
                    // On this path a hidden keyboard is reported with 0, whereas the layout path
                    // reports how much the frame grew.
                    keyboardListener.onKeyboardHidden(keyboardHeight);
                } else {
                    // When the navigation bar is visible with a positive height, that height is
                    // subtracted from the IME inset, floored at zero; for example, IME 900 and bar
                    // 120 report 780.
                    keyboardListener.onKeyboardShown(visible ? Math.max(keyboardHeight - mBottomHeight, 0) : keyboardHeight);
                }
                return insets;
            }
        });
    }

    public interface KeyboardListener{
        /**
         * 键盘打开
         */
        void onKeyboardShown(int keyboardHeight);
        /**
         * 键盘关闭
         */
        void onKeyboardHidden(int keyboardHeight);
    }
}
