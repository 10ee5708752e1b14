package com.eltalor.date_select;

import java.util.Calendar;

/**
 * A date and time held as milliseconds since the epoch, in the default time zone.
 */
public class DateBean {
    private long value_long;

    /**
     * month runs from 1 (January) to 12, hour from 0 to 23.
     */
    public void setDateYMDHMS(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, second);
        value_long = calendar.getTimeInMillis();
    }

    public long getValue_long() {
        return value_long;
    }
}
