/*
 * Shows a list of message records of one kind, chosen by the "name" extra. "inviteFeedback"
 * requests type "040" and "sendSingle" requests type "020" through HomeRelatedModelEnterPImp, and
 * any other value sends no request. Page "1" is requested on start, on pull-to-refresh and after a
 * delete succeeds. Replies come back through mOnSuccess, told apart by API path. A list reply is
 * parsed with Gson into InterViewManagementBean and its info list becomes the adapter data, while
 * a delete reply triggers a reload. The inherited recyclerView and baseQuickAdapter fields are
 * filled in by initViews and initVariables.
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
import com.bravivik.worksend.Enterprise.adapter.MessageDetailsAdapter;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelEnterPImp;
import com.bravivik.worksend.Personal.bean.InterViewManagementBean;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.ToastUtil;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageDetailsActivity extends LoadAdapterActivity implements View.OnClickListener, MessageDetailsAdapter.OnItemClickListener {


    @BindView(R.id.rv_message_details)
    RecyclerView rvDetails;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;
    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitle;
    /**
     * The "name" intent extra. It picks the type code for every request and is also handed to the
     * adapter.
     */
    private String extra;
    /**
     * The last list received, taken from the info field of a successful list reply.
     */
    private List<InterViewManagementBean.InfoBean> info;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_message_details;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // Example: "sendSingle" fails the first test and passes the second, so page "1" of type
        // "020" is requested.
        extra = getIntent().getStringExtra("name");
        if (!commonUtil.isEmpty(extra) && extra.equals("inviteFeedback")){
            new HomeRelatedModelEnterPImp().reqMessageOrderDetails(this,"040","1");
        }else if (!commonUtil.isEmpty(extra) && extra.equals("sendSingle")){
            new HomeRelatedModelEnterPImp().reqMessageOrderDetails(this,"020","1");
        }

        // The adapter receives the same extra that chose the request type.
        baseQuickAdapter = new MessageDetailsAdapter(this,extra);

    }

    @Override
    protected void initViews() {
        // Hands the bound list to the inherited recyclerView field, which initData later passes to
        // disableLoadMoreIfNotFullPage.
        recyclerView = rvDetails;
        tvTitle.setText("消息");
    }

    @Override
    protected void initListener() {
        ibnGoBack.setOnClickListener(this);

    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected void initData() {
        //开启自动加载
        baseQuickAdapter.setUpFetchEnable(true);
        baseQuickAdapter.setEnableLoadMore(true);
        // This relies on recyclerView having been set in initViews.
        baseQuickAdapter.disableLoadMoreIfNotFullPage(recyclerView);

    }

    @Override
    public void OnItemClickListener(int position, InterViewManagementBean.InfoBean infoBean) {


    }


    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void mOnRefreshListener() {
        // A refresh always restarts from page "1" of the same type chosen at start.
        if (!commonUtil.isEmpty(extra) && extra.equals("inviteFeedback")){
        new HomeRelatedModelEnterPImp().reqMessageOrderDetails(this,"040","1");
    }else if (!commonUtil.isEmpty(extra) && extra.equals("sendSingle")){
        new HomeRelatedModelEnterPImp().reqMessageOrderDetails(this,"020","1");
    }

    }

    @Override
    protected boolean isDisableLoadMore() {
        // Reports load-more as disabled to the base class. mOnLoadMessageListener below still
        // builds a request from the current page whenever it is called.
        return true;
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return swRefresh;
    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void mOnLoadMessageListener() {
        if (!commonUtil.isEmpty(extra) && extra.equals("inviteFeedback")){
            // Sends the inherited page counter as text, so page 3 becomes "3".
            new HomeRelatedModelEnterPImp().reqMessageOrderDetails(this,"040",String.valueOf(page));
        }else if (!commonUtil.isEmpty(extra) && extra.equals("sendSingle")){
            new HomeRelatedModelEnterPImp().reqMessageOrderDetails(this,"020",String.valueOf(page));
        }
    }


    @Override
    protected void mOnSuccess(Object o, String requestApi) {
        // Replies are matched by exact API path, and a path that matches neither block below is
        // ignored.
        if ("api/tblMessage/entMessageByType.do".equals(requestApi)){
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(o));
                // code is compared with the string "200". Any other value shows the server's desc
                // as a toast and leaves the list unchanged.
                if (jsonObject.opt("code").equals("200")){
                    InterViewManagementBean interBean = new Gson().fromJson(String.valueOf(o), InterViewManagementBean.class);
                    info = interBean.getInfo();
                    // 只加载第一页(加载更多已禁用), 每次都整体替换: 删掉最后一条后空列表也要显示出来
                    baseQuickAdapter.setNewData(info);
                    return;
                }else {
                    ToastUtil.showToast(jsonObject.opt("desc"));
                    return;
                }
            } catch (JSONException e) {
                // A body that does not parse as a JSON object is only logged, and the list keeps
                // its previous contents.
                e.printStackTrace();
            }
        }
        if ("api/tblMessage/delmessage.do".equals(requestApi)){
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(o));
                if (jsonObject.opt("code").equals("200")){
                    // After a delete, page "1" of the same type is fetched again so the removed
                    // record drops out of the list.
                    if (!commonUtil.isEmpty(extra) && extra.equals("inviteFeedback")){
                        new HomeRelatedModelEnterPImp().reqMessageOrderDetails(this,"040","1");
                    }else if (!commonUtil.isEmpty(extra) && extra.equals("sendSingle")){
                        new HomeRelatedModelEnterPImp().reqMessageOrderDetails(this,"020","1");
                    }
                    return;
                }else {
                    ToastUtil.showToast(jsonObject.opt("desc"));
                    return;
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
    protected void mEventBusDispose(String tag, Bundle bundle) {

    }

    @Override
    protected int getColumnNumber() {
        // Column count reported to the base class. 1 means a single-column list.
        return 1;
    }

    @Override
    public void onClick(View v) {
        // Only the back button has a case here, and it closes the screen.
        switch (v.getId()){
            case R.id.ibn_go_back:
                finish();
                break;
        }
    }
}
