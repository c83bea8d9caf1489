// Stand-in for com.youth.banner.listener.OnBannerListener of the banner library (not served by any registry here).
package com.youth.banner.listener;

public interface OnBannerListener {
    /**
     * 点了第position张图（下标和setImages的列表一致）
     */
    void OnBannerClick(int position);
}
