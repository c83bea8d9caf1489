/*
 * Shares a web page link to WeChat through the open SDK. The constructor creates the API object
 * and registers the app id. shareUrl builds a webpage message and sends it to a chat or to
 * Moments, showing a toast when WeChat is missing or the send fails.
 */
package com.bravivik.worksend.Utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Description: 微信分享网页链接
 */
public class WXShare {
    /** 微信开放平台的应用 id */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private IWXAPI api;

    public WXShare(Context context) {
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
    }

    /**
     * @param scene 0 分享给好友(SendMessageToWX.Req.WXSceneSession), 1 分享到朋友圈
     */
    public void shareUrl(int scene, Context context, String url, String title, String description) {
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast("您还未安装微信客户端");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A per-request tag; the millisecond time suffix keeps it distinct between shares.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // Any scene other than 0, not only 1, goes to Moments.
        req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        // sendReq only tells whether the request was handed to WeChat, not whether the user
        // finished sharing.
        if (!api.sendReq(req)) {
            ToastUtil.showToast("分享失败");
        }
    }
}
