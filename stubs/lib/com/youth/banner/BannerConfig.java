// Stand-in for com.youth.banner.BannerConfig of the banner library (not served by any registry here): the one style the app uses.
package com.youth.banner;

public class BannerConfig {
    /**
     * 底部居中显示圆点指示器
     */
    public static final int CIRCLE_INDICATOR = 1;
}
