/*
 * Renders the KeyValue list from SysInfoFragment with two row types. SysInfoTitle entries use a
 * heading layout that shows only the key, and other entries use a label-and-value layout.
 * getItemViewType, createItemView and createViewHolder must agree on the codes: 1 for a heading
 * and 0 for a plain row.
 */
package com.ixratia.devkit.kit.sysinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.devkit.KeyValue;

import com.ixratia.devkit.R;
import com.ixratia.devkit.ui.widget.AbsRecyclerAdapter;
import com.ixratia.devkit.ui.widget.AbsViewBinder;

public class SysInfoItemAdapter extends AbsRecyclerAdapter<AbsViewBinder<KeyValue>, KeyValue> {
    public SysInfoItemAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // An instance of SysInfoTitle counts as a heading; every other KeyValue gets type 0.
        if (getData().get(position) instanceof SysInfoTitle) {
            return 1;
        }
        return 0;
    }

    @Override
    protected View createItemView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return inflater.inflate(R.layout.item_sys_title, parent, false);
        }
        return inflater.inflate(R.layout.item_sys_info, parent, false);
    }

    @Override
    protected AbsViewBinder createViewHolder(View v, int viewType) {
        // Must branch on the same code as createItemView, so the holder finds the views of the
        // layout it was inflated with.
        if (viewType == 1) {
            return new TitleItemViewHolder(v);
        }
        return new SysInfoItemViewHolder(v);
    }

    public class TitleItemViewHolder extends AbsViewBinder<KeyValue> {
        private TextView titleView;

        public TitleItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initViews() {
            titleView = getView(R.id.tv_title);
        }

        @Override
        public void bind(KeyValue data) {
            // Only the key is shown, because SysInfoTitle stores an empty value.
            titleView.setText(data.key);
        }
    }

    public class SysInfoItemViewHolder extends AbsViewBinder<KeyValue> {
        private TextView labelView, textView;


        public SysInfoItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initViews() {
            labelView = getView(R.id.label);
            textView = getView(R.id.text);
        }

        @Override
        public void bind(KeyValue data) {
            labelView.setText(data.key);
            textView.setText(data.value);
        }
    }

}
