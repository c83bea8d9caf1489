/*
 * Shows a paged list of messages of one type in a RecyclerView, with pull-to-refresh and
 * load-more, by filling in the hooks of LoadAdapterActivity. initVariables sends the request for
 * page "1" and creates the DeliveryAdapter, and initViews hands the bound list to the inherited
 * recyclerView field. A refresh repeats the page-one request, and load-more asks for the page held
 * in the inherited counter. mOnSuccess parses replies for the message URL and appends their
 * entries through addData.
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
import com.bravivik.worksend.Enterprise.adapter.DeliveryAdapter;
import com.bravivik.worksend.Enterprise.bean.DeliveryBean;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelEnterPImp;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.ToastUtil;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class DeliveryActivity extends LoadAdapterActivity implements View.OnClickListener {

    @BindView(R.id.rv_message_details)
    RecyclerView rvDetails ;
    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitle;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swReFresh;



    @Override
    protected int getContentViewId() {
        return R.layout.activity_delivery;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // Every request in this activity sends the same type argument "030" and passes the page
        // number as a string, starting at "1".
        new HomeRelatedModelEnterPImp().reqMessageOrderDetails(this,"030","1");
        baseQuickAdapter = new DeliveryAdapter(this);
    }

    @Override
    protected void initViews() {
        tvTitle.setText("消息");
        // The base class works through the inherited recyclerView field, so that field must point
        // at the bound list before initData uses it below.
        recyclerView = rvDetails;
    }

    @Override
    protected void initListener() {
        ibnGoBack.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        baseQuickAdapter.setUpFetchEnable(true);
        baseQuickAdapter.setEnableLoadMore(true);
        // Load-more is switched off when the first page does not fill the list, so a short list
        // does not ask for a further page.
        baseQuickAdapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void mEventBusDispose(String eventBusTags, Bundle data) {

    }

    @Override
    protected boolean isDisableLoadMore() {
        return true;
    }

    @Override
    protected void mOnRefreshListener() {
        new HomeRelatedModelEnterPImp().reqMessageOrderDetails(this,"030","1");
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return swReFresh;
    }

    @Override
    protected void mOnLoadMessageListener() {
        // page is inherited and is never changed in this class; its value comes from the base
        // class's paging.
        new HomeRelatedModelEnterPImp().reqMessageOrderDetails(this,"030", String.valueOf(page));
    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected int getColumnNumber() {
        return 0;
    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void mOnSuccess(Object result, String url) {
        // Replies for any other URL are ignored. The body is read twice: once as a JSONObject to
        // check code and desc, and again by Gson into DeliveryBean when code equals the string
        // "200".
        if ("api/tblMessage/entMessageByType.do".equals(url)){
            JSONObject  jso = null;
            try {
                jso = new JSONObject(String.valueOf(result));
                // The comparison is against the string "200", so the code has to arrive as a JSON
                // string. Any other value takes the toast branch and shows desc.
                if (jso.opt("code").equals("200")) {
                    Gson gson = new Gson();
                    DeliveryBean bean = gson.fromJson(String.valueOf(result), DeliveryBean.class);
                    addData(bean.getInfo());
                } else {
                    ToastUtil.showToast(jso.opt("desc"));
                }
            } catch (JSONException e) {
                // A body that is not valid JSON is only printed to the log; the list and the user
                // see nothing.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void mOnFail(Object result, String url) {

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ibn_go_back:
                finish();
                break;
        }
    }
}
