// Stand-in for com.umeng.weixin.callback.WXCallbackActivity of the share SDK (not served by any registry here).
// WeChat sign-in is not rebuilt, so there is no callback to handle: the screen closes at once.
package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
