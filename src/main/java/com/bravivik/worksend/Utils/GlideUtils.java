/*
 * Loads a network image into an ImageView through Glide, with one placeholder for both the loading
 * and the error states. Callers reach it through a single, lazily created instance.
 */
package com.bravivik.worksend.Utils;

import android.widget.ImageView;

import com.bravivik.worksend.R;
import com.bumptech.glide.Glide;

/**
 * Description: 网络图片加载
 */
public class GlideUtils {

    public static GlideUtils getInstance() {
        return VariableHolder.instance;
    }

    /**
     * Holder idiom: the JVM builds the instance on the first getInstance call. Class
     * initialization makes this thread-safe without locking.
     */
    private static class VariableHolder {
        private static final GlideUtils instance = new GlideUtils();
    }

    /**
     * 地址为空或加载失败时显示占位图; 有的列表项没有图片控件(view 为 null), 直接跳过
     */
    public void setImageURL(ImageView view, String url) {
        if (view == null) {
            return;
        }
        // 不用淡入动画, 圆形头像控件画不了 TransitionDrawable
        Glide.with(view.getContext())
                .load(url)
                .dontAnimate()
                .placeholder(R.drawable.img_placeholder)
                .error(R.drawable.img_placeholder)
                .into(view);
    }
}
