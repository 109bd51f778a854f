// Stand-in for the spinner-wheel library's com.thirdparty.spinnerwheel.AbstractWheelTextAdapter (not served
// by any registry): makes the row view of each wheel item from an item layout, with getItemText(index) put
// in the layout's text view when it is not null; subclasses may fill the row themselves.
package com.thirdparty.spinnerwheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractWheelTextAdapter {
    protected final Context context;
    protected final int itemResourceId;
    protected final int itemTextResourceId;
    private final List<DataSetObserver> observers = new ArrayList<>();

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(itemResourceId, parent, false);
        CharSequence text = getItemText(index);
        if (text != null) {
            View textView = view.findViewById(itemTextResourceId);
            if (textView instanceof TextView) {
                ((TextView) textView).setText(text);
            }
        }
        return view;
    }

    void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }

    /** Tells the wheels showing this adapter that its items changed. */
    protected void notifyDataChangedEvent() {
        for (DataSetObserver observer : new ArrayList<>(observers)) {
            observer.onChanged();
        }
    }
}
