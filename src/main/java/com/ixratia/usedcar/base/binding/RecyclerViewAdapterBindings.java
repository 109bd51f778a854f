/*
 * Data-binding entry point for RecyclerView lists, wrapping
 * BindingRecyclerViewAdapters.setAdapter. It reuses or creates a CallbackAdapter that reports each
 * item's first appearance on screen and calls back after every item bind. Exposure tracking is
 * keyed to the identity of the items list and to the loading flag passed on each call.
 */
package com.ixratia.usedcar.base.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 列表绑定：在 bindingcollectionadapter 的 setAdapter 之上加上曝光回调、条目绑定回调与加载状态。
 * 各绑定类的 RecyclerView 都经这里设置适配器。
 */
public class RecyclerViewAdapterBindings {

    /**
     * 曝光回调：条目第一次显示到屏幕上时，带着它的位置回调一次
     */
    public interface ExposureCallback {
        void onExposure(int position);
    }

    /**
     * 条目绑定回调：每次条目视图绑定数据后回调（用于给条目视图打点击埋点的 tag 等）
     */
    public interface ItemBindCallback {
        void onItemBind(View itemView, int position);
    }

    /**
     * @param exposureCallback 条目曝光时回调，可为空
     * @param itemBindCallback 条目绑定后回调，可为空
     * @param adapter          指定的适配器，为空时沿用列表上已有的或新建一个
     * @param loading          为 true 时列表正在加载，这期间不上报曝光
     */
    public static <T> void setAdapter(RecyclerView recyclerView, ItemBinding<? super T> itemBinding, List<T> items,
                                      ExposureCallback exposureCallback, ItemBindCallback itemBindCallback,
                                      BindingRecyclerViewAdapter<T> adapter,
                                      BindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
                                      BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory,
                                      AsyncDifferConfig<T> diffConfig, Boolean loading) {
        // Returns without touching the list when there is no item binding.
        if (itemBinding == null) {
            return;
        }
        if (adapter == null) {
            RecyclerView.Adapter<?> oldAdapter = recyclerView.getAdapter();
            // The adapter already on the list is reused, so its exposure record survives
            // rebinding.
            if (oldAdapter instanceof CallbackAdapter) {
                //noinspection unchecked
                adapter = (BindingRecyclerViewAdapter<T>) oldAdapter;
            } else {
                adapter = new CallbackAdapter<>();
            }
        }
        if (adapter instanceof CallbackAdapter) {
            ((CallbackAdapter<T>) adapter).setCallbacks(exposureCallback, itemBindCallback,
                    loading != null && loading, items);
        }
        BindingRecyclerViewAdapters.setAdapter(recyclerView, itemBinding, items, adapter, itemIds, viewHolderFactory, diffConfig);
    }

    /**
     * 带回调的适配器：绑定后回调条目绑定，条目显示时回调曝光（同一份数据每个位置只报一次）
     */
    static class CallbackAdapter<T> extends BindingRecyclerViewAdapter<T> {
        private ExposureCallback exposureCallback;
        private ItemBindCallback itemBindCallback;
        private boolean loading;
        /**
         * The list whose positions exposedPositions counts, compared by identity.
         */
        private List<T> exposedItems;
        /**
         * The last list passed to setItems, used to spot the same object being passed again.
         */
        private List<T> shownItems;
        private final Set<Integer> exposedPositions = new HashSet<>();

        void setCallbacks(ExposureCallback exposureCallback, ItemBindCallback itemBindCallback, boolean loading, List<T> items) {
            this.exposureCallback = exposureCallback;
            this.itemBindCallback = itemBindCallback;
            this.loading = loading;
            // Identity, not equals: passing list A again keeps its recorded positions, so nothing
            // is re-reported. Passing a new list B clears them.
            if (items != exposedItems) {
                // 换了一份数据，曝光重新计
                exposedItems = items;
                exposedPositions.clear();
            }
        }

        /**
         * 同一个列表对象再次交来（原处清空、改过后重新发出）时整表重画；父类对同一对象什么也不做
         */
        @Override
        public void setItems(List<T> items) {
            // The position record is cleared too, so every item shown after the redraw is reported
            // again.
            if (items != null && items == shownItems) {
                exposedPositions.clear();
                notifyDataSetChanged();
                return;
            }
            shownItems = items;
            super.setItems(items);
        }

        @Override
        public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, T item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            if (itemBindCallback != null) {
                itemBindCallback.onItemBind(binding.getRoot(), position);
            }
        }

        @Override
        public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            int position = holder.getBindingAdapterPosition();
            if (exposureCallback != null && !loading && position != RecyclerView.NO_POSITION
                    && exposedPositions.add(position)) {
                exposureCallback.onExposure(position);
            }
        }
    }
}
