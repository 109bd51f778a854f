/*
 * Shows a list of text conditions, each in one TextView with a left icon chosen by selectedType. A
 * type of 0 gives the hint icon, and any other value gives the notify icon. addConditions appends
 * rows and refreshes the whole list. setSelectedType only stores the type, so it affects rows
 * bound afterwards.
 */
package com.ixratia.usedcar.mine.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.R;

import java.util.ArrayList;
import java.util.List;

public class DeleteAccountConditionAdapter extends RecyclerView.Adapter<DeleteAccountConditionAdapter.ConditionViewHolder> {

    /**
     * Starts empty and is only appended to; nothing in the adapter removes or replaces items.
     */
    private List<String> conditions = new ArrayList<>();
    public int selectedType = 0;

    @Override
    public void onBindViewHolder(ConditionViewHolder holder, int position) {
        holder.conditionText.setText(conditions.get(position));
        if (holder.conditionText.getContext() != null) {
            // For example, type 0 binds the hint icon, while 1, 2 or a negative value all bind the
            // notify icon.
            if (selectedType == 0) {
                Drawable drawable = holder.conditionText.getContext().getResources().getDrawable(R.drawable.icon_delete_account_hint);
                // setCompoundDrawables draws using the drawable's bounds, so they are set to its
                // minimum size first; the same step repeats in the other branch.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.conditionText.setCompoundDrawables(drawable, null, null, null);
            } else {
                Drawable drawable = holder.conditionText.getContext().getResources().getDrawable(R.drawable.icon_delete_account_notify);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.conditionText.setCompoundDrawables(drawable, null, null, null);
            }
        }
    }

    @Override
    public ConditionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delete_accout_condition, null);
        return new ConditionViewHolder(inflate);
    }

    public void addConditions(List<String> conditionList) {
        if (conditions != null) {
            conditions.addAll(conditionList);
            // Rebinds every row, so existing rows also pick up the selectedType current at that
            // moment.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return conditions == null && conditions.isEmpty() ? 0 : conditions.size();
    }

    public void setSelectedType(int type) {
        // Does not notify the adapter; the new type shows only on rows bound after a later refresh
        // such as addConditions.
        this.selectedType = type;
    }

    static class ConditionViewHolder extends RecyclerView.ViewHolder {
        private TextView conditionText;

        ConditionViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and reused on every bind of that holder.
            conditionText = itemView.findViewById(R.id.tv_condition);
        }
    }
}
