/*
 * Orders city entries by index letter ascending, putting "#" entries after all the others.
 */
package com.bravivik.worksend.Utils;

import com.bravivik.worksend.Personal.bean.CityBean;

import java.util.Comparator;

/**
 * Description: 城市按首字母排序, "#" 排最后
 */
public class PinyinComparator implements Comparator<CityBean.CityListBean> {

    @Override
    public int compare(CityBean.CityListBean o1, CityBean.CityListBean o2) {
        // A null letter counts as "#", so such cities sort to the end and compare equal to other
        // "#" entries.
        String l1 = o1.getLetters() == null ? "#" : o1.getLetters();
        String l2 = o2.getLetters() == null ? "#" : o2.getLetters();
        if (l1.equals(l2)) {
            return 0;
        }
        if ("#".equals(l1)) {
            return 1;
        }
        if ("#".equals(l2)) {
            return -1;
        }
        return l1.compareTo(l2);
    }
}
