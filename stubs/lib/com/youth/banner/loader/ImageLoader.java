// Stand-in for com.youth.banner.loader.ImageLoader of the banner library (not served by any registry here).
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Banner每一页都交给它把path指的图片显示到imageView上
 */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
