/*
 * Shows the enterprise wallet balance and lets the user top it up through WeChat Pay.
 * MineRelatedModelPImpl is asked for the balance on start and again whenever a "WXMoney" event
 * arrives. mOnSuccess reads the balance from info.tblEnterpriseInfo.enterprisePurse, divides it by
 * 100 and shows it with two decimals. The recharge button opens a dialog whose confirm button
 * sends the typed whole amount, times 100, as a pay request. A "200" pay reply is handed on to
 * WXPayEntryActivity. The dialog is kept in a field because the pay reply has to dismiss it.
 */
package com.bravivik.worksend.Enterprise.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.BaseActivity;
import com.bravivik.worksend.Http.inter.impl.MineRelatedModelPImpl;
import com.bravivik.worksend.Personal.bean.WXPayBuilder;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.ConvertUtil;
import com.bravivik.worksend.Utils.ToastUtil;
import com.bravivik.worksend.Utils.ZhiPaiDialog;
import com.bravivik.worksend.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class MoneyEnterpriseActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.money_btn)
     Button btnMoney;
    @BindView(R.id.tv_title_name)
    TextView tvTitle;
    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    @BindView(R.id.money_balance_of_tv)
    TextView tvBalanceOf;
    /**
     * The recharge dialog, created anew by each showLogOutDialog call. The pay reply dismisses it,
     * so that reply is expected only after the dialog has been shown.
     */
    private ZhiPaiDialog builder;
    private double money;
    private String wallet;
    private double convertToDouble;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_money_enterprise;
    }

    @Override
    protected boolean isNeedEventBus() {
        // The event bus is on so the "WXMoney" tag handled in mEventBusDispose reaches this
        // screen.
        return true;
    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // The balance is requested once while the screen is set up, and the reply is handled in
        // mOnSuccess.
        new MineRelatedModelPImpl().reqSelectMoneyEnter(this);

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
    protected void initData() {

    }

    @Override
    protected void mOnRefreshListener() {

    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void mEventBusDispose(String tag, Bundle bundle) {
        // Any other tag is ignored.
        if ("WXMoney".equals(tag)){
            new MineRelatedModelPImpl().reqSelectMoneyEnter(this);
        }

    }

    @Override
    protected void mOnSuccess(Object o, String requestApi) {
        if ("api/wxpay/requestPay.do?totalMoney=".equals(requestApi)){
            // The dialog closes first, whether or not the order is accepted below.
            builder.dismiss();
            // This local Gson named builder hides the dialog field until the end of the block,
            // which is why dismiss() has to be called above it.
            Gson builder = new Gson();
            WXPayBuilder wxPayBuilder = builder.fromJson(String.valueOf(o), WXPayBuilder.class);
            // 下单被拒(金额不对等)时没有支付参数: 只提示原因, 不去微信
            if (!"200".equals(wxPayBuilder.getCode())) {
                ToastUtil.showToast(wxPayBuilder.getDesc());
                return;
            }
            setWxData(wxPayBuilder);
            ToastUtil.showToast(String.valueOf(o));
        }
        if ("api/positionManagement/selectEnterpriseBalance.do".equals(requestApi)){
            try {
                JSONObject jsonObject =  new JSONObject(String.valueOf(o));
                // Any code other than "200" leaves the shown balance as it was and toasts the desc
                // text.
                if (jsonObject.opt("code").equals("200")){
                    commonUtil.closeKeyboard(this);
                    ToastUtil.showToast("查询成功");
                    JSONObject info = jsonObject.optJSONObject("info");
                    JSONObject tblEnterpriseInfo = info.optJSONObject("tblEnterpriseInfo");
                    String enterprisePurse = tblEnterpriseInfo.optString("enterprisePurse");
                    // Worked example: enterprisePurse "12345" parses to 12345.0, becomes 123.45
                    // after dividing by 100 and is shown as "123.45". A value of "5" is shown as
                    // "0.05".
                    Double aFloat = Double.parseDouble(enterprisePurse);
                    Double ba = aFloat / 100;
                    String bas = new DecimalFormat("0.00").format(ba);
                    tvBalanceOf.setText(bas);
                }else {
                    ToastUtil.showToast(jsonObject.opt("desc"));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void mOnFail(Object o, String requestApi) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.money_btn:
                showLogOutDialog(wallet);
                break;
            case R.id.ibn_go_back:
                finish();
                break;
        }
    }

    /**
     * Inflates money_dialog, retitles it and relabels its confirm button for recharging, and hides
     * the dialog_ll row. Each call builds a new dialog and overwrites the builder field.
     */
    private void showLogOutDialog(final String wallet) {
        View outerView = getLayoutInflater().inflate(R.layout.money_dialog, null);
        builder = new ZhiPaiDialog(this, 0, 0, outerView, R.style.dialog);
                TextView tv = (TextView) outerView.findViewById(R.id.dialog_tv_title);
                final EditText money = (EditText)outerView.findViewById(R.id.money_et);
                LinearLayout ll = (LinearLayout)outerView.findViewById(R.id.dialog_ll);
                tv.setText("充值金额");
                ll.setVisibility(View.GONE);
                Button confirmBtn = (Button) outerView.findViewById(R.id.money_withdrawal);
                confirmBtn.setText("充值");
                confirmBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Text is converted with 0 as the fallback argument. Example: typing "50"
                        // gives 50, which is sent as "5000", the same times-100 scale that the
                        // balance display divides back out.
                        int anInt = ConvertUtil.convertToInt(money.getText().toString(), 0);
                        Integer integer = Integer.valueOf(anInt * 100);
                        // The dialog stays open here and is closed when the pay reply arrives in
                        // mOnSuccess.
                        new MineRelatedModelPImpl().reqWxPay(MoneyEnterpriseActivity.this,String.valueOf(integer));
                    }
                });
                builder.setCancelable(true);
                builder.show();
    }

    public void setWxData(WXPayBuilder wxPayBuilder){
        Intent intent = new Intent(MoneyEnterpriseActivity.this, WXPayEntryActivity.class);
        // Putting the parsed pay parameters into the Intent as an object requires WXPayBuilder to
        // be Serializable or Parcelable.
        intent.putExtra("wxData",wxPayBuilder);
        // With a flag the pay screen reports the result (WXMoney, the balance reloads) and closes.
        intent.putExtra("flag","money");
        startActivity(intent);
    }
}
