/*
 * Collects helpers used across the app behind one lazily built instance. They cover text and phone
 * checks, refresh-spinner toggles, dp and color lookups through the application context, and
 * keyboard hiding. They also convert between display time strings and server millisecond strings,
 * space TabLayout tabs, decode Base64 images and read asset text. Each time helper builds its own
 * SimpleDateFormat, so no formatter state is shared between calls.
 */
package com.bravivik.worksend.Utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Base64;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.bravivik.worksend.Base.BaseApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Description: 常用工具
 */
public class CommonUtil {

    /** 时间选择(年月日时分)的显示格式, 前7位为年-月 */
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm";
    /** 年月选择的显示格式 */
    private static final String MONTH_FORMAT = "yyyy-MM";

    /**
     * Needs a leading 1, a second digit from 3 to 9 and nine more digits. A second digit of 2, a
     * "+86" prefix, spaces or ten digits all fail.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private CommonUtil() {
    }

    /**
     * The holder class loads on the first call, so the instance is created lazily and only once,
     * with thread safety coming from class initialization.
     */
    public static CommonUtil getInstance() {
        return VariableHolder.instance;
    }

    private static class VariableHolder {
        private static final CommonUtil instance = new CommonUtil();
    }

    public boolean isEmpty(String str) {
        // Only null and "" count as empty; " " does not.
        return str == null || str.length() == 0;
    }

    /** 手机号: 1开头的11位数字 */
    public boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public View inflate(Context context, int layoutId) {
        // With a null root, the layout's own root layout params are dropped, so the caller sets
        // the size when adding the view.
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public void swipeRefreshLayoutShow(SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    public void swipeRefreshLayoutHide(SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public int getColor(int colorId) {
        return ContextCompat.getColor(BaseApplication.getAppContext(), colorId);
    }

    public int dipConvertPx(int dip) {
        // The cast truncates toward zero: 3dp at density 1.5 is 4.5px and becomes 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                BaseApplication.getAppContext().getResources().getDisplayMetrics());
    }

    public void closeKeyboard(Activity activity) {
        // Nothing happens when no view has focus.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /*==================================== 时间 ====================================*/

    /** 选择的时间 → yyyy-MM-dd HH:mm */
    public String getTime(Date date) {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe; the
        // device time zone applies.
        return new SimpleDateFormat(TIME_FORMAT, Locale.CHINA).format(date);
    }

    /** yyyy-MM-dd HH:mm → 提交给服务器的毫秒数, getStrTime 的逆过程 */
    public String getTime(String time) {
        try {
            return String.valueOf(new SimpleDateFormat(TIME_FORMAT, Locale.CHINA).parse(time).getTime());
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }

    /** 服务器的毫秒数 → yyyy-MM-dd HH:mm */
    public String getStrTime(String millis) {
        try {
            return getTime(new Date(Long.parseLong(millis)));
        } catch (NumberFormatException e) {
            // Text that is not a number comes back unchanged, so "abc" returns "abc".
            return millis;
        }
    }

    public String getNowTime() {
        return getTime(new Date());
    }

    /** 选择的时间 → yyyy-MM */
    public String getNewTime(Date date) {
        return new SimpleDateFormat(MONTH_FORMAT, Locale.CHINA).format(date);
    }

    /** yyyy-MM: first 是否晚于 second */
    public static boolean isDateOneBigger(String first, String second) {
        return isLater(first, second, MONTH_FORMAT);
    }

    /** yyyy-MM-dd HH:mm: first 是否晚于 second */
    public static boolean isDateOneBiggerNew(String first, String second) {
        return isLater(first, second, TIME_FORMAT);
    }

    private static boolean isLater(String first, String second, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.CHINA);
        try {
            // parse reads only the leading part that matches the pattern, so with MONTH_FORMAT a
            // full "yyyy-MM-dd HH:mm" string is compared by year and month only. Equal values give
            // false.
            return dateFormat.parse(first).getTime() > dateFormat.parse(second).getTime();
        } catch (ParseException | NullPointerException e) {
            // If either string is null or unparsable, the answer is false, the same as for equal
            // times.
            return false;
        }
    }

    /*==================================== 其它 ====================================*/

    /** 设置TabLayout每个标签左右的间距(dp) */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Assumes TabLayout's first child is the LinearLayout holding the tab views; the cast
        // fails if it is not.
        LinearLayout tabStrip = (LinearLayout) tabs.getChildAt(0);
        int left = dipConvertPx(leftDip);
        int right = dipConvertPx(rightDip);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View child = tabStrip.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 gives every tab an equal share of the strip once the margins
            // are taken out.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /** Base64 → 图片 */
    public Bitmap stringToBitmap(String string) {
        try {
            // decode throws IllegalArgumentException on bad Base64, and such input returns null,
            // as null input does. Bytes that are not an image make decodeByteArray return null
            // too.
            byte[] bytes = Base64.decode(string, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }

    /** 读取assets下的文本 */
    public String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line breaks, so lines are joined with nothing between them: "a"
                // and "b" give "ab".
                builder.append(line);
            }
        } catch (IOException e) {
            // A missing or unreadable asset yields whatever was read so far, or "" if nothing was
            // read.
            e.printStackTrace();
        }
        return builder.toString();
    }
}
