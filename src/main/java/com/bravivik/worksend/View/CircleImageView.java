/*
 * Rebuilds the clip circle on every draw from the current size and padding, then lets ImageView
 * draw inside it.
 */
package com.bravivik.worksend.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形头像：把 ImageView 画的内容裁成视图中间的最大内切圆。
 * 任何 drawable（图片、ColorDrawable）都可以，没有 drawable 时什么也不画。
 */
public class CircleImageView extends ImageView {
    /**
     * Namespace used to check whether the layout set android:scaleType itself.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private final Path clipPath = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 头像默认铺满再裁圆；布局里写了 scaleType 的以布局为准
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "scaleType") == null) {
            setScaleType(ScaleType.CENTER_CROP);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }
        int left = getPaddingLeft();
        int top = getPaddingTop();
        // Width and height leave out padding, so the circle sits inside the content area.
        float width = getWidth() - left - getPaddingRight();
        float height = getHeight() - top - getPaddingBottom();
        clipPath.reset();
        // For a 100x80 content area with no padding, the circle centers at (50, 40) with radius
        // 40.
        clipPath.addCircle(left + width / 2f, top + height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
        // save and restoreToCount undo the clip afterwards, so later drawing on the same canvas is
        // not clipped.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
