package com.eltalor.os;

import android.app.AlarmManager;
import android.content.Context;
import android.os.SystemClock;

import com.eltalor.date_select.DateBean;
import com.eltalor.tools.$;
import com.eltalor.tools.LoggerEx;

import java.util.TimeZone;

public class TimeUtil {

    //默认使用中国时区
    public void setAsChinaTimeZone() {
        String TimeZoneId = getTimeZoneId();
        // The zone is changed only when the process default differs from Asia/Shanghai.
        if (!"Asia/Shanghai".equals(TimeZoneId)) {
            setTimeZone("Asia/Shanghai");
        }
    }

    //获取当前时区
    public String getTimeZoneId() {
        TimeZone timeZone = TimeZone.getDefault();
        return timeZone.getID();
    }

    //设置时区
    public void setTimeZone(String timeZoneId) {
        // Changing the system time zone through AlarmManager needs the SET_TIME_ZONE permission.
        AlarmManager alarm = (AlarmManager) $.sAppContext.getSystemService(Context.ALARM_SERVICE);
        alarm.setTimeZone(timeZoneId);
    }

    public void setDateTime(int year, int month, int day, int hour, int minute, int second) {
        LoggerEx.eLogText("改变系统时间");
        // The fields are turned into a millisecond value through DateBean and then applied like
        // the long overload.
        DateBean dateBean = new DateBean();
        dateBean.setDateYMDHMS(year, month, day, hour, minute, second);
        long value = dateBean.getValue_long();
        setDate(value);
    }

    //long msc
    public void setDateTime(long msc) {
        setDate(msc);
    }


    public void setDate(long msc) {
        AppLess.$sharedUserId().equals("");
        LoggerEx.eLogText("THIS APP IS SYSTEM APP!");

        // Setting the wall clock needs system-level permission. Any exception is logged and not
        // rethrown to the caller.
        try {
            SystemClock.setCurrentTimeMillis(msc);
            SystemClock.uptimeMillis();
        } catch (Exception e) {
            LoggerEx.eLogText("error = " + e.getMessage());
        }

    }
}
