/*
 * Holds the builder settings and shows the picker through the static fragmentManager that
 * CustomDatePicker.create stores. Each setter stores its value and returns this, so calls can be
 * chained. show packs the values into a DatePickerOptions, removes any fragment already under the
 * tag and adds a new CustomDatePickerFragment into the given container, all in one transaction.
 * dismiss and the fragment's own close both find the fragment by the same tag.
 */
package com.ixratia.usedcar.base.widget.datepicker.internal;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixratia.usedcar.base.R;
import com.ixratia.usedcar.base.widget.datepicker.CustomDatePicker;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import app.datepicker.DatePickerConfig;
import datepicker.DatePickListener;
import model.DatePickerOptions;

/**
 * 描述：选择器实现 <br/>
 */
public class CustomDatePickerImpl extends CustomDatePicker {
    /**
     * The fragment is added under this name, and dismiss and the fragment's close search for it by
     * this name.
     */
    protected static final String DATEPICKER_FRAGMENT_TAG = "custom_date_picker_tag";

    private Calendar selectedDate;
    private Calendar maxDate;
    private Calendar minDate;
    private String title;
    private int visibleCount = 5;

    private ArrayList<DatePickerConfig> formatters = new ArrayList<>();

    public CustomDatePickerImpl() {
    }

    /**
     * 构建选择器数据模型
     *
     * @return DatePickerOptions
     */
    private DatePickerOptions buildOptions() {
        DatePickerOptions options = new DatePickerOptions();

        // With no selected date set, the options keep whatever DatePickerOptions holds by default.
        if (selectedDate != null) {
            options.setSelectedDate(selectedDate);
        }
        options.setFormatters(formatters);
        options.setMinDate(minDate);
        options.setMaxDate(maxDate);
        options.setTitle(title);
        options.setVisibleCount(visibleCount);

        return options;
    }

    @Override
    public CustomDatePicker addTimeFormat(TimeType type, DateFormat format, int interval) {
        DatePickerConfig formatter = new DatePickerConfig();
        formatter.setTimeType(type);
        formatter.setDateFormat(format);
        formatter.setStep(interval);
        formatters.add(formatter);
        return this;
    }

    @Override
    public void dismiss() {
        // Commits only when a tagged fragment exists, and allows state loss so the removal can run
        // after the activity saved its state.
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        Fragment fragment = fragmentManager.findFragmentByTag(DATEPICKER_FRAGMENT_TAG);
        if (fragment != null) {
            transaction.remove(fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void show(int containerViewId, final DatePickListener callback) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The animations are set before the remove and add, so both operations get them.
        transaction.setCustomAnimations(R.anim.sdk_datepicker_bottom_in, R.anim.sdk_datepicker_bottom_out);

        Fragment fragment = fragmentManager.findFragmentByTag(DATEPICKER_FRAGMENT_TAG);
        // Removing the old fragment in the same transaction as the add leaves at most one picker
        // under the tag after repeated show calls.
        if (fragment != null) {
            transaction.remove(fragment);
        }

        DatePickerOptions options = buildOptions();

        transaction.add(containerViewId, new CustomDatePickerFragment(options, callback, new CustomDatePickerFragment.CancelListener() {
            @Override
            public void onCancel() {
                // The picker is removed first, and only then is the caller told about the cancel.
                dismiss();
                callback.onCancel();
            }
        }, this), DATEPICKER_FRAGMENT_TAG);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public CustomDatePicker setSelectedDate(Calendar selectedDate) {
        this.selectedDate = selectedDate;
        return this;
    }

    @Override
    public CustomDatePicker setMaxDate(Calendar maxDate) {
        this.maxDate = maxDate;
        return this;
    }

    @Override
    public CustomDatePicker setMinDate(Calendar minDate) {
        this.minDate = minDate;
        return this;
    }

    @Override
    public CustomDatePicker setTitle(String title) {
        this.title = title;
        return this;
    }
}
