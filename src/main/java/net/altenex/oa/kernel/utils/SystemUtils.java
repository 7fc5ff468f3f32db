/*
 * Builds a one-line device summary separated by spaces: brand, model, the Android release with the
 * SDK level in parentheses, the CPU ABI, the employee number from UserUtils and the current time
 * as MM-dd HH:mm.
 */
package net.altenex.oa.kernel.utils;

import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import net.altenex.oa.kernel.account.UserUtils;

public class SystemUtils {


    public static String getSystemInfo() {
        StringBuilder sb = new StringBuilder();
        //打印系统信息
        sb.append(Build.BRAND).append(" ")
                .append(Build.MODEL).append(" ").append(Build.VERSION.RELEASE)
                .append("(").append(Build.VERSION.SDK).append(")").append(" ")
                .append("cpu:").append(Build.CPU_ABI).append(" ")
                .append("NO:").append(UserUtils.getEmployeeNo()).append(" ")
                .append("DT:").append(new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date()));
        return sb.toString();
    }
}
