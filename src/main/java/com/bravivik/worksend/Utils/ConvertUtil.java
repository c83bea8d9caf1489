/*
 * Parses text into an int or a float. It returns the caller's default when the text is null, blank
 * or not a number. For ints it retries as a double, so a decimal is cut toward zero.
 */
package com.bravivik.worksend.Utils;

/**
 * Description: 字符串转数字, 转不了时返回默认值
 */
public class ConvertUtil {

    /**
     * "12" -> 12, "12.8" -> 12, 空或非数字 -> defValue
     */
    public static int convertToInt(String value, int defValue) {
        if (value == null || value.trim().length() == 0) {
            return defValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            try {
                // Reached for decimals: "12.8" gives 12 and "-3.9" gives -3. The cast clamps
                // too-large values, so "1e20" becomes Integer.MAX_VALUE.
                return (int) Double.parseDouble(value.trim());
            } catch (NumberFormatException e1) {
                return defValue;
            }
        }
    }

    public static float convertToFloat(String value, float defValue) {
        if (value == null || value.trim().length() == 0) {
            return defValue;
        }
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }
}
