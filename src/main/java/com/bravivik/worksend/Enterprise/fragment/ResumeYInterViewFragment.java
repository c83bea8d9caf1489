/*
 * Shows the interview-management list for the signed-in account in a pull-to-refresh RecyclerView,
 * and feeds server pages through the inherited LoadAdapterFragment machinery. Every request goes
 * through reqInterviewManagement with the fixed arguments "2" and "2", the account's uId and a
 * page number as a string. The first load, pull-to-refresh and the event-bus handler all ask for
 * page "1", while load-more asks for the inherited page counter. Replies arrive in mOnSuccess,
 * which picks the endpoint path, parses the JSON and hands the decoded list to addData.
 */
package com.bravivik.worksend.Enterprise.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.bravivik.worksend.Base.LoadAdapterFragment;
import com.bravivik.worksend.Enterprise.adapter.ResumeYInterViewAdapter;
import com.bravivik.worksend.Enterprise.bean.ManagementBean;
import com.bravivik.worksend.Http.inter.impl.MineRelatedModelPImpl;
import com.bravivik.worksend.Model.AccountControl;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.ToastUtil;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 面试管理简历中面试Fragment
 */
public class ResumeYInterViewFragment extends LoadAdapterFragment {
    //面试中RecyclerView
    @BindView(R.id.y_interview)
    RecyclerView interViewY;
    //下拉刷新
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;

    public static ResumeYInterViewFragment newInstance(String typeName) {
        ResumeYInterViewFragment fragment = new ResumeYInterViewFragment();
        Bundle args = new Bundle();
        args.putString("typeName", typeName);
        fragment.setArguments(args);
        return fragment;
    }

    //面试管理Bean
    private List<ManagementBean.InfoBean> info;
    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // Requests the first page; mOnRefreshListener and mEventBusDispose repeat this call with
        // the same arguments.
        new MineRelatedModelPImpl().reqInterviewManagement(this, "2", AccountControl.getInstance().getuId(),"2","1");
        baseQuickAdapter = new ResumeYInterViewAdapter(getActivity());
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return swRefresh;
    }

    @Override
    protected void initViews() {
        recyclerView = interViewY;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Load-more is switched on and then switched off by the adapter if the items do not fill
        // the RecyclerView, so this relies on recyclerView having been assigned in initViews.
        baseQuickAdapter.setUpFetchEnable(true);
        baseQuickAdapter.setEnableLoadMore(true);
        baseQuickAdapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    @Override
    protected int getViewResourcesId() {
        return R.layout.fragment_y_interview;
    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void mOnRefreshListener() {
        new MineRelatedModelPImpl().reqInterviewManagement(this, "2", AccountControl.getInstance().getuId(),"2","1");
    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected boolean isDisableLoadMore() {
        return true;
    }

    @Override
    protected void mOnSuccess(Object response, String url) {
        switch (url){
            case "api/trialPost/userAndEntTrialPost.do":
                try {
                    JSONObject jsonObject=new JSONObject(String.valueOf(response));
                    // Only a code field equal to the string "200" counts as success; any other
                    // value toasts the server's desc and leaves the list as it was, and a body
                    // that is not JSON is only logged.
                    if (jsonObject.opt("code").equals("200")){
                        info = new Gson().fromJson(String.valueOf(response),ManagementBean.class).getInfo();
                        addData(info);
                    }else {
                        ToastUtil.showToast(jsonObject.opt("desc"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void mOnFail(Object response, String url) {

    }

    @Override
    protected void mOnLoadMessageListener() {
        // Unlike the other requests this one sends the inherited page counter, so the page fetched
        // depends on how the base class advances it.
        new MineRelatedModelPImpl().reqInterviewManagement(this, "2", AccountControl.getInstance().getuId(),"2",String.valueOf(page));
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void mEventBusDispose(String sign, Bundle bundle) {
        // 未面试里确认或取消后, 那一条移到这里: 重新加载第一页
        if ("ResumeManagementYes".equals(sign) || "ResumeManagementNo".equals(sign)) {
            // The counter is reset before the request so that later load-more calls continue from
            // the first page instead of from wherever scrolling had reached.
            setPage(1);
            new MineRelatedModelPImpl().reqInterviewManagement(this, "2", AccountControl.getInstance().getuId(),"2","1");
        }
    }

    @Override
    protected int getColumnNumber() {
        return 0;
    }
}
