/*
 * Shows a short toast of any object's string form through the application context; null is
 * ignored.
 */
package com.bravivik.worksend.Utils;

import android.widget.Toast;

import com.bravivik.worksend.Base.BaseApplication;

/**
 * Description: 提示
 */
public class ToastUtil {

    public static void showToast(Object msg) {
        if (msg == null) {
            return;
        }
        // String.valueOf lets numbers and other objects be passed directly.
        Toast.makeText(BaseApplication.getAppContext(), String.valueOf(msg), Toast.LENGTH_SHORT).show();
    }
}
