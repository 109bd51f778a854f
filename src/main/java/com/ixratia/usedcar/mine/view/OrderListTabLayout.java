/*
 * Tab strip whose tabs use a custom title-and-indicator layout instead of the default label.
 * setupWithViewPager lets the superclass build tabs from the pager first. initCustomTabs then
 * gives each tab the custom view, stores a TabViewHolder in the tab's tag and styles it by its
 * current selection. A listener added there restyles tabs as the selection changes: the selected
 * tab gets a visible indicator and a bold dark title, the others a hidden indicator and a lighter
 * plain title.
 */
package com.ixratia.usedcar.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixratia.usedcar.R;

public class OrderListTabLayout extends TabLayout {
    public OrderListTabLayout(Context context) {
        super(context);
    }

    public OrderListTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderListTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * 自定义Tab
     */
    public void initCustomTabs() {
        for (int i = 0; i < this.getTabCount(); ++i) {
            Tab tab = this.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.view_tab_item_order_list);
                View customView = tab.getCustomView();
                TabViewHolder tabViewHolder = new TabViewHolder();

                TextView titleView = customView.findViewById(R.id.tv_tab_title);
                tabViewHolder.titleView = titleView;

                View indicatorView = customView.findViewById(R.id.wb_iv_indicator);
                tabViewHolder.indicatorView = indicatorView;
                // INVISIBLE rather than GONE keeps the indicator's space, so titles don't shift
                // when the selection moves.
                indicatorView.setVisibility(tab.isSelected()? View.VISIBLE: View.INVISIBLE);

                titleView.getPaint().setFakeBoldText(tab.isSelected());
                titleView.setTextColor(getResources().getColor(tab.isSelected()? R.color.color_333333: R.color.color_666666));
                // The custom view replaces the default label, so the tab's text is copied in by
                // hand.
                titleView.setText(tab.getText());
                tab.setTag(tabViewHolder);
            }
        }

        // A new listener is added on every call. It casts each tab's tag to TabViewHolder, so
        // every tab must have been set up by the loop above first.
        this.addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                TabViewHolder holder = (TabViewHolder) tab.getTag();
                holder.indicatorView.setVisibility(VISIBLE);
                holder.titleView.setTextColor(getResources().getColor(R.color.color_333333));
                holder.titleView.getPaint().setFakeBoldText(true);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                TabViewHolder holder = (TabViewHolder) tab.getTag();
                holder.indicatorView.setVisibility(View.INVISIBLE);
                holder.titleView.setTextColor(getResources().getColor(R.color.color_666666));
                holder.titleView.getPaint().setFakeBoldText(false);
            }

            // Reselecting an already selected tab leaves its styling unchanged.
            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
        initCustomTabs();
    }

    public static class TabViewHolder {
        public TextView titleView;
        public View indicatorView;
    }
}
