/*
 * A TabLayout that, when attached to a ViewPager, gives each tab a custom view with a title and an
 * indicator, styles selected and unselected tabs differently, and picks fixed or scrollable mode
 * from the total title width. styleTabs stores a TabViewHolder as each tab's tag, and the
 * selection listener added in the same call reads that tag to restyle tabs as selection changes.
 * Fixed mode is used only for up to four tabs whose summed title widths, scaled by 1.4, fit the
 * screen width.
 */
package com.ixratia.usedcar.commodity.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixratia.usedcar.R;

public class RepairDisplayTabLayout extends TabLayout {
    /**
     * Holds the title and indicator views of one tab so the selection listener can restyle them
     * without looking them up again.
     */
    public static class TabViewHolder {
        TextView titleView;
        View indicatorView;
    }

    public RepairDisplayTabLayout(Context context) {
        super(context);
    }

    public RepairDisplayTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RepairDisplayTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returns the width of the tight glyph bounds from getTextBounds at the paint's current text
     * size, which can be slightly less than the advance width.
     */
    private int measureTextWidth(Paint paint, String text) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.width();
    }

    public void styleTabs() {
        int totalTabsWidth = 0;
        for (int i = 0; i < this.getTabCount(); i++) {
            TabLayout.Tab tab = this.getTabAt(i);
            if (tab != null) {
                // setCustomView inflates a fresh view from the layout, so every styleTabs call
                // rebuilds each tab's view and holder.
                tab.setCustomView(R.layout.view_tab_item_repair);
                View tabView = tab.getCustomView();
                TabViewHolder tabViewHolder = new TabViewHolder();
                tabViewHolder.titleView = tabView.findViewById(R.id.tv_tab_title);
                tabViewHolder.indicatorView = tabView.findViewById(R.id.wb_iv_indicator);
                if (tab.isSelected()) {
                    tabViewHolder.indicatorView.setVisibility(View.VISIBLE);
                } else {
                    tabViewHolder.indicatorView.setVisibility(View.INVISIBLE);
                }
                // Selected titles are emboldened through the paint's fake-bold flag rather than by
                // changing the typeface.
                tabViewHolder.titleView.getPaint().setFakeBoldText(tab.isSelected());
                if (tab.isSelected()) {
                    tabViewHolder.titleView.setTextColor(getResources().getColor(R.color.color_333333));
                } else {
                    tabViewHolder.titleView.setTextColor(getResources().getColor(R.color.color_666666));
                }
                // COMPLEX_UNIT_PX because getDimensionPixelOffset already returns pixels; this
                // must run before the measurement below so widths use this size.
                tabViewHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.dd_dimen_32px));
                tabViewHolder.titleView.setText(tab.getText());
                // tab.getText() must be non-null here, or toString throws.
                totalTabsWidth += measureTextWidth(tabViewHolder.titleView.getPaint(), tab.getText().toString());
                // The tag links the tab to its holder; the listener below returns early for tabs
                // without one.
                tab.setTag(tabViewHolder);
            }
        }

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;

        // Example on a 1080 px screen: titles totalling 700 px give 980, which fits, so FIXED; 800
        // px gives 1120, so SCROLLABLE. Five or more tabs always scroll.
        if (getTabCount() <= 4) {
            if (totalTabsWidth*1.4 > screenWidth) {
                setTabMode(TabLayout.MODE_SCROLLABLE);
            } else{
                setTabMode(TabLayout.MODE_FIXED);
            }
        } else {
            setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        this.addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // Tabs without a holder tag, i.e. not styled by styleTabs, are left as they are.
                TabViewHolder tabViewHolder = (TabViewHolder) tab.getTag();
                if (tabViewHolder == null) {
                    return;
                }
                // Only the newly selected tab is restyled here; the previous one is reset in
                // onTabUnselected.
                tabViewHolder.indicatorView.setVisibility(View.VISIBLE);
                tabViewHolder.titleView.setTextColor(getResources().getColor(R.color.color_333333));
                tabViewHolder.titleView.getPaint().setFakeBoldText(true);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                TabViewHolder tabViewHolder = (TabViewHolder) tab.getTag();
                if (tabViewHolder == null) {
                    return;
                }
                tabViewHolder.indicatorView.setVisibility(View.INVISIBLE);
                tabViewHolder.titleView.setTextColor(getResources().getColor(R.color.color_666666));
                tabViewHolder.titleView.getPaint().setFakeBoldText(false);
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
        // Styling runs after super, which builds the tabs from the pager's adapter, so styleTabs
        // sees the full set of tabs.
        styleTabs();
    }
}
