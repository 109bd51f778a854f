/*
 * FlowLayout whose children come from a TagFlowAdapter. setAdapter clears the current children and
 * rebuilds one tag per data item, wrapping any view that is not already a TagView so every child
 * is a TagView.
 */
package com.ixratia.usedcar.common.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 标签流式布局：由 TagFlowAdapter 生成标签，放不下时换行
 */
public class TagFlowLayout extends FlowLayout {

    /**
     * Raw type, so getAdapter callers must cast items themselves.
     */
    private TagFlowAdapter adapter;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TagFlowAdapter getAdapter() {
        return adapter;
    }

    /**
     * 设置适配器并重建全部标签；getView 返回的不是 TagView 时包一层 TagView
     */
    public void setAdapter(TagFlowAdapter adapter) {
        this.adapter = adapter;
        // Old tags are removed first, so calling setAdapter again replaces the tags instead of
        // adding more.
        removeAllViews();
        // A null adapter leaves the layout empty.
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            // A null view from getView is skipped, so the child count can be lower than getCount
            // and child index need not match data position.
            if (tag == null) {
                continue;
            }
            if (tag instanceof TagView) {
                addView(tag);
            } else {
                TagView tagView = new TagView(getContext());
                ViewGroup.LayoutParams tagLp = tag.getLayoutParams();
                // When the tag has no params, the wrapper is added without any and FlowLayout
                // supplies its wrap-content default.
                if (tagLp != null) {
                    // 标签自己的宽高、边距交给外层 TagView
                    tagView.setLayoutParams(tagLp);
                    // The inner view then only wraps its own content inside the wrapper, so its
                    // size and margins are not applied twice.
                    tag.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                }
                tagView.addView(tag);
                addView(tagView);
            }
        }
    }
}
