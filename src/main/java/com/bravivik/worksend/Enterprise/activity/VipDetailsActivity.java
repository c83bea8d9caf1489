/*
 * Shows the membership center. On start it requests membership data, and mOnSuccess switches on
 * the request path passed as tag. The page response is parsed with Gson into two lists, price and
 * act, and each list gets its own adapter and click listener. A click on either list turns that
 * item's price into hundredths and sends a become-member request; the reply to that request only
 * shows the server's desc as a toast. showLogOutDialog shows a fixed amount and asks for a WeChat
 * payment, and setWxData forwards a payment builder to WXPayEntryActivity.
 */
package com.bravivik.worksend.Enterprise.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.BaseActivity;
import com.bravivik.worksend.Enterprise.adapter.VipDetailsActAdapter;
import com.bravivik.worksend.Enterprise.adapter.VipDetailsAdapter;
import com.bravivik.worksend.Enterprise.bean.VipActionBean;
import com.bravivik.worksend.Http.inter.impl.MineRelatedModelPImpl;
import com.bravivik.worksend.Personal.bean.WXPayBuilder;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.ToastUtil;
import com.bravivik.worksend.Utils.ZhiPaiDialog;
import com.bravivik.worksend.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VipDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * VipDetailsActivity_ViewBinding assigns these four views from the activity_vip_details
     * layout. initVariables, initViews and initListener dereference them, so binding has to happen
     * before those run.
     */
    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitle;
    @BindView(R.id.rv_vip)
    RecyclerView rvVip;
    @BindView(R.id.rv_act)
    RecyclerView rvAct;

    /**
     * Holds the dialog most recently built by showLogOutDialog; each call replaces it with a new
     * one.
     */
    private ZhiPaiDialog builder;
    /**
     * Both lists are filled only by a successful page response. act backs rvAct's adapter, and
     * price backs rvVip's adapter. clickListener reads price again, but only that adapter can
     * trigger it, and the adapter is created after price is set.
     */
    private List<VipActionBean.InfoBean.ActBean> act;
    private List<VipActionBean.InfoBean.PriceBean> price;

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_vip_details;
    }

    @Override
    protected boolean isNeedEventBus() {
        // Returns false, so this screen stays out of the event bus, and mEventBusDispose is left
        // empty.
        return false;
    }

    @Override
    protected void mEventBusDispose(String tag, Bundle bundle) {

    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        // There is no swipe-refresh layout on this screen, which matches the empty
        // mOnRefreshListener.
        return null;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // Both lists scroll vertically. The layout managers are set before the request, so the
        // adapters attached later in mOnSuccess can be laid out as soon as they arrive.
        rvVip.setLayoutManager(new LinearLayoutManager(this));
        rvAct.setLayoutManager(new LinearLayoutManager(this));
        //请求网络获得数据
        MineRelatedModelPImpl mineRelatedModelP = new MineRelatedModelPImpl();
        // Until the reply reaches mOnSuccess, the two lists have no adapter and show nothing.
        mineRelatedModelP.reqVipDetails(this);
    }

    @Override
    protected void initViews() {
        tvTitle.setText("会员中心");
    }

    @Override
    protected void initListener() {
        ibnGoBack.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void mOnSuccess(Object response, String tag) {
        // The two tag checks are independent ifs; because the tags differ, a response matches at
        // most one of them.
        if ("api/tblEntMem/selectByPage.do".equals(tag)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(response));
                // Only a code equal to the String "200" counts as success. opt returns the value
                // as parsed, so a numeric 200 would be an Integer and go to the else branch.
                if (jsonObject.opt("code").equals("200")) {
                    // The response is parsed twice: first as a JSONObject to read code, then by
                    // Gson into the bean whose info holds both lists.
                    VipActionBean vipActionBean = new Gson().fromJson(String.valueOf(response), VipActionBean.class);
                    VipActionBean.InfoBean info = vipActionBean.getInfo();
                    act = info.getAct();
                    price = info.getPrice();
                    // Each successful page response builds new adapters over the lists just stored
                    // in price and act, replacing any earlier ones.
                    VipDetailsAdapter vipDetailsAdapter = new VipDetailsAdapter(this, price, clickListener);
                    rvVip.setAdapter(vipDetailsAdapter);
                    VipDetailsActAdapter vipDetailsActAdapter = new VipDetailsActAdapter(this, act, clickListenerAct);
                    rvAct.setAdapter(vipDetailsActAdapter);
                } else {
                    ToastUtil.showToast(jsonObject.opt("desc"));
                }

            } catch (JSONException e) {
                // A malformed response is only logged. The lists keep whatever adapters they had,
                // which is none on the first load.
                e.printStackTrace();
            }
        }
        if ("api/tblEntMem/toDealByMembers.do".equals(tag)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(response));

                // Both branches show desc, so success and failure differ only in the text the
                // server sends.
                if (jsonObject.opt("code").equals("200")) {
                    ToastUtil.showToast(jsonObject.opt("desc"));
                } else {
                    ToastUtil.showToast(jsonObject.opt("desc"));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void mOnFail(Object response, String tag) {

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void mOnRefreshListener() {

    }

    /**
     * The plan's amount is sent in whole hundredths: 99.5 becomes 9950.0, sent as "9950.0" because
     * String.valueOf(double) keeps the decimal part. The product is rounded, since 19.9 * 100 is
     * 1989.9999999999998 in double. The amount comes from the price field, and
     * the id comes from the list the adapter passes in.
     */
    private VipDetailsAdapter.OnItemClickListener clickListener = new VipDetailsAdapter.OnItemClickListener() {
        @Override
        public void onItemClickListener(int position, List<VipActionBean.InfoBean.PriceBean> priceBean) {
            double tPrise = price.get(position).getTPrise();
            double money = Math.round(tPrise * 100);
            MineRelatedModelPImpl mineRelatedModelP = new MineRelatedModelPImpl();
           mineRelatedModelP.reqBecomeVip(VipDetailsActivity.this, String.valueOf(priceBean.get(position).getTId()), String.valueOf(money));

        }
    };

    /**
     * Unlike clickListener, this listener reads both the price and the id from the list the
     * adapter passes, and it sends TEntPriceId rather than TId. The amount follows the same
     * hundredths rule: 0.5 gives Math.round(50.0) = 50, sent as "50.0".
     */
    private VipDetailsActAdapter.ActOnItemClickListener clickListenerAct = new VipDetailsActAdapter.ActOnItemClickListener() {
        @Override
        public void ActOnItemClickListener(int position, List<VipActionBean.InfoBean.ActBean> actBean) {
            double tPrise = actBean.get(position).getTPrise();
            double money = Math.round(tPrise * 100);
            MineRelatedModelPImpl mineRelatedModelP = new MineRelatedModelPImpl();
           mineRelatedModelP.reqBecomeVip(VipDetailsActivity.this, String.valueOf(actBean.get(position).getTEntPriceId()), String.valueOf(money));
        }
    };

    /**
     * Builds a recharge dialog whose amount field can't be edited: it is disabled and unfocusable,
     * and it shows String.valueOf(tPrise), such as "19.9". The dialog_ll section is hidden, and
     * the single button requests a WeChat payment.
     */
    private void showLogOutDialog(double tPrise) {
        View view = getLayoutInflater().inflate(R.layout.money_dialog, null);
        builder = new ZhiPaiDialog(this, 0, 0, view, R.style.dialog);

        TextView textViewTitle = (TextView) view.findViewById(R.id.dialog_tv_title);
        EditText et = (EditText) view.findViewById(R.id.money_et);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.dialog_ll);
        et.setEnabled(false);
        et.setFocusable(false);
        et.setText(String.valueOf(tPrise));
        textViewTitle.setText("充值金额");

        ll.setVisibility(View.GONE);
        Button btnLeft = (Button) view.findViewById(R.id.money_withdrawal);
        btnLeft.setText("充值");
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same hundredths rule as the list clicks: 5.25 gives 525, sent as
                // "525.0". The handler does not dismiss the dialog.
                double money = Math.round(tPrise * 100);

                //请求网络获得数据
                MineRelatedModelPImpl mineRelatedModelP = new MineRelatedModelPImpl();
                mineRelatedModelP.reqWxPay(VipDetailsActivity.this, String.valueOf(money));
            }
        });
        // Cancelable, so back dismisses the dialog; builder still references it afterwards.
        builder.setCancelable(true);
        builder.show();

    }

    /**
     * Only ibnGoBack is wired to this listener in initListener, and its click closes the screen.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ibn_go_back) {
            finish();
        }

    }

    /**
     * The extra keys "wxData" and "flag" have to match what WXPayEntryActivity reads. WXPayBuilder
     * has to be Serializable or Parcelable for putExtra to accept it.
     */
    public void setWxData(WXPayBuilder wxData) {
        Intent intent = new Intent(this, WXPayEntryActivity.class);
        intent.putExtra("wxData", wxData);
        intent.putExtra("flag", "vip");
        startActivity(intent);
    }
}
