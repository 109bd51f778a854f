/*
 * Wheel adapter for a fixed time-row layout that shows strings from its own list, right-aligned
 * and vertically centred in R.id.time_value. Its contents change only through replaceItems, which
 * copies the given strings in and then fires notifyDataChangedEvent. getItem sets each row's text
 * and gravity after the base class supplies the view.
 */
package app.datepicker;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixratia.usedcar.base.R;
import com.thirdparty.spinnerwheel.AbstractWheelTextAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class TimePickerAdapter extends AbstractWheelTextAdapter {
    /**
     * Reapplied on every getItem call, so a reused view gets this gravity again as well.
     */
    private int gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;

    private SimpleDateFormat timeFormat;

    private int position;
    private ArrayList<String> items;

    public TimePickerAdapter(Context context) {
        super(context, R.layout.base_datepicker_time_picker_custom_time, R.id.time_value);
        timeFormat = new SimpleDateFormat("HH:mm");

        this.position = 0;

        items = new ArrayList<>();
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        View view = super.getItem(index, cachedView, parent);

        TextView time = (TextView) view.findViewById(R.id.time_value);
        time.setText(items.get(index));
        time.setGravity(gravity);

        return view;
    }

    /**
     * Copies into the adapter's own list, so later edits to the argument do not reach the wheel;
     * clearing first drops the old rows, and a null argument fails at addAll.
     */
    public void replaceItems(ArrayList<String> items){
        this.items.clear();
        this.items.addAll(items);
        notifyDataChangedEvent();
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    protected CharSequence getItemText(int index) {
        return null;
    }
}
