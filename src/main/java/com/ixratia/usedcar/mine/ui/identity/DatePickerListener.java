/*
 * Receives the result of the validity-date picker. It writes either the long-term marker or a
 * yyyy-MM-dd date into the activity's validDate and its date field, then closes the picker. A past
 * date is shown in color_ff6767 and any other date in color_333333. Because the date field has a
 * text watcher, this also refreshes the submit button.
 */
package com.ixratia.usedcar.mine.ui.identity;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.widget.datepicker.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import datepicker.DatePickListener;

class DatePickerListener implements DatePickListener {

    final IdentityCardInfoActivity activity;

    DatePickerListener(IdentityCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(Calendar calendar, CustomDatePicker datePicker) {
        // A null calendar is how the picker reports the long-term choice. That choice is stored as
        // the same marker that getValidDateCalendar checks for.
        if (calendar == null) {// 说明是选择了长期
            activity.validDate = "长期";
            IdentityCardInfoActivity.getBinding(activity).dateValid.setText("长期");
            IdentityCardInfoActivity.getBinding(activity).dateValid.setTextColor(activity.getResources().getColor(R.color.color_333333));
        } else {
            Date date = calendar.getTime();
            Date curDay = new Date();
            // The comparison includes the time of day. A date picked for today but holding an
            // earlier clock time than now would also get the past-date colour.
            if (date.getTime() < curDay.getTime()) {
                IdentityCardInfoActivity.getBinding(activity).dateValid.setTextColor(activity.getResources().getColor(R.color.color_ff6767));
            } else {
                IdentityCardInfoActivity.getBinding(activity).dateValid.setTextColor(activity.getResources().getColor(R.color.color_333333));
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String pickedDate = format.format(calendar.getTime());
            IdentityCardInfoActivity.getBinding(activity).dateValid.setText(pickedDate);
            // The yyyy-MM-dd format must match what getValidDateCalendar splits on "-" when the
            // picker is opened again.
            activity.validDate = pickedDate;
        }
        datePicker.dismiss();
    }

    @Override
    public void onCancel() {
    }

}
