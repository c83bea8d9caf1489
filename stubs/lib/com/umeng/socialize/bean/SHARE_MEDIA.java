// Stand-in for com.umeng.socialize.bean.SHARE_MEDIA of the share SDK (not served by any registry here): the platform the app uses.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
