/*
 * Turns a timestamp into a short label relative to a reference time, using the default time zone.
 * Each time is broken into a FormatDate through Calendar, and the checks run in order. The same
 * calendar day gives HH:mm and the day before gives "昨天". The same week of the year and less than
 * seven days apart gives the weekday name. Anything else gives the yyyy-MM-dd date. isShowTime
 * appends HH:mm in every case except the first.
 */
package net.altenex.oa.kernel.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateFormatUtils {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) maps to index 0.
     */
    public static final String[] WEEK_TEXT = {"星期天", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static String getFormatDate(long timeInMills) {
        long nowMills = System.currentTimeMillis();
        return getFormatDate(timeInMills, nowMills);
    }

    public static String getFormatDate(long timeInMills,boolean isShowTime) {
        long nowMills = System.currentTimeMillis();
        return getFormatDate(timeInMills, nowMills, isShowTime);
    }

    public static String getFormatDate(long timeInMills, long nowMills) {
        return getFormatDate(timeInMills, nowMills, false);
    }

    public static String getFormatDate(long timeInMills, long nowMills, boolean isShowTime) {
        FormatDate formatDate = new FormatDate(timeInMills);
        FormatDate nowDate = new FormatDate(nowMills);
        // equals compares only year, month and day, so any two times on the same date match here.
        if (formatDate.equals(nowDate)) {
            return formatDate.HHmm;
        } else if (isYesterday(nowDate, formatDate)) {
            return isShowTime ? "昨天 " + formatDate.HHmm : "昨天";
        } else if (isWithinAWeek(nowDate, formatDate)) {
            return isShowTime ? formatDate.weekText + " " + formatDate.HHmm : formatDate.weekText;
        } else {
            String yyyy = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(timeInMills);
            return isShowTime ? yyyy + " " + formatDate.HHmm : yyyy;
        }
    }

    private static boolean isYesterday(FormatDate now, FormatDate yesterday) {
        if (now == null) {
            return false;
        }
        if (yesterday == null) {
            return false;
        }
        // On the first day of a year, yesterday is the last day of the previous year, and its day
        // number depends on the leap-year rule; e.g. day 1 of 2021 needs day 366 of 2020, while
        // day 1 of 2022 needs day 365 of 2021.
        if (now.dayOfYeay == 1) {
            int lastYear = now.year - 1;
            //闰年366天
            if (lastYear % 4 == 0 && lastYear % 100 != 0 || lastYear % 400 == 0) {
                if (lastYear == yesterday.year && 366 == yesterday.dayOfYeay) {
                    return true;
                }
            } else {// 平年一年365天
                if (lastYear == yesterday.year && 365 == yesterday.dayOfYeay) {
                    return true;
                }
            }
        } else {
            if (now.year == yesterday.year && (now.dayOfYeay - 1 == yesterday.dayOfYeay)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isWithinAWeek(FormatDate now, FormatDate day) {
        if (now == null) {
            return false;
        }
        if (day == null) {
            return false;
        }
        // The limit is 604,800,000 ms. The difference is taken as absolute, so future times within
        // the window qualify too. The week test uses Calendar.WEEK_OF_YEAR, whose first day of the
        // week follows the default locale.
        return Math.abs(now.timeInMills - day.timeInMills) < 7L * 24 * 60 * 60 * 1000 && now.week == day.week;
    }

    static class FormatDate {
        long timeInMills;
        int month;
        int day;
        int year;
        int week;
        int dayOfYeay;
        String weekText;
        String HHmm;

        public FormatDate(long timeInMills) {
            this.timeInMills = timeInMills;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeInMills);
            this.month = calendar.get(Calendar.MONTH);
            this.day = calendar.get(Calendar.DAY_OF_MONTH);
            this.year = calendar.get(Calendar.YEAR);
            this.week = calendar.get(Calendar.WEEK_OF_YEAR);
            this.dayOfYeay = calendar.get(Calendar.DAY_OF_YEAR);
            this.weekText = WEEK_TEXT[calendar.get(Calendar.DAY_OF_WEEK) - 1];
            this.HHmm = new SimpleDateFormat("HH:mm", Locale.CHINA).format(calendar.getTime());
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof FormatDate) {
                FormatDate nowDate = (FormatDate) obj;
                if (this.day == nowDate.day && this.month == nowDate.month && this.year == nowDate.year)
                    return true;
                else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

}
