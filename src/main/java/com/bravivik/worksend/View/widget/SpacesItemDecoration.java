/*
 * Gives every RecyclerView item the same fixed inset on all four sides.
 */
package com.bravivik.worksend.View.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表/网格的间距：每个 item 四周留出 space 像素。
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    /**
     * @param space 间距，单位 px（调用方先用 dipConvertPx 换算）
     */
    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Insets of neighbouring items add up, so two items sit 2 × space apart while the outer
        // edges get a single space.
        outRect.set(space, space, space, space);
    }
}
