/*
 * Mutable holder for a date range, with start, end and selected Calendar values plus a title, an
 * index and an item list, all written through setters; getters exist for the three Calendars and
 * the title.
 */
package app.datepicker;

import java.util.ArrayList;
import java.util.Calendar;

public class DateRange{
    private Calendar startTime;
    private Calendar endTime;
    private Calendar selectedTime;

    private String title;
    private int index;

    /**
     * Raw list with no fixed element type; setItems keeps the caller's list object itself, so
     * later changes to that list show through here.
     */
    private ArrayList items;

    public DateRange() {
    }

    public Calendar getSelectedTime() {
        return selectedTime;
    }

    public Calendar getStartTime() {
        return startTime;
    }

    public Calendar getEndTime() {
        return endTime;
    }

    public String getTitle() {
        return title;
    }

    public void setSelectedTime(Calendar selectedTime) {
        this.selectedTime = selectedTime;
    }

    public void setStartTime(Calendar startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Calendar endTime) {
        this.endTime = endTime;
    }

    public void setItems(ArrayList items) {
        this.items = items;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
