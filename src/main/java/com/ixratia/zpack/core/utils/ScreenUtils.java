/*
 * Provides static helpers for screen and soft-keyboard work on an Activity. Two helpers reach
 * framework internals through reflection: one to clear a fixed orientation, one to test for a
 * translucent or floating theme. Any failure there is logged and reported as false. Other helpers
 * show or hide the keyboard through InputMethodManager, or test whether a touch falls outside an
 * EditText's bounds.
 */
package com.ixratia.zpack.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import logging.AppLogger;

/**
 * <p>Description  屏幕工具类</p>.
 */
public class ScreenUtils {

    /**
     * <p>通过反射将activity的screenOrientation重置为未指定</p>
     *
     * @param obj 传入的activity
     * @return 作用的结果 true成功 false失败
     */
    public static boolean fixOrientation(Object obj) {
        try {
            // Reads the private mActivityInfo field declared on Activity; if obj is not an
            // Activity, field.get throws and false is returned.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(obj);
            // Changes the ActivityInfo object held by the activity in place, so the new
            // orientation value applies to that instance.
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            AppLogger.e(e.toString());
            return false;
        }
    }

    /**
     * <p>隐藏软输入窗体</p>
     *
     * @param activity 传入的activity
     * @param isClear  焦点是否清除
     */
    public static void hideSoftInput(Activity activity, boolean isClear) {
        InputMethodManager manager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // Does nothing when no view in the activity has focus, so focus is only cleared if the
        // keyboard call was made.
        if (manager != null && view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            if (isClear) {
                view.clearFocus();
            }
        }
    }

    /**
     * <p>软件盘是否显示</p>
     *
     * @param activity 传入的当前的activity
     * @return 是否显示
     */
    public static boolean isSoftInputShowing(Activity activity) {
        // Treats a gap between the decor view height and the visible frame bottom that exceeds the
        // navigation bar height as the keyboard being shown. Example: height 1920 and bottom 1200
        // gives 720, so true.
        int wHeight = activity.getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // getIdentifier returns 0 when the resource is absent; navHeight then falls back to 0, so
        // any positive gap counts as the keyboard showing.
        int navId = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int navHeight = navId > 0 ? activity.getResources().getDimensionPixelSize(navId) : 0;
        return wHeight - rect.bottom > navHeight;
    }

    /**
     * <p>判断activity是否应用了透明主题</p>
     *
     * @param activity 传入的需要被判断的activity
     * @return 结果 true 透明主题 false 无透明主题
     */
    public static boolean isTranslucentOrFloating(Context activity) {
        boolean isTr = false;
        try {
            // Loads the internal Window styleable array by name; if the class or field is not
            // found, the exception is logged and false is returned.
            Class<?> clazz = Class.forName("com.android.internal.R$styleable");
            Field field = clazz.getField("Window");
            int[] styleable = (int[]) field.get(null);
            TypedArray taa = activity.obtainStyledAttributes(styleable);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                    TypedArray.class);
            m.setAccessible(true);
            // The method is static, so it is invoked with a null receiver and its Boolean result
            // is unboxed into isTr.
            isTr = (Boolean) m.invoke(null, taa);
            m.setAccessible(false);
        } catch (Exception e) {
            AppLogger.e(e.toString());
        }
        return isTr;
    }

    /**
     * <p>判断给定的触摸位置在输入框的内外比对</p>
     *
     * @param view  所给定editText类的顶层view
     * @param event 触摸事件
     * @return 有焦点的editText内点击{@code false}
     * 有焦点的editText外点击{@code true}
     */
    public static boolean shouldHideKeyboard(View view, MotionEvent event) {
        // Any view that is not an EditText always gives false.
        if (view instanceof EditText) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside.
            // Example: left 100 and width 200 give right 300, so a raw x of 350 returns true.
            return !(event.getRawX() > left && event.getRawX() < right && event.getRawY() > top && event.getRawY() < bottom);
        }
        return false;
    }

    /**
     * <p>显示键盘</p>
     *
     * @param activity 持有软件盘焦点的view所在的activity
     */
    public static void showSoftInput(Activity activity) {
        // Only acts when the activity has a focused view to attach the keyboard to.
        View v = activity.getCurrentFocus();
        if (v != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.showSoftInput(v, 0);
            }
        }
    }

    /**
     * <p>显示键盘</p>
     *
     * @param v 当前获取焦点的edittext
     */
    public static void showSoftInput(View v) {
        if (v != null) {
            // Uses the view's own context to get the service, so no activity is needed; a null
            // view is a no-op.
            InputMethodManager manager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.showSoftInput(v, 0);
            }
        }
    }

}
