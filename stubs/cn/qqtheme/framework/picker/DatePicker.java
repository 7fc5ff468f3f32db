package cn.qqtheme.framework.picker;

import android.app.Activity;

/**
 * Stand-in for AndroidPicker's DatePicker, written for this project: the DateTimePicker dialog
 * with the year, month and day wheels only.
 */
public class DatePicker extends DateTimePicker {

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    private OnYearMonthDayPickListener onDatePickListener;

    /**
     * @param mode the wheels shown; year, month and day
     */
    public DatePicker(Activity activity, int mode) {
        // mode is ignored and all three wheels always show, unlike AndroidPicker, whose modes can
        // drop a wheel.
        super(activity, false);
    }

    public void setRangeStart(int startYear, int startMonth, int startDay) {
        setDateRangeStart(startYear, startMonth, startDay);
    }

    public void setRangeEnd(int endYear, int endMonth, int endDay) {
        setDateRangeEnd(endYear, endMonth, endDay);
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.onDatePickListener = listener;
    }

    @Override
    void onPicked(String year, String month, String day, String hour, String minute) {
        if (onDatePickListener != null) {
            onDatePickListener.onDatePicked(year, month, day);
        }
    }
}
