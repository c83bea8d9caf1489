/*
 * Makes the two 300 ms translate animations for a panel that slides up from its bottom edge into
 * place and back down again.
 */
package com.bravivik.worksend.Utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Description: 面板从底部滑入/滑出的位移动画
 */
public class AnimationUtil {

    private static final long DURATION = 300;

    /**
     * 从底部移到原位置(显示)
     */
    public static Animation moveToViewLocation() {
        return move(1.0f, 0.0f);
    }

    /**
     * 从原位置移到底部(隐藏)
     */
    public static Animation moveToViewBottom() {
        return move(0.0f, 1.0f);
    }

    private static Animation move(float fromY, float toY) {
        // Values are fractions of the view's own height: 1.0 puts it one full height below its
        // laid-out spot, and 0.0 puts it at that spot. x stays 0 throughout.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DURATION);
        return animation;
    }
}
