/*
 * Holds date picker settings: a step, a CustomDatePicker time type and a DateFormat, each written
 * only through its own setter.
 */
package app.datepicker;

import com.ixratia.usedcar.base.widget.datepicker.CustomDatePicker;

import java.text.DateFormat;

public class DatePickerConfig {
    /**
     * Stays 0 until setStep is called.
     */
    private int step;
    private CustomDatePicker.TimeType timeType;
    private DateFormat dateFormat;

    public void setDateFormat(DateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setTimeType(CustomDatePicker.TimeType timeType) {
        this.timeType = timeType;
    }
}
