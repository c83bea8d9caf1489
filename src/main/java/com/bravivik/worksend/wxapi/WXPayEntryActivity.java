/*
 * Reads a serialized WXPayBuilder from the launching intent and parses its info's desc string as
 * JSON into payment fields. It then builds a WeChat PayReq from those fields and sends it on a
 * background thread. The outcome comes back through onResp, which shows a toast for each known
 * error code. When the "flag" extra is non-empty, onResp also posts a "WXMoney" event on EventBus
 * and finishes the activity. Because the worker thread reads the fields that onCreate writes,
 * parsing must finish before toWXPayNotSign is called.
 */
package com.bravivik.worksend.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bravivik.worksend.Helper.EventBusHelper;
import com.bravivik.worksend.Personal.bean.WXPayBuilder;
import com.bravivik.worksend.Utils.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI iwxapi;
    /**
     * Holds the "flag" extra, and getStringExtra returns null when it is absent; onResp treats
     * null and "" the same way.
     */
    private String extra = "";
    private String appid;
    private String partnerid;
    private String prepayid;
    private String sign;
    private String timestamp;
    private String noncestr;
    private String aPackage;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WXPayBuilder wxData = (WXPayBuilder) getIntent().getSerializableExtra("wxData");
        extra = getIntent().getStringExtra("flag");
        String desc = wxData.getInfo().getDesc();
        try {
            // optString turns missing keys into "" rather than null; if desc is not valid JSON,
            // every field stays null and toWXPayNotSign still runs.
            JSONObject jsonObject = new JSONObject(desc);
            aPackage = jsonObject.optString("package");
            appid = jsonObject.optString("appid");
            sign = jsonObject.optString("sign");
            prepayid = jsonObject.optString("prepayid");
            partnerid = jsonObject.optString("partnerid");
            noncestr = jsonObject.optString("noncestr");
            timestamp = jsonObject.optString("timestamp");
            ToastUtil.showToast(aPackage+appid);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // registerApp uses the appid parsed above, so it must come after the JSON step.
        iwxapi = WXAPIFactory.createWXAPI(this, null);
        iwxapi.handleIntent(getIntent(), this);
        iwxapi.registerApp(appid);
        toWXPayNotSign(wxData);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // WeChat can deliver its result in a new intent to the running activity; handleIntent
        // passes it on to onResp.
        iwxapi.handleIntent(intent, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResp(BaseResp resp) {

        // Any other errCode shows no toast but still goes on to the flag check below.
        if (resp.errCode == 0) {
            ToastUtil.showToast("充值成功");
        } else if (resp.errCode == -1) {
            ToastUtil.showToast("充值失败");
        } else if (resp.errCode == -2) {
            ToastUtil.showToast("用户取消");
        }

        // Without a "flag" extra the result is not broadcast
        if (extra == null || extra.equals("")) {

        } else {
            // The event carries only the "WXMoney" tag and null data, so a listener cannot tell
            // success from failure by it.
            EventBus.getDefault().post(EventBusHelper.getInstance("WXMoney", null));
            finish();
        }

    }

    /**
     * A successful send returns at once; the payment outcome arrives later through onResp.
     */
    public void toWXPayNotSign(WXPayBuilder pay) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayReq request = new PayReq();
                request.appId = appid;
                request.partnerId = partnerid;
                request.prepayId = prepayid;
                request.packageValue = "Sign=WXPay";
                request.nonceStr = noncestr;
                request.timeStamp = timestamp;
                request.sign = sign;

                // 没装微信(或签名校验不过)时发不出去, 也不会有回调: 提示后关掉这个透明页
                if (!iwxapi.sendReq(request)) {
                    // Posting finish and the toast back to the UI thread keeps them off the worker
                    // thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast("无法打开微信支付, 请确认已安装微信");
                            finish();
                        }
                    });
                }

            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Requests that come from WeChat are ignored; only responses are handled.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }
}
