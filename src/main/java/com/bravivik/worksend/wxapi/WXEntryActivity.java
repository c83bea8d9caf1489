/*
 * Activity that inherits all its behaviour from Umeng's WXCallbackActivity and adds nothing.
 */
package com.bravivik.worksend.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
