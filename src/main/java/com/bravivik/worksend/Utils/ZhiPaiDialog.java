package com.bravivik.worksend.Utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Description: 通用弹框, 内容是调用方填好的布局
 */
public class ZhiPaiDialog extends Dialog {

    /**
     * @param width  弹框宽(px), 0 表示按内容
     * @param height 弹框高(px), 0 表示按内容
     * @param layout 弹框内容
     * @param style  弹框样式, 如 R.style.dialog
     */
    public ZhiPaiDialog(Context context, int width, int height, View layout, int style) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = width > 0 ? width : WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = height > 0 ? height : WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }
}
