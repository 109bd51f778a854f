/*
 * Shows each string of a list as one row, using the item_go_navigation_layout row layout and
 * setting its text view to the string.
 */
package com.ixratia.usedcar.common.widget.pullnavigation.adapter;

import android.widget.TextView;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.usedcar.R;

public class NavigationListAdapter extends BaseRecyclerViewAdapter<String, BaseViewHolder> {

    public NavigationListAdapter() {
        super(R.layout.item_go_navigation_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        TextView textView = (TextView) holder.findView(R.id.item_go_navigation_text);
        textView.setText((String) item);
    }
}
