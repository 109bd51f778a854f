/*
 * A base RecyclerView adapter over a list that the adapter owns. Subclasses supply one item layout
 * and the binding. Each change method first updates dataList and then sends the matching notify,
 * so RecyclerView can animate inserts and removals.
 */
package com.sz.ucar.library.recyclerload.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 列表适配器基类：子类给出条目布局 getLayoutId 与绑定 onBindItemHolder；数据保存在自己的 dataList 中
 * （setDataList 复制传入的数据），增删后自行刷新
 */
public abstract class ListBaseAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {

    protected Context context;
    /**
     * getDataList exposes it as-is; editing it directly requires a manual notify call.
     */
    protected List<T> dataList = new ArrayList<>();

    public ListBaseAdapter(Context context) {
        this.context = context;
    }

    /**
     * 条目布局
     */
    public abstract int getLayoutId();

    /**
     * 绑定条目
     */
    public abstract void onBindItemHolder(SuperViewHolder holder, int position);

    @NonNull
    @Override
    public SuperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        return new SuperViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SuperViewHolder holder, int position) {
        onBindItemHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public List<T> getDataList() {
        return dataList;
    }

    /**
     * 替换全部数据并刷新
     */
    public void setDataList(Collection<T> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 追加数据
     */
    public void addAll(Collection<T> list) {
        int lastIndex = dataList.size();
        if (list != null && dataList.addAll(list)) {
            // Notifies from the old end for the number added: 10 items plus 5 inserts positions 10
            // to 14. An empty list sends nothing, because addAll returns false.
            notifyItemRangeInserted(lastIndex, list.size());
        }
    }

    /**
     * 删除一项，并刷新其后的条目位置
     */
    public void removeItem(int position) {
        // A position outside the list throws before any notify is sent.
        dataList.remove(position);
        notifyItemRemoved(position);
        // Later items shift down and are rebound with their new positions: removing position 1 of
        // 5 refreshes positions 1 to 3, while removing the last item needs no range.
        if (position != getItemCount()) {
            notifyItemRangeChanged(position, getItemCount() - position);
        }
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }
}
