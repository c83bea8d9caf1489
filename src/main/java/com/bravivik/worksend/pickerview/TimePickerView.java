/*
 * Lets the user pick a year and month, or in the full mode also a day, hour and minute, on number
 * wheels, and returns the result as a Date. Wheel values are indexes: year index is the year minus
 * 1900, month index is Calendar's 0-based month, day index is the day minus 1, and hour and minute
 * are their own values. Changing the year or month rebuilds the day wheel through refreshDays.
 * setDate turns a Calendar into indexes, and onSubmit turns the indexes back into a Calendar.
 */
package com.bravivik.worksend.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bravivik.worksend.pickerview.listener.OnItemSelectedListener;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间选择器：年、月（YEAR_MONTH），或年、月、日、时、分（YEAR_MONTH_DAY_HOUR_MIN）。
 * 点确定时把选中的时间交给 OnTimeSelectListener；没有的列取最小值（1 日 0 时 0 分）。
 */
public class TimePickerView extends BasePickerView {
    public enum Type {
        YEAR_MONTH, YEAR_MONTH_DAY_HOUR_MIN
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private final OnTimeSelectListener listener;
    private final NumberPicker year;
    private final NumberPicker month;
    /**
     * day, hour and minute stay null in YEAR_MONTH mode. The code checks only day before using
     * hour and minute in setDate, which relies on all three being created together.
     */
    private NumberPicker day;
    private NumberPicker hour;
    private NumberPicker minute;

    private TimePickerView(Builder builder) {
        super(builder.context, builder.style);
        listener = builder.listener;
        // 年、月变了，日的个数跟着变（2 月 28/29 天等）
        OnItemSelectedListener refreshDays = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                refreshDays();
            }
        };
        // The year wheel has 201 entries, 1900 through 2100, where index 0 is 1900.
        year = addWheel(numbers(START_YEAR, END_YEAR, "%d"), "年", refreshDays);
        // Entry 0 is "01", January, which matches Calendar.MONTH being 0 for January.
        month = addWheel(numbers(1, 12, "%02d"), "月", refreshDays);
        if (builder.type == Type.YEAR_MONTH_DAY_HOUR_MIN) {
            // The day wheel starts with 31 entries; the setDate call at the end of the constructor
            // trims them to the current month's length.
            day = addWheel(numbers(1, 31, "%02d"), "日", null);
            hour = addWheel(numbers(0, 23, "%02d"), "时", null);
            minute = addWheel(numbers(0, 59, "%02d"), "分", null);
        }
        setDate(Calendar.getInstance());
    }

    /**
     * 设置滚轮当前显示的时间，超出 1900-2100 年的按边界年份。
     */
    public void setDate(Calendar date) {
        // Clamps out-of-range years: 2150 becomes 2100 (index 200) and 1850 becomes 1900 (index
        // 0).
        int y = Math.max(START_YEAR, Math.min(END_YEAR, date.get(Calendar.YEAR)));
        year.setValue(y - START_YEAR);
        month.setValue(date.get(Calendar.MONTH));
        if (day != null) {
            // The day wheel must be rebuilt for the new year and month before a day is set. For
            // example, February 2024 gives 29 entries, and the 29th maps to index 28.
            refreshDays();
            day.setValue(date.get(Calendar.DAY_OF_MONTH) - 1);
            hour.setValue(date.get(Calendar.HOUR_OF_DAY));
            minute.setValue(date.get(Calendar.MINUTE));
        }
    }

    @Override
    void onSubmit(View submitView) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the seconds, milliseconds and all other fields of the current moment, so
        // the Date carries only the picked fields. For example, year index 124, month 1, day index
        // 14, hour 9 and minute 5 give February 15, 2024, 09:05:00.000 in the default time zone.
        calendar.clear();
        calendar.set(START_YEAR + year.getValue(), month.getValue(), day == null ? 1 : day.getValue() + 1,
                hour == null ? 0 : hour.getValue(), minute == null ? 0 : minute.getValue());
        listener.onTimeSelect(calendar.getTime(), submitView);
    }

    private void refreshDays() {
        // The year and month wheels call this listener in both modes, so YEAR_MONTH mode must
        // return here.
        if (day == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Sets day 1 of the chosen month so getActualMaximum returns that month's length, for
        // example 29 for February 2024 and 28 for February 2023.
        calendar.set(START_YEAR + year.getValue(), month.getValue(), 1);
        setValues(day, numbers(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), "%02d"));
    }

    private static String[] numbers(int from, int to, String format) {
        // The range is inclusive: numbers(0, 59, "%02d") gives 60 entries, "00" through "59".
        String[] values = new String[to - from + 1];
        for (int i = 0; i < values.length; i++) {
            // Locale.US keeps the digits ASCII whatever the device locale is.
            values[i] = String.format(Locale.US, format, from + i);
        }
        return values;
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private final Style style = new Style();
        /**
         * Without setType the picker shows all five wheels.
         */
        private Type type = Type.YEAR_MONTH_DAY_HOUR_MIN;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setTitleText(String text) {
            style.title = text;
            return this;
        }

        public Builder setCancelText(String text) {
            style.cancelText = text;
            return this;
        }

        public Builder setSubmitText(String text) {
            style.submitText = text;
            return this;
        }

        public Builder setContentSize(int size) {
            style.contentSize = size;
            return this;
        }

        public Builder setTitleSize(int size) {
            style.titleSize = size;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            style.outSideCancelable = cancelable;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            style.cyclic = cyclic;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            style.textColorCenter = color;
            return this;
        }

        public Builder setTitleColor(int color) {
            style.titleColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            style.submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            style.cancelColor = color;
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            style.centerLabel = centerLabel;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
