// Stand-in for com.umeng.socialize.UMShareAPI of the share SDK (not served by any registry here).
// Sign-in is not rebuilt: an OAuth request starts and then ends in onError, never with an openid.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static final int ACTION_AUTH = 0;

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return VariableHolder.INSTANCE;
    }

    private static class VariableHolder {
        private static final UMShareAPI INSTANCE = new UMShareAPI();
    }

    /**
     * 在主线程依次回调onStart和onError
     */
    public void doOauthVerify(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onError(platform, ACTION_AUTH,
                        new UnsupportedOperationException(platform + " sign-in is not available"));
            }
        });
    }
}
