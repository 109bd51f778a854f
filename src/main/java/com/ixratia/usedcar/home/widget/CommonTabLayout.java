/*
 * Tab strip whose tabs show an inflated custom view with a title, an indicator and an unread label
 * instead of the default text. setupCustomTabs builds a TabHolder for each existing tab and styles
 * it from its current selection. It stores the holder as the tab's tag, then adds a listener that
 * restyles tabs on selection changes by reading that tag. setCanScale affects initial text sizes
 * only if called before setup, while the listener reads the flag at each event.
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

public class CommonTabLayout extends TabLayout {

    /**
     * When true, selected titles use the 36px dimension and unselected ones 28px. When false, the
     * text size stays as the layout sets it.
     */
    private boolean canScale = false;


    public CommonTabLayout(Context context) {
        super(context);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        // The super call creates the tabs from the pager's adapter titles, so custom views can
        // only be applied after it.
        super.setupWithViewPager(viewPager);
        setupCustomTabs();
    }

    /**
     * Each call adds one more selection listener beside any earlier ones. Tabs added after a call
     * get no holder, and the listener skips them through the null-tag check.
     */
    public void setupCustomTabs() {

        //设置自定义view
        for (int i = 0; i < getTabCount(); i++) {
            Tab tab = getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.view_common_tab_item);
                View customView = tab.getCustomView();
                TabHolder holder = new TabHolder();
                holder.title = customView.findViewById(R.id.tv_tab_title);
                holder.indicator = customView.findViewById(R.id.wb_iv_indicator);
                holder.unreadText = customView.findViewById(R.id.un_read_text);
                // The unread label starts hidden, and nothing here shows it again.
                holder.unreadText.setVisibility(View.INVISIBLE);
                holder.indicator.setVisibility(tab.isSelected() ? View.VISIBLE : View.INVISIBLE);
                holder.title.getPaint().setFakeBoldText(tab.isSelected());
                holder.title.setTextColor(getResources().getColor(tab.isSelected() ? R.color.color_f0000000 : R.color.color_A3000000));
                if (canScale) {
                    // getDimensionPixelOffset returns whole pixels, hence COMPLEX_UNIT_PX rather
                    // than sp.
                    holder.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(tab.isSelected() ? R.dimen.dd_dimen_36px : R.dimen.dd_dimen_28px));
                }
                // The custom view replaces the default tab text, so the tab's title is copied into
                // it.
                holder.title.setText(tab.getText());
                // Storing the holder as the tag lets the listener reach the views without further
                // lookups.
                tab.setTag(holder);
            }
        }

        //设置tab选择监听
        this.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(Tab tab) {
                        TabHolder tag = (TabHolder) tab.getTag();
                        // Tabs without a holder are ignored.
                        if (tag == null) {
                            return;
                        }
                        // Applies the same selected styling as setup: indicator shown,
                        // color_f0000000, bold, and 36px when scaling.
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
                        // Reverses onTabSelected: indicator hidden, color_A3000000, regular
                        // weight, and 28px when scaling.
                        tag.indicator.setVisibility(View.INVISIBLE);
                        if (canScale) {
                            tag.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.dd_dimen_28px));
                        }
                        tag.title.setTextColor(getResources().getColor(R.color.color_A3000000));
                        tag.title.getPaint().setFakeBoldText(false);
                    }

                    @Override
                    public void onTabReselected(Tab tab) {

                    }
                }
        );
    }

    /**
     * Read at setup and inside the listener, so a later change affects the next selection events
     * but not tabs already styled.
     */
    public void setCanScale(boolean canScale) {
        this.canScale = canScale;
    }

    /**
     * Holds the views of one tab's custom view; setupCustomTabs sets it as the tab's tag.
     */
    public static class TabHolder {

        TextView unreadText;
        View indicator;
        public TextView title;
    }

}
