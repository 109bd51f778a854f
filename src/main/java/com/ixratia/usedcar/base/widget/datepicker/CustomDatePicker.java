package com.ixratia.usedcar.base.widget.datepicker;

import androidx.fragment.app.FragmentManager;

import com.ixratia.usedcar.base.widget.datepicker.internal.CustomDatePickerImpl;

import java.text.DateFormat;
import java.util.Calendar;

import datepicker.DatePickListener;

/**
 * 描述：时间选择器 <br/>
 */
public abstract class CustomDatePicker {
    /**
     * Static and shared by every picker, so the most recent create() call decides which
     * FragmentManager show() and dismiss() use on all instances.
     */
    protected static FragmentManager fragmentManager;

    /**
     * 创建选择器
     * @param fragmentManager FragmentManager
     * @return 选择器
     */
    public static CustomDatePicker create(FragmentManager fragmentManager) {
        // Must run before show() or dismiss(), which use this field and would throw on null.
        CustomDatePicker.fragmentManager = fragmentManager;
        // Each call returns a new picker with no dates or title set, but the manager stored above
        // is replaced for all pickers.
        return new CustomDatePickerImpl();
    }

    /**
     * 设置最小日期
     * @param minDate Calendar
     * @return CustomDatePicker CustomDatePicker
     */
    public abstract CustomDatePicker setMinDate(Calendar minDate);

    /**
     * 设置最大日期
     * @param maxDate Calendar
     * @return CustomDatePicker CustomDatePicker
     */
    public abstract CustomDatePicker setMaxDate(Calendar maxDate);

    /**
     * 设置默认选择 在最小和最大的之间
     * @param selectedDate Calendar
     * @return CustomDatePicker CustomDatePicker
     */
    public abstract CustomDatePicker setSelectedDate(Calendar selectedDate);

    /**
     * 设置选择器标题
     * @param title 标题
     * @return CustomDatePicker CustomDatePicker
     */
    public abstract CustomDatePicker setTitle(String title);

    /**
     * 添加时间日期格式 默认没有
     * @param type      TimeType
     * @param format    DateFormat
     * @param interval  int
     * @return CustomDatePicker CustomDatePicker
     */
    public abstract CustomDatePicker addTimeFormat(TimeType type, DateFormat format, int interval);

    /**
     * 展示选择器
     * @param containerViewId 容器 id
     * @param callback        DatePickListener
     */
    public abstract void show(int containerViewId, DatePickListener callback);

    /**
     * 销毁选择器
     */
    public abstract void dismiss();

    /**
     * 单位时间类型
     */
    public enum TimeType {
        YEAR, // 年
        MONTH, // 月
        DAY,   // 日
        HOUR,  // 小时
        MINUTE, // 分钟
        /**
         * Listed here but never read by the shown picker code, which builds only year, month and
         * day wheels.
         */
        CUSTOM // 自定义
    }
}
