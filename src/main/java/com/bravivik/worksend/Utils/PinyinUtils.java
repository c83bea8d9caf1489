/*
 * Turns a Chinese name into lowercase pinyin without tones, using one reading per character. A few
 * place-name characters get a fixed reading, and all other non-Han characters are copied
 * unchanged.
 */
package com.bravivik.worksend.Utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Description: 汉字转拼音, 用于城市列表按首字母排序
 */
public class PinyinUtils {
    /** 地名里的多音字, pinyin4j 默认给的是第一个读音(如 重庆 -> zhong) */
    private static final String PLACE_CHARS = "重长厦";
    /**
     * Paired by position with PLACE_CHARS: the character at index i is read as PLACE_PINYIN[i], so
     * both must keep the same length and order.
     */
    private static final String[] PLACE_PINYIN = {"chong", "chang", "xia"};

    /**
     * "北京" -> "beijing", 非汉字原样保留; 空字符串返回 "#", 保证至少一个字符
     */
    public static String getPingYin(String hanzi) {
        if (hanzi == null || hanzi.trim().length() == 0) {
            return "#";
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as v, so 绿 becomes "lv" and the output stays ASCII.
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        StringBuilder pinyin = new StringBuilder();
        for (char c : hanzi.trim().toCharArray()) {
            String[] array = null;
            int place = PLACE_CHARS.indexOf(c);
            if (place >= 0) {
                array = new String[]{PLACE_PINYIN[place]};
            } else if (Character.toString(c).matches("[\\u4E00-\\u9FA5]")) {
                try {
                    array = PinyinHelper.toHanyuPinyinStringArray(c, format);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            }
            // Takes the first reading of each character. For example, "长沙" gives "chang" from the
            // table plus "sha", making "changsha".
            pinyin.append(array != null && array.length > 0 ? array[0] : String.valueOf(c));
        }
        return pinyin.toString();
    }
}
