/*
 * Mutable holder for the picker's selected date, optional bounds, title, number of visible rows
 * and column configs. Setters keep the references they are given, so a Calendar the caller changes
 * later also changes these options.
 */
package model;

import app.datepicker.DatePickerConfig;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 描述：时间选择器数据模型（CustomDatePickerImpl 构建，CustomDatePickerFragment 读取） <br/>
 */
public class DatePickerOptions {
    /**
     * 默认选中当前时间，选择器要求选中日期不为空
     */
    private Calendar selectedDate = Calendar.getInstance();
    /**
     * Left null until setMinDate is called; unlike selectedDate, it has no default.
     */
    private Calendar minDate;
    /**
     * Also null until set.
     */
    private Calendar maxDate;
    private String title;
    /**
     * Stays 0 when never set.
     */
    private int visibleCount;
    /**
     * Starts as an empty list, so getFormatters returns null only if setFormatters was given null.
     */
    private ArrayList<DatePickerConfig> formatters = new ArrayList<>();

    public Calendar getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(Calendar selectedDate) {
        this.selectedDate = selectedDate;
    }

    public Calendar getMinDate() {
        return minDate;
    }

    public void setMinDate(Calendar minDate) {
        this.minDate = minDate;
    }

    public Calendar getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(Calendar maxDate) {
        this.maxDate = maxDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getVisibleCount() {
        return visibleCount;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    public ArrayList<DatePickerConfig> getFormatters() {
        return formatters;
    }

    public void setFormatters(ArrayList<DatePickerConfig> formatters) {
        this.formatters = formatters;
    }
}
