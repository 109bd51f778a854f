/*
 * Generic RecyclerView adapter that inflates one layout for every row, builds each row holder by
 * reflection from the subclass's generic ViewHolder type, and hands each item to the subclass's
 * convert for binding. onCreateViewHolder finds the holder class, createViewHolder instantiates
 * it, and setupItemClick routes row clicks through dispatchItemClick to the registered
 * OnItemClickListener. setData replaces the backing list and refreshes everything, and
 * getItemCount and getItem read that list.
 */
package com.sz.ucar.commonsdk.commonlib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 通用recyclerview的adapter
 */

public abstract class BaseRecyclerViewAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    protected Context context;
    private int layoutId;
    /**
     * Never null, because the constructors and setData substitute an empty ArrayList for null, so
     * getItemCount can call size directly.
     */
    private List data;
    private LayoutInflater inflater;
    private OnItemClickListener onItemClickListener;

    public BaseRecyclerViewAdapter() {
        this(null);
    }

    protected abstract void convert(BaseViewHolder baseViewHolder, Object item);

    public final OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public BaseRecyclerViewAdapter(List data) {
        this(0, data);
    }

    private BaseViewHolder createViewHolder(Class cls, View v) {
        BaseViewHolder holder = null;
        try {
            //内部类，非static
            if (cls.isMemberClass() && !Modifier.isStatic(cls.getModifiers())) {
                // A non-static inner holder's constructor takes the enclosing instance first, so
                // the adapter itself is passed; this works only when the holder is declared inside
                // this adapter's class.
                Constructor con = cls.getDeclaredConstructor(new Class[]{cls.getDeclaringClass(), View.class});
                con.setAccessible(true);
                holder = (BaseViewHolder) con.newInstance(new Object[]{this, v});
            } else {
                Constructor con = cls.getDeclaredConstructor(new Class[]{View.class});
                con.setAccessible(true);
                holder = (BaseViewHolder) con.newInstance(new Object[]{v});
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return holder;
    }

    private Class findViewHolderClass(Class cls) {
        Type genType = cls.getGenericSuperclass();
        if (genType instanceof ParameterizedType) {
            for (Type type : ((ParameterizedType) genType).getActualTypeArguments()) {
                // Returns the first type argument that is a BaseViewHolder subtype. For a
                // superclass BaseRecyclerViewAdapter<Item, ItemHolder>, Item is skipped and
                // ItemHolder is returned; type variables are not Class instances, so a
                // still-generic superclass yields null.
                if (type instanceof Class && BaseViewHolder.class.isAssignableFrom((Class) type)) {
                    return (Class) type;
                }
            }
        }
        return null;
    }

    public BaseRecyclerViewAdapter(int layoutId) {
        this(layoutId, null);
    }

    public BaseRecyclerViewAdapter(int layoutId, List data) {
        this.data = data == null ? new ArrayList() : data;
        if (layoutId != 0) {
            this.layoutId = layoutId;
        }
    }

    private void dispatchItemClick(BaseViewHolder holder, View v) {
        OnItemClickListener listener = getOnItemClickListener();
        if (listener != null) {
            // The position is read at click time, so it reflects the current layout after inserts
            // or removals.
            listener.onItemClick(this, v, holder.getLayoutPosition());
        }
    }

    protected void onItemViewReady(View itemView) {

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The listener is checked when the holder is created, so holders built before
     * setOnItemClickListener get no click handler; with a listener set, the onItemViewReady hook
     * is skipped.
     */
    protected void setupItemClick(final BaseViewHolder vh) {
        if (vh == null || vh.itemView == null) {
            return;
        }
        if (getOnItemClickListener() != null) {
            vh.itemView.setOnClickListener(v -> dispatchItemClick(vh, v));
            return;
        }
        onItemViewReady(vh.itemView);
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        // Context and inflater are taken from the parent on every creation, so context stays null
        // until the first holder is built.
        context = parent.getContext();
        inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(layoutId, parent, false);
        Class c = getClass();
        Class result = null;
        // Walks up the class chain because the generic arguments may sit on an intermediate
        // superclass rather than on the concrete adapter.
        while (result == null && c != null) {
            result = findViewHolderClass(c);
            c = c.getSuperclass();
        }
        if (result == null) {
            holder = new BaseViewHolder(itemView);
        } else {
            holder = createViewHolder(result, itemView);
        }

        if (holder == null) {
            holder = new BaseViewHolder(itemView);
        }
        setupItemClick(holder);
        // The cast is unchecked; after the fallback path the object returned is a plain
        // BaseViewHolder whatever K is.
        return (K) holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, getItem(position));
    }

    public Object getItem(int location) {
        // A position at or past the end gives null, and convert then receives that null.
        if (location < data.size()) {
            return data.get(location);
        } else {
            return null;
        }
    }

    public void setData(List data) {
        if (data == null) {
            this.data = new ArrayList();
        } else {
            this.data = data;
        }
        // Triggers a full refresh, with no item-level change events.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseRecyclerViewAdapter adapter, View view, int position);
    }

}
