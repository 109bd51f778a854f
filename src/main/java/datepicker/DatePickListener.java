/*
 * Receives the Calendar chosen in a CustomDatePicker together with that picker, or a cancel.
 */
package datepicker;

import com.ixratia.usedcar.base.widget.datepicker.CustomDatePicker;

import java.util.Calendar;

public interface DatePickListener {

    void onDateSelected(Calendar calendar, CustomDatePicker picker);

    void onCancel();
}
