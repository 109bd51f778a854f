/*
 * Static helpers that each apply one view attribute by passing the value to the matching Android
 * setter. The only added logic is in addRecyclerDecoration, which stops a decoration from being
 * added twice.
 */
package app.ui.view;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 布局中通用的View属性绑定：文字颜色、背景、粗体、列表分割线与触摸监听
 */
public class ViewHelper {

    /**
     * @param color 颜色值（非资源id）
     */
    public static void setTextColorValue(TextView textView, int color) {
        // A resource id passed here would be read as raw ARGB bits and show an unrelated colour.
        textView.setTextColor(color);
    }

    /**
     * @param resId 背景资源，0时清除背景
     */
    public static void setBackgroundResource(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    public static void setBackgroundDrawable(View view, Drawable drawable) {
        // A null drawable removes the background.
        view.setBackground(drawable);
    }

    /**
     * @param drawableId 背景图片资源（场次卡片的状态条：其 view model 给的是 drawable id）
     */
    public static void setBackgroundValue(View view, int drawableId) {
        // This behaves the same as setBackgroundResource.
        view.setBackgroundResource(drawableId);
    }

    public static void setBold(TextView textView, boolean bold) {
        // defaultFromStyle returns the default font family, so any custom typeface set earlier on
        // the view is replaced.
        textView.setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
    }

    /**
     * 添加分割线；重新绑定同一分割线时不重复添加
     */
    public static void addRecyclerDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration) {
        if (decoration == null) {
            return;
        }
        // removeItemDecoration does nothing for a decoration not yet added. Removing first
        // therefore leaves exactly one copy, whether this is the first bind or a rebind.
        recyclerView.removeItemDecoration(decoration);
        recyclerView.addItemDecoration(decoration);
    }

    public static void setItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration) {
        // setItemDecoration and setDecoration are aliases with identical behaviour.
        addRecyclerDecoration(recyclerView, decoration);
    }

    public static void setDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration) {
        addRecyclerDecoration(recyclerView, decoration);
    }

    public static void setRecyclerTouchListener(RecyclerView recyclerView, View.OnTouchListener listener) {
        // This replaces any earlier touch listener, and null clears it.
        recyclerView.setOnTouchListener(listener);
    }
}
