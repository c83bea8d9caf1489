/*
 * A GridView that measures itself tall enough for all its rows, so the enclosing scroll container
 * does the scrolling.
 */
package com.bravivik.worksend.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Description: 放在 ScrollView/列表里的 GridView, 把所有行都量出来, 不自己滚动
 */
public class MyGridView extends GridView {

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge size lets GridView report its full content height. The value is
        // shifted right by two because a measure spec keeps its mode in the top two bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
