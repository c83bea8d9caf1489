/*
 * Shows the user's wallet balance and lets them request a withdrawal through a dialog. On creation
 * it asks the server for the balance, and mOnSuccess routes each reply by its request tag, keeping
 * the wallet value divided by 100 in cnyNew and showing it with two decimals. The withdraw dialog
 * checks the typed amount against cnyNew and sends it multiplied by 100. A 202 withdrawal reply
 * closes the dialog and starts a WeChat authorization through UMShareAPI; its listener stores the
 * returned openid and sends a bind request. A WX_BIND event bus message sends a bind with the
 * openid held by AccountControl.
 */
package com.bravivik.worksend.Personal.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bravivik.worksend.Base.BaseActivity;
import com.bravivik.worksend.Http.inter.impl.MineRelatedModelPImpl;
import com.bravivik.worksend.Model.AccountControl;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.ConvertUtil;
import com.bravivik.worksend.Utils.SharedPreferenceUtil;
import com.bravivik.worksend.Utils.ToastUtil;
import com.bravivik.worksend.Utils.ZhiPaiDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.text.DecimalFormat;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 余额
 */

public class MoneyPersonalActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These view fields are filled by MoneyPersonalActivity_ViewBinding from the layout and set
     * back to null when it unbinds.
     */
    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitle;
    @BindView(R.id.money_btn)
    Button btnMoney;
    @BindView(R.id.money_balance_of_tv)
    TextView tvBalanceOf;
    /**
     * The dialog from the latest showLogOutDialog call; each call replaces it. Withdrawal requests
     * are only sent from that dialog, so it is set by the time mOnSuccess dismisses it on a
     * withdrawal reply.
     */
    private ZhiPaiDialog builder;

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // Its reply reaches mOnSuccess under the checkTheBalance tag, which fills cnyNew and the
        // balance label.
        new MineRelatedModelPImpl().reqSelectMoney(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        tvTitle.setText(R.string.mine_money_text);
    }

    @Override
    protected void initListener() {
        btnMoney.setOnClickListener(this);
        tvBalanceOf.setOnClickListener(this);
        ibnGoBack.setOnClickListener(this);
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void mEventBusDispose(String msg, Bundle mBundle) {

        // This binds with the openid already held by AccountControl, while umAuthListener binds
        // with the openid that the authorization has just returned.
        if ("WX_BIND".equals(msg)) {
            //绑定微信
            new MineRelatedModelPImpl().reqWxBind(this, AccountControl.getInstance().getOpenId());
        }

    }

    @Override
    protected void mOnSuccess(Object data, String tag) {
        // Each reply is matched only by its request tag, so a given reply enters at most one of
        // the branches below.
        if ("api/userInformationTable/checkTheBalance.do".equals(tag)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(data));
                // Only a code of 200 counts as success; any other code just shows the server's
                // desc.
                if (jsonObject.opt("code").equals("200")) {
                    //隐藏键盘
                    commonUtil.closeKeyboard(this);
                    ToastUtil.showToast("查询成功");
                    JSONObject jsonObject1 = jsonObject.optJSONObject("info");
                    // The server's wallet string is parsed and divided by 100, for example "12345"
                    // gives 123.45; the result also bounds what the withdraw dialog accepts.
                    cnyNew = (Float.valueOf(Float.parseFloat(jsonObject1.optString("wallet")))) / 100;
                    // The pattern always prints two decimals, so 5 shows as "5.00" and 123.45 as
                    // "123.45".
                    DecimalFormat df = new DecimalFormat("0.00");
                    String cnyNewText = df.format(cnyNew);
                    tvBalanceOf.setText(cnyNewText);
                } else {
                    ToastUtil.showToast(jsonObject.opt("desc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // A 200 closes the dialog and reloads the balance. A 202 closes it and starts WeChat
        // authorization. A 205 only shows desc, and other codes are ignored.
        if ("api/withdrawCash/saveWithdrawCash.do".equals(tag)) {
            //提现结果
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(data));
                if (jsonObject.opt("code").equals("200")) {
                    builder.dismiss();
                    ToastUtil.showToast("提现成功，后台正在审核");
                    // This asks for the balance again so that the label and cnyNew reflect the
                    // withdrawal.
                    new MineRelatedModelPImpl().reqSelectMoney(this);
                } else if (jsonObject.opt("code").equals("202")) {
                    ToastUtil.showToast(jsonObject.opt("desc"));
                    builder.dismiss();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // 申请权限，系统会弹出权限许可对话框
                        ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.CALL_PHONE, Manifest.permission.READ_LOGS, Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.SET_DEBUG_APP, Manifest.permission.SYSTEM_ALERT_WINDOW,
                                Manifest.permission.GET_ACCOUNTS, Manifest.permission.WRITE_APN_SETTINGS}, 123);
                    }
                    // The authorization result arrives in umAuthListener, which sends the bind
                    // request.
                    UMShareAPI mShareAPI = UMShareAPI.get(this);
                    mShareAPI.doOauthVerify(MoneyPersonalActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
                } else if (jsonObject.opt("code").equals("205")) {
                    ToastUtil.showToast(jsonObject.opt("desc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Handles the reply tagged with the WeChat authorization request; a code of 200 shows a
        // plain success toast.
        if ("https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WX_APP_ID&redirect_uri=http%3a%2f%2fapi.sample.example%2fwsapi%2fwxBind%2fwxBindUser.do&response_type=code&scope=snsapi_base&state=".equals(tag)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(data));
                if (jsonObject.opt("code").equals("200")) {
                    ToastUtil.showToast("成功");
                } else {
                    ToastUtil.showToast(jsonObject.opt("desc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Handles the reply to the bind requests sent from mEventBusDispose and umAuthListener.
        if ("api/userLogin/userBindingWeChat.do".equals(tag)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(data));
                if (jsonObject.opt("code").equals("200")) {
                    ToastUtil.showToast("绑定成功");
                } else {
                    ToastUtil.showToast(jsonObject.opt("desc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void mOnFail(Object data, String tag) {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    @Override
    protected void mOnRefreshListener() {

    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ibn_go_back:
                finish();
                break;
            case R.id.money_btn:
                showLogOutDialog();
                break;
            default:
        }
    }

    /**
     * Builds the withdrawal dialog. It shows the current balance, offers a withdraw-all shortcut
     * and sends the typed amount when confirmed.
     */
    private void showLogOutDialog() {
        View view = getLayoutInflater().inflate(R.layout.money_dialog, null);
        builder = new ZhiPaiDialog(this, 0, 0, view, R.style.dialog);
        TextView dialogTv = view.findViewById(R.id.dialog_money_number);
        LinearLayout dialogLl = view.findViewById(R.id.dialog_ll);
        dialogLl.setVisibility(View.VISIBLE);
        EditText dEdMoney = view.findViewById(R.id.money_et);
        // String.valueOf prints the raw float, for example 123.45 or 5.0, not the two-decimal form
        // used by the label.
        dialogTv.setText(String.valueOf(cnyNew));
        TextView tvAll = view.findViewById(R.id.dialog_money_withdrawal);
        Button btnOk = view.findViewById(R.id.money_withdrawal);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The typed text is parsed into the same units as cnyNew, for example "50" gives
                // 50.0.
                float withdrawT = ConvertUtil.convertToFloat(dEdMoney.getText().toString(), 0);
                float withdraw = withdrawT * 100;
                // Amounts above the known balance are refused. With cnyNew = 123.45, typing 200
                // gives -76.55 and shows the error, while typing 50 passes.
                if (cnyNew - withdrawT < 0) {
                    ToastUtil.showToast("取现金额不正确，请重新输入");
                    return;
                }
                // The amount is sent multiplied by 100 as a float string, so 50 is sent as
                // "5000.0". The reply is handled by the saveWithdrawCash branch of mOnSuccess.
                new MineRelatedModelPImpl().reqWxWithdrawal(MoneyPersonalActivity.this, "uid", String.valueOf(withdraw), "", AccountControl.getInstance().getOpenId());
            }
        });
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This fills the field with the whole balance, which always passes the check
                // above.
                dEdMoney.setText(String.valueOf(cnyNew));
            }
        });
        builder.setCancelable(true);
        builder.show();
    }

    /**
     * The balance from the last successful balance reply, 0 until one arrives; the withdraw dialog
     * displays it and checks against it.
     */
    private float cnyNew;
    private String openid;
    /**
     * Receives the WeChat authorization started from a 202 withdrawal reply.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // The openid is kept in preferences under "openId" and sent in the bind request, whose
            // reply goes to the userBindingWeChat branch.
            openid = data.get("openid");
            SharedPreferenceUtil.putString("openId", openid);
            new MineRelatedModelPImpl().reqWxBind(MoneyPersonalActivity.this, openid);
            Log.d("MoneyPersonal", openid);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Failure and cancel only show a toast; no bind request is sent.
            Toast.makeText(getApplicationContext(), "Authorize fail", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Toast.makeText(getApplicationContext(), "Authorize cancel", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_money_personal;
    }
}
