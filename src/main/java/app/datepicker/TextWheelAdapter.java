/*
 * Wheel adapter that shows one string per wheel position, read from a list, in the R.id.time_value
 * TextView of a layout chosen by the caller. getItem lets the base class create or reuse the row
 * view and then writes items.get(index) into it, and the item count follows the list size.
 */
package app.datepicker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixratia.usedcar.base.R;
import com.thirdparty.spinnerwheel.AbstractWheelTextAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class TextWheelAdapter extends AbstractWheelTextAdapter {

    private SimpleDateFormat timeFormat;

    private int position;
    private ArrayList<String> items;

    public TextWheelAdapter(Context context, int layoutId) {
        super(context, layoutId, R.id.time_value);
        timeFormat = new SimpleDateFormat("HH:mm");

        this.position = 0;
        items = new ArrayList<>();
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        View view = super.getItem(index, cachedView, parent);

        TextView time = (TextView) view.findViewById(R.id.time_value);
        time.setText(items.get(index));

        return view;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    protected CharSequence getItemText(int index) {
        return null;
    }

    public String getValue(int i) {
        return items.get(i);
    }

    /**
     * Swaps in the caller's list object rather than copying it, so the wheel reads that list from
     * then on.
     */
    public void setItems(ArrayList<String> items) {
        this.items = items;
    }
}
