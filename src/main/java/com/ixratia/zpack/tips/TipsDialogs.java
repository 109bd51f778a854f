/*
 * Static entry points that turn a few plain arguments into a toast or a dialog. Every toast call
 * ends in showCustomToast with a centred style. Every dialog call first fills a DialogOptions,
 * then ends in one of three builder chains: showConfirmDialog, showHintDialog or
 * showUnCancelableDialog. Each chain copies the option flags onto a builder, builds the fragment,
 * attaches the listeners from the same options and shows it on the activity's support fragment
 * manager. The convenience overloads differ only in which options they set and in passing -1 for
 * message size and colour; no state is kept between calls.
 */
package com.ixratia.zpack.tips;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.ixratia.zpack.tips.dialog.BaseDialog;
import com.ixratia.zpack.tips.dialog.ConfirmDialog;
import com.ixratia.zpack.tips.dialog.HintDialog;
import com.ixratia.zpack.tips.dialog.UnCancelableConfirmDialog;

import dialogoptions.DialogOptions;
import toast.Toaster;

/**
 * Dialog工具类
 */
public class TipsDialogs {

    /**
     * Private, so the class is used only through its static methods.
     */
    private TipsDialogs() {
    }

    // ================================== Custom Toast ==================================

    /**
     * 显示自定义Toast
     *
     * @param context context
     * @param style   Toast样式
     * @param msg     显示的内容
     * @param icon    图标
     */
    private static void showCustomToast(Context context, Toaster.ToastStyle style, String msg, Drawable icon) {
        // A null context ends the call silently, so callers may pass a context that is already
        // gone without checking it first.
        if (context == null) {
            return;
        }
        Toaster.make(context, style).setMessage(msg, icon).show();
    }

    /**
     * 显示Toast
     *
     * @param context context
     * @param msg     显示的内容
     */
    public static void showToast(Context context, String msg) {
        // Passes a null icon, which showIconToast hands on unchanged to setMessage.
        showIconToast(context, msg, null);
    }

    /**
     * 显示带图标的Toast
     *
     * @param context context
     * @param msg     显示的内容
     * @param icon    图标
     */
    public static void showIconToast(Context context, String msg, Drawable icon) {
        // Each call makes a new anonymous style whose only change from the base style is centring
        // the toast on screen.
        showCustomToast(context, new Toaster.ToastStyle() {
            @Override
            protected int getGravity() {
                return Gravity.CENTER;
            }
        }, msg, icon);
    }

    // ================================== Dialog ==================================

    /**
     * 显示带两个按钮的弹窗，回调判断按钮索引
     *
     * @param activity activity
     * @param title    标题
     * @param msg      内容
     * @param listener dialog回调事件
     * @param txtLeft  按钮左侧文字内容
     * @param txtRight 按钮右侧文字内容
     */
    public static void showConfirmWithButtons(AppCompatActivity activity,
                                              @Nullable BaseDialog.DialogListener listener,
                                              String title,
                                              String msg,
                                              String txtLeft,
                                              String txtRight) {
        // Only the button labels and the listener are filled here; cancel, touch-outside, dimming
        // and layout flags keep whatever DialogOptions.create() gives them.
        showConfirmWithOptions(activity, title, msg, DialogOptions.create()
                .setBtnTxtLeft(txtLeft)
                .setBtnTxtRight(txtRight)
                .setListener(listener));
    }

    /**
     * 显示带两个按钮的弹窗，回调判断按钮索引
     *
     * @param activity activity
     * @param listener dialog回调事件
     * @param title    标题
     * @param msg      内容
     */
    public static void showConfirm(AppCompatActivity activity, BaseDialog.DialogListener listener,
                                    String title, String msg) {
        // The default labels are the library's cancel and confirm strings read through the
        // activity, so here the activity must not be null.
        showConfirmWithButtons(activity, listener, title, msg,
                activity.getString(com.ixratia.zpack.tips.R.string.cancel),
                activity.getString(com.ixratia.zpack.tips.R.string.confirm));
    }

    /**
     * 显示可点击背景取消或禁止取消的带两个按钮的弹窗，回调判断按钮索引
     *
     * @param activity    activity
     * @param listener    dialog回调事件
     * @param title       标题
     * @param msg         内容
     * @param canCancel   是否可取消
     * @param btnTxtLeft  左侧按钮文字内容
     * @param btnTxtRight 右侧按钮文字内容
     */
    public static void showCancelableConfirm(AppCompatActivity activity, BaseDialog.DialogListener listener,
                                       String title, String msg, boolean canCancel, String btnTxtLeft, String btnTxtRight) {
        // canCancel goes only into DialogOptions.setCancelable; showConfirmDialog then reads
        // ableCancel and cancelOnTouch back from the options, so which of the two canCancel
        // controls is decided inside DialogOptions.
        showConfirmWithOptions(activity, title, msg, DialogOptions.create()
                .setBtnTxtLeft(btnTxtLeft)
                .setBtnTxtRight(btnTxtRight)
                .setListener(listener)
                .setCancelable(canCancel));
    }

    /**
     * 显示带两个按钮的弹窗，内容、按钮、事件自定义
     *
     * @param title     标题
     * @param msg       内容
     * @param options   配置项
     */
    public static void showConfirmWithOptions(AppCompatActivity activity, String title, String msg,
                                              DialogOptions options) {
        // Passes -1 for message size and colour; ConfirmDialog.bindTexts applies a size only when
        // it is above 0 and a colour only when it is not -1.
        showConfirmDialog(activity, title, msg, options, -1, -1);
    }


    /**
     * 显示带两个按钮的弹窗，内容、按钮、事件自定义
     *
     * @param title     标题
     * @param msg       内容
     * @param options   配置项
     * @param msgSize   内容文字尺寸
     * @param msgColor  内容文字颜色
     */
    public static void showConfirmDialog(AppCompatActivity activity, String title, String msg,
                                         DialogOptions options, int msgSize, @ColorInt int msgColor) {
        // A null activity ends the call with no dialog and no callback; options, in contrast, is
        // read on every following step and must not be null.
        if (activity == null) {
            return;
        }
        // Builder values end up in the fragment's arguments bundle, while the two listeners are
        // set on the built instance afterwards; no listener is written to the bundle, so they live
        // only on this instance. The fragment tag is "HintDialog", the same tag showHintDialog
        // uses.
        ConfirmDialog.builder()
                .setOptions(options)
                .setTitle(title)
                .setMsg(msg)
                .setMsgTxtSize(msgSize)
                .setMsgTxtColor(msgColor)
                .setCancelWithHost(options.isCancelWithHost())
                .setCancelOnTouch(options.isCancelOnTouch())
                .setAbleCancel(options.isAbleCancel())
                .setDimBg(options.isDimBg())
                .setWidth(options.getWidth())
                .setTitleKeepCenter(options.isTitleKeepCenter())
                .setGravity(options.getGravity())
                .setHeight(options.getHeight())
                .setMsgLinkTxtUnderline(options.isMsgLinkTxtUnderline())
                .build()
                .setListener(options.getListener())
                .setLinkClickListener(options.getLinkClickListener())
                .show(activity.getSupportFragmentManager(), "HintDialog");
    }

    /**
     * 显示一个按钮的提示弹窗
     *
     * @param activity activity
     * @param title    标题
     * @param msg      内容
     * @param txtBtn   按钮内容
     * @param listener dialog回调事件
     */
    public static void showHintWithButton(FragmentActivity activity, String title, String msg, String txtBtn,
                                          BaseDialog.DialogListener listener) {
        // Only the single button label and the listener are set; HintDialog reports that button
        // through onRightClick with index 0.
        showHintDialog(activity, title, msg, DialogOptions.create().setBtnTxt(txtBtn).setListener(listener));
    }

    /**
     * 显示提示弹窗
     *
     * @param activity  activity
     * @param title     标题
     * @param msg       内容
     * @param options   配置项
     */
    public static void showHintDialog(FragmentActivity activity, String title, String msg,
                                      DialogOptions options) {
        // Same rule as showConfirmDialog: a null activity shows nothing, and options must not be
        // null.
        if (activity == null) {
            return;
        }
        // Copies the same option flags as the confirm chain but passes no message size or colour.
        HintDialog.builder().setOptions(options)
                .setTitle(title)
                .setMsg(msg)
                .setCancelWithHost(options.isCancelWithHost())
                .setAbleCancel(options.isAbleCancel())
                .setCancelOnTouch(options.isCancelOnTouch())
                .setDimBg(options.isDimBg())
                .setWidth(options.getWidth())
                .setTitleKeepCenter(options.isTitleKeepCenter())
                .setGravity(options.getGravity())
                .setHeight(options.getHeight())
                .setMsgLinkTxtUnderline(options.isMsgLinkTxtUnderline())
                .build()
                .setListener(options.getListener())
                .setLinkClickListener(options.getLinkClickListener())
                .show(activity.getSupportFragmentManager(), "HintDialog");
    }

    /**
     * 显示不可取消的两按钮的弹窗，回调判断按钮索引
     *
     * @param activity activity
     * @param listener dialog回调事件
     * @param title    标题
     * @param msg      内容
     * @param txtLeft  左侧按钮文字内容
     * @param txtRight 右侧按钮文字内容
     */
    public static void showUnCancelableConfirm(FragmentActivity activity, @Nullable BaseDialog.DialogListener listener,
                                      String title, String msg, String txtLeft, String txtRight) {
        // Builds options with the two labels and the listener only; cancel flags are not needed
        // because the dialog type fixes them.
        showUnCancelableWithOptions(activity, title, msg, DialogOptions.create()
                .setBtnTxtLeft(txtLeft)
                .setBtnTxtRight(txtRight)
                .setListener(listener));
    }

    /**
     * 显示不可取消的两按钮的弹窗，内容、按钮、事件自定义
     */
    public static void showUnCancelableWithOptions(FragmentActivity activity, String title, String msg,
                                                   DialogOptions options) {
        // Same -1 size and colour values as showConfirmWithOptions.
        showUnCancelableDialog(activity,title,msg,options,-1,-1);
    }

    /**
     * ableCancel and cancelOnTouch are not copied from options here, because
     * UnCancelableConfirmDialog.newInstance writes both as false after the common arguments.
     */
    public static void showUnCancelableDialog(FragmentActivity activity, String title, String msg,
                                                   DialogOptions options, int msgSize, @ColorInt int msgColor) {
        if (activity == null) {
            return;
        }
        // The title serves as the fragment tag here, so two dialogs shown with the same title
        // share a tag.
        UnCancelableConfirmDialog.builder()
                .setOptions(options)
                .setTitle(title)
                .setMsg(msg)
                .setMsgTxtSize(msgSize)
                .setMsgTxtColor(msgColor)
                .setCancelWithHost(options.isCancelWithHost())
                .setDimBg(options.isDimBg())
                .setWidth(options.getWidth())
                .setTitleKeepCenter(options.isTitleKeepCenter())
                .setGravity(options.getGravity())
                .setHeight(options.getHeight())
                .setMsgLinkTxtUnderline(options.isMsgLinkTxtUnderline())
                .build()
                .setListener(options.getListener())
                .setLinkClickListener(options.getLinkClickListener())
                .show(activity.getSupportFragmentManager(), title);
    }

}
