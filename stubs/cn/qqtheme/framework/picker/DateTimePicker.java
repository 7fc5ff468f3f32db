package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Stand-in for AndroidPicker's DateTimePicker, written for this project: a dialog of wheels for
 * year, month, day, hour and minute within the date range set, that hands the choice to the
 * listener as strings (month, day, hour and minute two digits, month 1-based).
 */
public class DateTimePicker {

    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    protected final Activity activity;
    private final boolean withTime;
    private int gravity = Gravity.CENTER;
    // Range as {year, month (1-based), day}.
    private final int[] rangeStart = {2010, 1, 1};
    private final int[] rangeEnd = {2030, 12, 31};
    private OnYearMonthDayTimePickListener onDateTimePickListener;

    private NumberPicker yearView;
    private NumberPicker monthView;
    private NumberPicker dayView;
    private NumberPicker hourView;
    private NumberPicker minuteView;

    /**
     * @param timeMode the time wheels' mode; the hour wheel is 0-23
     */
    public DateTimePicker(Activity activity, int timeMode) {
        // timeMode is ignored and the hour and minute wheels always show, unlike AndroidPicker,
        // where the time mode can give a 12-hour wheel or no time wheels.
        this(activity, true);
    }

    DateTimePicker(Activity activity, boolean withTime) {
        this.activity = activity;
        this.withTime = withTime;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setDateRangeStart(int startYear, int startMonth, int startDay) {
        setDate(rangeStart, startYear, startMonth, startDay);
    }

    public void setDateRangeEnd(int endYear, int endMonth, int endDay) {
        setDate(rangeEnd, endYear, endMonth, endDay);
    }

    /** Stores the date as a calendar reads it, e.g. February 30 is March 2 (or 1 in a leap year). */
    private static void setDate(int[] date, int year, int month, int day) {
        Calendar c = new GregorianCalendar(year, month - 1, day);
        date[0] = c.get(Calendar.YEAR);
        date[1] = c.get(Calendar.MONTH) + 1;
        date[2] = c.get(Calendar.DAY_OF_MONTH);
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        this.onDateTimePickListener = listener;
    }

    /** Called with the choice when "确定" is tapped. */
    void onPicked(String year, String month, String day, String hour, String minute) {
        if (onDateTimePickListener != null) {
            onDateTimePickListener.onDateTimePicked(year, month, day, hour, minute);
        }
    }

    public void show() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = barButton("取消", Color.GRAY);
        TextView submit = barButton("确定", Color.parseColor("#FD9933"));
        View space = new View(activity);
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        Calendar now = Calendar.getInstance();
        int startKey = key(rangeStart[0], rangeStart[1], rangeStart[2]);
        int endKey = key(rangeEnd[0], rangeEnd[1], rangeEnd[2]);
        int[] selected = {now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)};
        int nowKey = key(selected[0], selected[1], selected[2]);
        if (nowKey < startKey) {
            selected = rangeStart.clone();
        } else if (nowKey > endKey) {
            selected = rangeEnd.clone();
        }
        yearView = wheel(wheels, "年", rangeStart[0], Math.max(rangeStart[0], rangeEnd[0]), selected[0]);
        monthView = wheel(wheels, "月", 1, 12, selected[1]);
        dayView = wheel(wheels, "日", 1, 31, selected[2]);
        if (withTime) {
            hourView = wheel(wheels, "时", 0, 23, now.get(Calendar.HOUR_OF_DAY));
            minuteView = wheel(wheels, "分", 0, 59, now.get(Calendar.MINUTE));
        }
        NumberPicker.OnValueChangeListener refresh = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                limitMonthAndDay();
            }
        };
        yearView.setOnValueChangedListener(refresh);
        monthView.setOnValueChangedListener(refresh);
        limitMonthAndDay();
        // Month and day wheels were set before their limits; set them again within the limits.
        monthView.setValue(selected[1]);
        limitMonthAndDay();
        dayView.setValue(selected[2]);
        root.addView(wheels);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onPicked(String.valueOf(yearView.getValue()), two(monthView.getValue()), two(dayView.getValue()),
                        withTime ? two(hourView.getValue()) : null, withTime ? two(minuteView.getValue()) : null);
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(gravity);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    /** Keeps the month and day wheels inside the range and the month's length. */
    private void limitMonthAndDay() {
        int year = yearView.getValue();
        int minMonth = year == rangeStart[0] ? rangeStart[1] : 1;
        int maxMonth = year == rangeEnd[0] ? rangeEnd[1] : 12;
        setLimits(monthView, minMonth, Math.max(minMonth, maxMonth));
        int month = monthView.getValue();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int minDay = year == rangeStart[0] && month == rangeStart[1] ? rangeStart[2] : 1;
        int maxDay = year == rangeEnd[0] && month == rangeEnd[1] ? rangeEnd[2] : days;
        setLimits(dayView, minDay, Math.max(minDay, maxDay));
    }

    private static void setLimits(NumberPicker picker, int min, int max) {
        int value = picker.getValue();
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.max(min, Math.min(max, value)));
    }

    private NumberPicker wheel(LinearLayout parent, String label, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(activity);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.max(min, Math.min(max, value)));
        picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int v) {
                return two(v);
            }
        });
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView text = new TextView(activity);
        text.setText(label);
        parent.addView(text);
        return picker;
    }

    private TextView barButton(String text, int color) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, activity.getResources().getDisplayMetrics());
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    private static int key(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }

    private static String two(int value) {
        return String.format(Locale.US, "%02d", value);
    }
}
