/*
 * Builds a three-wheel year, month and day picker from a DatePickerOptions and reports the chosen
 * date. The constructor runs initData, which reads the min, max and selected dates and fills the
 * string lists. onCreateView then runs initViews, which binds those same lists to the wheels
 * through adapters. Wheel listeners keep selectedDate in step with the wheels, and a year or month
 * change rebuilds the day list. The complete button passes the date, or null for the "长期" entry,
 * to DatePickListener. Cancel goes to CancelListener, while a backdrop tap or the back key calls
 * close, which removes the fragment found under the shared tag.
 */
package com.ixratia.usedcar.base.widget.datepicker.internal;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixratia.usedcar.base.R;
import com.ixratia.usedcar.base.widget.datepicker.CustomDatePicker;
import com.thirdparty.spinnerwheel.AbstractWheel;
import com.thirdparty.spinnerwheel.OnWheelChangedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import logging.AppLogger;
import app.datepicker.TextWheelAdapter;
import datepicker.DatePickListener;
import model.DatePickerOptions;

/**
 * 描述：选择器横向滚轮UI界面 <br/>
 */
@SuppressLint({"ValidFragment"})
public class CustomDatePickerFragment extends Fragment implements View.OnKeyListener, View.OnClickListener {

    // Comes straight from the options and is changed in place by every wheel listener, so the
    // object handed to the callback is this same Calendar.
    private Calendar selectedDate;
    private Calendar minDate;
    private Calendar maxDate;

    private TextView yearText;
    private TextView monthText;
    private TextView dayText;
    private TextView titleText;
    private View markLayout;
    private AbstractWheel yearWheel;
    private AbstractWheel monthWheel;
    private AbstractWheel dayWheel;
    private TextWheelAdapter yearAdapter;
    private TextWheelAdapter monthAdapter;
    private TextWheelAdapter dayAdapter;
    private ArrayList<String> days = new ArrayList<>();
    private ArrayList<String> months = new ArrayList<>();
    private ArrayList<String> years = new ArrayList<>();

    // All three steps stay at 1 and are the only values passed to updateYears, updateMonths and
    // updateDays.
    private int yearStep = 1;        // 年计量的步长
    private int monthStep = 1;       // 月计量的步长
    private int dayStep = 1;         // 日计量的步长

    private View rootView; // 根部界面
    private CancelListener cancelListener;
    private DatePickListener callback;
    private DatePickerOptions options;
    private CustomDatePicker picker;
    // The fragment is usable only through this constructor, because initData needs options with
    // min, max and selected dates. The no-arg constructor leaves options null, so onCreateView
    // would fail on selectedDate.
    public CustomDatePickerFragment(DatePickerOptions options, DatePickListener callback, CancelListener cancelListener, CustomDatePicker picker) {
        this.callback = callback;
        this.options = options;
        this.cancelListener = cancelListener;
        this.picker = picker;
        initData();
    }

    public CustomDatePickerFragment() {
    }

    // Returns quietly when the activity is finishing or no manager is attached. Any exception
    // thrown in between is printed and swallowed, so close never throws to its caller.
    private void close() {
        FragmentManager fragmentManager = getFragmentManager();

        try {
            if (getActivity().isFinishing() || fragmentManager == null) {
                return;
            }
            // popBackStackImmediate returns false when no back-stack entry carries the tag, which
            // is the case after show, because show adds without addToBackStack. The tagged
            // fragment is then removed directly, with state loss allowed.
            if (!fragmentManager.popBackStackImmediate(CustomDatePickerImpl.DATEPICKER_FRAGMENT_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                Fragment fragment = fragmentManager.findFragmentByTag(CustomDatePickerImpl.DATEPICKER_FRAGMENT_TAG);
                if (fragment != null) {
                    transaction.remove(fragment).commitAllowingStateLoss();
                }
            } else {
                AppLogger.info("closeFragment popBackStackImmediate");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the days wheel. Sets max days according to selected month and
     * year
     *
     * @param step 递增
     */
    private synchronized void updateDays(int step, String selectedDay) {
        // Walks a clone of selectedDate from day 1 of its month, adding the counter i until the
        // month changes or 31 entries exist. With step 1 in February 2023 it adds "1" to "28",
        // moves on to 1 March and stops. Before the views exist, dayAdapter is null, so only the
        // list is filled.
        days.clear();
        Calendar calendar = (Calendar) selectedDate.clone();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        final int selectedMonth = calendar.get(Calendar.MONTH);
        for (int i = 1; i <= 31 && selectedMonth == calendar.get(Calendar.MONTH); i++) {
            days.add(String.valueOf(i));
            calendar.add(Calendar.DAY_OF_MONTH, step);
        }
        if (dayAdapter != null) {
            dayAdapter.setItems(days);
            // Keeps the previous day when the new month has it. Otherwise it clamps to the last
            // day: 31 selected and a switch to April gives "30", and selectedDate is set to the
            // 30th.
            if (days.contains(selectedDay)) {
                dayWheel.setCurrentItem(days.indexOf(selectedDay));
                selectedDate.set(Calendar.DAY_OF_MONTH, Integer.parseInt(selectedDay));
            } else {
                dayWheel.setCurrentItem(days.size() - 1);
                selectedDate.set(Calendar.DAY_OF_MONTH, Integer.parseInt(days.get(days.size() - 1)));
            }
        }
    }

    /**
     * Fills the month items, starting at January, within the
     * minimum date's year
     *
     * @param step 递增
     */
    private void updateMonths(int step) {
        // Months come only from minDate's year, starting at January, and are not rebuilt
        // when another year is chosen.
        Calendar calendar = (Calendar) minDate.clone();
        // The clone is set to January 1 of minDate's year and steps forward a month at a time
        // until the year rolls over. With step 1 this gives "1" to "12", in order, so a list index
        // is always the month value minus 1.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        while (calendar.get(Calendar.YEAR) == minDate.get(Calendar.YEAR)) {
            months.add("" + (calendar.get(Calendar.MONTH) + 1));
            calendar = (Calendar) calendar.clone();
            calendar.add(Calendar.MONTH, step);
        }
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        titleText = rootView.findViewById(R.id.title_text);
        markLayout = rootView.findViewById(R.id.mark_layout);
        markLayout.setOnClickListener(this);
        // With no title in the options, the title shows selectedDate as yyyy-MM-dd HH:mm.
        if (options != null && options.getTitle() != null) {
            titleText.setText(options.getTitle());
        } else {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String date = formatter.format(selectedDate.getTime());
            titleText.setText(date);
        }

        yearText = rootView.findViewById(R.id.year_tv);
        monthText = rootView.findViewById(R.id.month_tv);
        dayText = rootView.findViewById(R.id.day_tv);

        yearWheel = rootView.findViewById(R.id.year_wheel);
        yearWheel.setVisibleItems(5);
        monthWheel = rootView.findViewById(R.id.month_wheel);
        monthWheel.setVisibleItems(5);
        dayWheel = rootView.findViewById(R.id.day_wheel);
        dayWheel.setVisibleItems(5);

        yearAdapter = new TextWheelAdapter(getActivity(), R.layout.base_datepicker_time_picker_custom_time);
        yearAdapter.setItems(years);
        monthAdapter = new TextWheelAdapter(getActivity(), R.layout.base_datepicker_time_picker_custom_time);
        monthAdapter.setItems(months);
        dayAdapter = new TextWheelAdapter(getActivity(), R.layout.base_datepicker_time_picker_custom_time);
        dayAdapter.setItems(days);

        yearWheel.setViewAdapter(yearAdapter);
        monthWheel.setViewAdapter(monthAdapter);
        dayWheel.setViewAdapter(dayAdapter);

        // Only the day field is written here. The day list needs no rebuild, because a day change
        // cannot alter the month's length.
        dayWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                selectedDate.set(Calendar.DAY_OF_MONTH, Integer.parseInt(days.get(dayWheel.getCurrentItem())));
            }
        });

        yearWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                onYearOrMonthChanged(true);
            }
        });
        monthWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                onYearOrMonthChanged(false);
            }
        });

        // For this exact year, only the year wheel is moved, to its last entry, the appended "长期"
        // item. The month and day wheels stay where the adapters put them.
        if (selectedDate.get(Calendar.YEAR) == 2999) {
            yearWheel.setCurrentItem(years.size() - 1);
        } else {
            // indexOf gives -1 when the value is not in the list, e.g. a selected year outside
            // the year range.
            yearWheel.setCurrentItem(years.indexOf(String.valueOf(selectedDate.get(Calendar.YEAR))));
            monthWheel.setCurrentItem(months.indexOf(String.valueOf(selectedDate.get(Calendar.MONTH) + 1)));
            dayWheel.setCurrentItem(days.indexOf(String.valueOf(selectedDate.get(Calendar.DAY_OF_MONTH))));
        }

        rootView.findViewById(R.id.complete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "长期" entry sends null instead of a date. Otherwise the day is read again
                // from the wheel before the shared selectedDate is passed on.
                if (years.get(yearWheel.getCurrentItem()).equals("长期")) {
                    callback.onDateSelected(null, picker);
                } else {
                    selectedDate.set(Calendar.DAY_OF_MONTH, Integer.parseInt(days.get(dayWheel.getCurrentItem())));
                    callback.onDateSelected(selectedDate, picker);
                }
            }
        });
        rootView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelListener.onCancel();
            }
        });
    }

    /**
     * Updates the items in {@link #yearWheel}
     *
     * @param step 递增
     */
    private void updateYears(int step) {
        // Adds each year from minDate's year, stepping by a year. The same-year test keeps
        // maxDate's year even when the clone's month and day fall after maxDate. Min 2020-06-15
        // and max 2022-03-01 give "2020", "2021" and "2022", then stop at 2023. "长期" always ends
        // up as the last entry.
        Calendar calendar = (Calendar) minDate.clone();
        while (calendar.before(maxDate) || calendar.get(Calendar.YEAR) == maxDate.get(Calendar.YEAR)) {
            years.add("" + calendar.get(Calendar.YEAR));
            calendar = (Calendar) calendar.clone();
            calendar.add(Calendar.YEAR, step);
        }
        years.add("长期");
    }

    /**
     * 当choose为年或者月的时候调用 设置日面板的天数
     * @param isYear boolean
     */
    private void onYearOrMonthChanged(boolean isYear) {
        // The current day is captured before selectedDate is reset to day 1 below. updateDays can
        // then restore that day or clamp it.
        String selectedDay = String.valueOf(selectedDate.get(Calendar.DAY_OF_MONTH));
        if (isYear) {
            String year = years.get(yearWheel.getCurrentItem());
            if (year.equals("长期")) {
                yearText.setVisibility(View.INVISIBLE);
                monthText.setVisibility(View.INVISIBLE);
                dayText.setVisibility(View.INVISIBLE);
                monthWheel.setVisibility(View.INVISIBLE);
                dayWheel.setVisibility(View.INVISIBLE);
            } else {
                yearText.setVisibility(View.VISIBLE);
                monthText.setVisibility(View.VISIBLE);
                dayText.setVisibility(View.VISIBLE);
                monthWheel.setVisibility(View.VISIBLE);
                dayWheel.setVisibility(View.VISIBLE);
                // Setting day 1 keeps the lenient Calendar from rolling into the next month. For
                // example, 29 February 2024 moved to 2023 would become 1 March. updateDays then
                // puts the real day back.
                selectedDate.set(Integer.parseInt(year), selectedDate.get(Calendar.MONTH), 1);
                updateDays(dayStep, selectedDay);
            }
        } else {
            // The year is taken from selectedDate, not from the year wheel. The year listener has
            // already written the wheel's value there, unless "长期" is showing.
            String year = years.get(years.indexOf(String.valueOf(selectedDate.get(Calendar.YEAR))));
            String month = months.get(monthWheel.getCurrentItem());
            // The month list holds 1-based strings, so 1 is subtracted for Calendar's 0-based
            // MONTH.
            selectedDate.set(Integer.parseInt(year), Integer.parseInt(month) - 1, 1);
            updateDays(dayStep, selectedDay);
        }
    }

    /**
     * 初始化主要数据
     */
    private void initData() {
        // Runs from the constructor, before any view exists. The lists built here are the same
        // objects that initViews later gives to the adapters.
        minDate = options.getMinDate();
        maxDate = options.getMaxDate();
        selectedDate = options.getSelectedDate();

        updateYears(yearStep);
        updateMonths(monthStep);
        updateDays(dayStep, String.valueOf(selectedDate.get(Calendar.DAY_OF_MONTH)));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mark_layout) {
            close();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across activity recreation, so the fields set by the constructor are
        // not lost. A recreated fragment built through the no-arg constructor would have none of
        // them.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.base_datepicker_fragment_custom_datepicker, container, false);
        initViews();
        return rootView;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only the key-down of back is consumed. Returning true stops further handling of the key,
        // so back closes the picker instead of doing anything else.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 处理返回键
        getView().setFocusableInTouchMode(true);
        // The root view must be focusable and focused to receive key events, which is why the back
        // key reaches onKey.
        getView().requestFocus();
        getView().setOnKeyListener(this);
    }

    // CustomDatePickerImpl supplies the implementation, which removes the fragment and then
    // forwards the cancel to the caller's DatePickListener.
    interface CancelListener {
        /**
         * 取消事件
         */
        void onCancel();
    }
}
