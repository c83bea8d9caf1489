package com.bravivik.worksend.View;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 底部导航栏：布局里写在它下面的每个子 View 就是一个 tab（第 i 个子 View 对应 ViewPager 的第 i 页）。
 * 点击 tab 切换页面；页面切换后，当前 tab 选中（selected）且不透明，其余 tab 半透明。
 */
public class AlphaTabsIndicator extends LinearLayout {
    /**
     * Alpha of the tabs that are not the current page.
     */
    private static final float ALPHA_NORMAL = 0.5f;
    private ViewPager mViewPager;

    public AlphaTabsIndicator(Context context) {
        this(context, null);
    }

    public AlphaTabsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Binds the tabs to the pager. Call it after the pager has its adapter; tabs beyond the
     * adapter's page count do nothing when tapped.
     */
    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mViewPager.getAdapter() != null && position < mViewPager.getAdapter().getCount()) {
                        // 不要滑动动画，直接跳到对应页
                        mViewPager.setCurrentItem(position, false);
                    }
                }
            });
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        selectTab(viewPager.getCurrentItem());
    }

    private void selectTab(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == position);
            tab.setAlpha(i == position ? 1f : ALPHA_NORMAL);
        }
    }
}
