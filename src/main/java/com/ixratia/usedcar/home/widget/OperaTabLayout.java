/*
 * Tab strip that swaps each tab's default text for an inflated view_tab_item holding a title, an
 * indicator and an unread label. setupCustomTabs stores a TabHolder as each tab's tag, styles the
 * tab from its current selection, and then registers a listener that restyles tabs through that
 * tag when selection changes. setCanScale changes initial sizes only if called before setup, and
 * the listener reads the flag on each event.
 */
package com.ixratia.usedcar.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixratia.usedcar.R;

/**
 * TabLayout with custom tab views. Unselected tabs use the lighter color, and 32px when scaling
 * is on.
 */
public class OperaTabLayout extends TabLayout {

    /**
     * If true, selected titles get the 36px dimension and unselected ones 32px. Otherwise text
     * size is left to the layout.
     */
    private boolean canScale = false;


    public OperaTabLayout(Context context) {
        super(context);
    }

    public OperaTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OperaTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        // Tabs only exist after the super call has read the pager's adapter, so customizing must
        // follow it.
        super.setupWithViewPager(viewPager);
        setupCustomTabs();
    }

    /**
     * A new listener is added on every call, alongside earlier ones. Tabs created later have no
     * holder and are skipped by the null-tag check.
     */
    public void setupCustomTabs() {

        //设置自定义view
        for (int i = 0; i < getTabCount(); i++) {
            Tab tab = getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.view_tab_item);
                View customView = tab.getCustomView();
                TabHolder holder = new TabHolder();
                holder.title = customView.findViewById(R.id.tv_tab_title);
                holder.indicator = customView.findViewById(R.id.wb_iv_indicator);
                holder.unreadText = customView.findViewById(R.id.un_read_text);
                // The unread label is hidden at setup and never shown again here.
                holder.unreadText.setVisibility(View.INVISIBLE);
                holder.indicator.setVisibility(tab.isSelected() ? View.VISIBLE : View.INVISIBLE);
                holder.title.getPaint().setFakeBoldText(tab.isSelected());
                holder.title.setTextColor(getResources().getColor(tab.isSelected() ? R.color.color_f0000000 : R.color.color_75000000));
                if (canScale) {
                    // Dimensions come back as whole pixels, so the size is set in COMPLEX_UNIT_PX.
                    holder.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(tab.isSelected() ? R.dimen.dd_dimen_36px : R.dimen.dd_dimen_32px));
                }
                // The custom view hides the default text, so the tab's title is copied into it.
                holder.title.setText(tab.getText());
                // The listener later finds this tab's views through the tag.
                tab.setTag(holder);
            }
        }

        //设置tab选择监听
        this.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(Tab tab) {
                        TabHolder tag = (TabHolder) tab.getTag();
                        // Tabs without a holder are left alone.
                        if (tag == null) {
                            return;
                        }
                        // Same selected styling as setup: indicator shown, color_f0000000, bold,
                        // and 36px when scaling.
                        tag.indicator.setVisibility(View.VISIBLE);
                        if (canScale) {
                            tag.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.dd_dimen_36px));
                        }

                        tag.title.setTextColor(getResources().getColor(R.color.color_f0000000));
                        tag.title.getPaint().setFakeBoldText(true);
                    }

                    @Override
                    public void onTabUnselected(Tab tab) {
                        TabHolder tag = (TabHolder) tab.getTag();
                        if (tag == null) {
                            return;
                        }
                        // Undoes onTabSelected: indicator hidden, color_75000000, normal weight,
                        // and 32px when scaling.
                        tag.indicator.setVisibility(View.INVISIBLE);
                        if (canScale) {
                            tag.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.dd_dimen_32px));
                        }
                        tag.title.setTextColor(getResources().getColor(R.color.color_75000000));
                        tag.title.getPaint().setFakeBoldText(false);
                    }

                    @Override
                    public void onTabReselected(Tab tab) {

                    }
                }
        );
    }

    /**
     * Read both at setup and in the listener, so changing it later only affects future selection
     * events.
     */
    public void setCanScale(boolean canScale) {
        this.canScale = canScale;
    }

    /**
     * Keeps one tab's custom views together and is stored as the tab's tag.
     */
    public static class TabHolder {

        TextView unreadText;
        View indicator;
        public TextView title;
    }

}
