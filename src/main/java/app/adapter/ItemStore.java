/*
 * Holds a context and an initially empty raw list of items. getItems returns the list itself, so
 * callers change its contents directly. setIndex stores an index.
 */
package app.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ItemStore {
    private Context context;
    private List items;
    private int index;
    public ItemStore(Context context){
        this.context = context;
        items = new ArrayList();
    }

    public Context getContext() {
        return context;
    }

    public List getItems() {
        return items;
    }
    public void setIndex(int index){
        this.index = index;
    }
}
