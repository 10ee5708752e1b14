package com.eltalor.view.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.eltalor.os.databinding.ViewCustomDatePickerBinding;
import com.eltalor.view.time.DatePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Inline year / month / day picker between a begin and an end date. Months and days offered
 * always stay inside that range and inside the chosen month. Each date the user turns to is
 * reported through Callback.onTimeSelected as the timestamp of that day's start.
 */
public class CustomDatePickerView extends FrameLayout {

    private final ViewCustomDatePickerBinding binding;
    private Callback mCallback;
    private final Calendar mBeginTime = Calendar.getInstance();
    private final Calendar mEndTime = Calendar.getInstance();
    private final Calendar mSelectedTime = Calendar.getInstance();

    private final List<Integer> mYearUnits = new ArrayList<>();
    private final List<Integer> mMonthUnits = new ArrayList<>();
    private final List<Integer> mDayUnits = new ArrayList<>();

    public CustomDatePickerView(Context context) {
        this(context, null);
    }

    public CustomDatePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDatePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewCustomDatePickerBinding.inflate(LayoutInflater.from(context), this, true);
        binding.yearPv.setOnSelectListener(new DatePickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, int position) {
                setYearMonth(mYearUnits.get(position), mSelectedTime.get(Calendar.MONTH));
                refreshMonthDay();
                report();
            }
        });
        binding.monthPv.setOnSelectListener(new DatePickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, int position) {
                setYearMonth(mSelectedTime.get(Calendar.YEAR), mMonthUnits.get(position) - 1);
                refreshMonthDay();
                report();
            }
        });
        binding.dayPv.setOnSelectListener(new DatePickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, int position) {
                mSelectedTime.set(Calendar.DAY_OF_MONTH, mDayUnits.get(position));
                report();
            }
        });
    }

    /**
     * Sets the range ("yyyy-MM-dd HH:mm" strings) and the callback, and selects the begin date.
     */
    public void init(Callback callback, String beginDateStr, String endDateStr) {
        this.mCallback = callback;
        mBeginTime.setTimeInMillis(DateFormatUtils.str2Long(beginDateStr, true));
        mEndTime.setTimeInMillis(DateFormatUtils.str2Long(endDateStr, true));
        toDayStart(mBeginTime);
        toDayStart(mEndTime);
        mSelectedTime.setTimeInMillis(mBeginTime.getTimeInMillis());
        mYearUnits.clear();
        List<String> years = new ArrayList<>();
        for (int y = mBeginTime.get(Calendar.YEAR); y <= mEndTime.get(Calendar.YEAR); y++) {
            mYearUnits.add(y);
            years.add(y + "年");
        }
        binding.yearPv.setDataList(years);
        binding.yearPv.setSelected(0);
        refreshMonthDay();
    }

    /**
     * Lets every wheel wrap around from its last item to its first.
     */
    public void setScrollLoop() {
        binding.yearPv.setCanScrollLoop(true);
        binding.monthPv.setCanScrollLoop(true);
        binding.dayPv.setCanScrollLoop(true);
    }

    public void setCanShowAnim(boolean canShowAnim) {
        binding.yearPv.setCanShowAnim(canShowAnim);
        binding.monthPv.setCanShowAnim(canShowAnim);
        binding.dayPv.setCanShowAnim(canShowAnim);
    }

    /**
     * A wheel scrolls only when it offers more than one value.
     */
    public void initScrollUnit() {
        binding.yearPv.setCanScroll(mYearUnits.size() > 1);
        binding.monthPv.setCanScroll(mMonthUnits.size() > 1);
        binding.dayPv.setCanScroll(mDayUnits.size() > 1);
    }

    /**
     * Turns the wheels to dateStr ("yyyy-MM-dd"), kept inside the range, without reporting it.
     * A string that does not parse leaves the selection as it was.
     */
    public void setSelectedTime(String dateStr, boolean showAnim) {
        long time = DateFormatUtils.str2Long(dateStr, false);
        if (time == 0 || mYearUnits.isEmpty()) {
            return;
        }
        time = Math.max(mBeginTime.getTimeInMillis(), Math.min(time, mEndTime.getTimeInMillis()));
        mSelectedTime.setTimeInMillis(time);
        toDayStart(mSelectedTime);
        binding.yearPv.setSelected(mYearUnits.indexOf(mSelectedTime.get(Calendar.YEAR)));
        refreshMonthDay();
    }

    /**
     * Rebuilds the month and day wheels for the selected year and month, moving the selection
     * back inside the range when it fell out.
     */
    private void refreshMonthDay() {
        if (mSelectedTime.before(mBeginTime)) {
            mSelectedTime.setTimeInMillis(mBeginTime.getTimeInMillis());
        } else if (mSelectedTime.after(mEndTime)) {
            mSelectedTime.setTimeInMillis(mEndTime.getTimeInMillis());
        }
        int year = mSelectedTime.get(Calendar.YEAR);
        int month = mSelectedTime.get(Calendar.MONTH) + 1;
        boolean beginYear = year == mBeginTime.get(Calendar.YEAR);
        boolean endYear = year == mEndTime.get(Calendar.YEAR);
        int firstMonth = beginYear ? mBeginTime.get(Calendar.MONTH) + 1 : 1;
        int lastMonth = endYear ? mEndTime.get(Calendar.MONTH) + 1 : 12;
        fill(mMonthUnits, binding.monthPv, firstMonth, lastMonth, "月", month);

        boolean beginMonth = beginYear && month == mBeginTime.get(Calendar.MONTH) + 1;
        boolean endMonth = endYear && month == mEndTime.get(Calendar.MONTH) + 1;
        int firstDay = beginMonth ? mBeginTime.get(Calendar.DAY_OF_MONTH) : 1;
        int lastDay = endMonth ? mEndTime.get(Calendar.DAY_OF_MONTH) : mSelectedTime.getActualMaximum(Calendar.DAY_OF_MONTH);
        fill(mDayUnits, binding.dayPv, firstDay, lastDay, "日", mSelectedTime.get(Calendar.DAY_OF_MONTH));
        initScrollUnit();
    }

    /**
     * Moves to another year or month (0-based) keeping the day, or the month's last day when the
     * new month is shorter.
     */
    private void setYearMonth(int year, int month) {
        int day = mSelectedTime.get(Calendar.DAY_OF_MONTH);
        mSelectedTime.set(Calendar.DAY_OF_MONTH, 1);
        mSelectedTime.set(Calendar.YEAR, year);
        mSelectedTime.set(Calendar.MONTH, month);
        mSelectedTime.set(Calendar.DAY_OF_MONTH, Math.min(day, mSelectedTime.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    private void fill(List<Integer> units, DatePickerView picker, int first, int last, String unit, int selected) {
        units.clear();
        List<String> texts = new ArrayList<>();
        for (int v = first; v <= last; v++) {
            units.add(v);
            texts.add(String.format("%02d%s", v, unit));
        }
        picker.setDataList(texts);
        picker.setSelected(units.indexOf(selected));
    }

    private void report() {
        if (mCallback != null) {
            mCallback.onTimeSelected(mSelectedTime.getTimeInMillis());
        }
    }

    private static void toDayStart(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public interface Callback {
        void onTimeSelected(long timestamp);
    }
}
