/*
 * Shows a paged list of dispatch entries with pull-to-refresh, built on LoadAdapterActivity, which
 * provides baseQuickAdapter, recyclerView, page and addData. initVariables creates the adapter and
 * requests page "1", and initViews hands the bound RecyclerView to the base. Refresh asks for page
 * "1" again, while load-more asks for the inherited page value. Successful responses from either
 * of two endpoints are parsed with Gson, and their info list goes through the same addData call.
 */
package com.bravivik.worksend.Enterprise.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.LoadAdapterActivity;
import com.bravivik.worksend.Enterprise.adapter.SendASingleAdapter;
import com.bravivik.worksend.Enterprise.bean.SendSingleBean;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelEnterPImp;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.ToastUtil;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一键派单
 */
public class SendASingleActivity extends LoadAdapterActivity implements View.OnClickListener {
    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitle;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;
    @BindView(R.id.rv_send_a_single)
    RecyclerView rvSend;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_send_asingle;
    }

    @Override
    protected boolean isDisableLoadMore() {
        return true;
    }

    @Override
    protected int getColumnNumber() {
        return 0;
    }

    @Override
    protected void initVariables(Bundle intentExtras) {
        // Created before the first request is made, so addData has an adapter to fill when the
        // response comes back.
        baseQuickAdapter = new SendASingleAdapter(this);
        // First fetch, issued as soon as variables are set; its result is handled in mOnSuccess.
        new HomeRelatedModelEnterPImp().reqSelectSendSingle(this,"1");
    }

    @Override
    protected void initViews() {
        tvTitle.setText("一键派单");
        // The base class works on its inherited recyclerView field, so the bound view has to be
        // assigned to it here.
        recyclerView = rvSend;
    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected void initData() {
        // Runs after initVariables has set baseQuickAdapter, so the adapter is not null here.
        baseQuickAdapter.setUpFetchEnable(true);
        baseQuickAdapter.setEnableLoadMore(true);
        // Asks the adapter to turn load-more off while its items do not fill the RecyclerView.
        baseQuickAdapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void mEventBusDispose(String info, Bundle bundle) {
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        // Returning the bound layout lets the base class connect pull-to-refresh to
        // mOnRefreshListener.
        return swRefresh;
    }

    @Override
    protected void mOnRefreshListener() {
        // A refresh always asks for page "1", whatever page the list has reached.
        new HomeRelatedModelEnterPImp().reqSelectSendSingle(this,"1");
    }

    @Override
    protected void mOnLoadMessageListener() {
        // Sends the inherited page counter as text, so a page of 3 is requested as "3".
        new HomeRelatedModelEnterPImp().reqSelectSendSingle(this,String.valueOf(page));
    }

    @Override
    protected void mOnFail(Object result, String url) {

    }

    @Override
    protected void mOnSuccess(Object result, String url) {
        // Both URLs are handled the same way; a response from any other url leaves the list
        // unchanged.
        if ("api/vitaeDetails/dispatchJobOne.do".equals(url)) {
            try {
                JSONObject object = new JSONObject(String.valueOf(result));
                if (object.opt("code").equals("200")) {
                    // The body is parsed twice, first as a JSONObject to read code and then by
                    // Gson into SendSingleBean to get the typed info list.
                    SendSingleBean bean = new Gson().fromJson(String.valueOf(result), SendSingleBean.class);
                    addData(bean.getInfo());
                } else {
                    ToastUtil.showToast(object.opt("desc"));
                }
            } catch (JSONException e) {
                // Invalid JSON is only logged; nothing is added to the list and no toast is shown.
                e.printStackTrace();
            }
        }
        if ("api/positionManagement/selectAllByPositionManagement.do".equals(url)) {
            try {
                JSONObject object = new JSONObject(String.valueOf(result));
                if (object.opt("code").equals("200")) {
                    SendSingleBean bean = new Gson().fromJson(String.valueOf(result), SendSingleBean.class);
                    addData(bean.getInfo());
                } else {
                    ToastUtil.showToast(object.opt("desc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void initListener() {
        ibnGoBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the back button is registered, so other ids do nothing.
        switch (view.getId()){
            case R.id.ibn_go_back:
                finish();
                break;
        }
    }
}
