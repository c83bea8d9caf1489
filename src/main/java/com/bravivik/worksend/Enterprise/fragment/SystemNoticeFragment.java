/*
 * Lists enterprise system notices page by page in a RecyclerView with pull-to-refresh, and shows
 * an empty-state layout when the server reports a non-200 code. Each request goes to
 * reqMessageOrderDetails with the fixed type argument "010" and a page number. loadFirstPage
 * resets the page counter and asks for page 1. It runs on creation, on every resume and each time
 * the fragment becomes visible, so a single appearance can trigger more than one request. Replies
 * come back through mOnSuccess, keyed by endpoint path.
 */
package com.bravivik.worksend.Enterprise.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bravivik.worksend.Base.LoadAdapterFragment;
import com.bravivik.worksend.Enterprise.adapter.SystemNoticeAdapter;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelEnterPImp;
import com.bravivik.worksend.Personal.bean.InterViewManagementBean;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.ToastUtil;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemNoticeFragment extends LoadAdapterFragment implements View.OnClickListener{


    @BindView(R.id.rv_system)
    RecyclerView rvSystem;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;
    /**
     * Holds the page decoded from the latest successful reply; each success replaces it.
     */
    private List<InterViewManagementBean.InfoBean> info;

    public static SystemNoticeFragment newInstance(String type) {
        SystemNoticeFragment fragment = new SystemNoticeFragment();
        Bundle args = new Bundle();
        args.putString("typeName", type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reloads only when the fragment turns visible, not when it is hidden, and the reload
        // starts before the superclass records the new hint.
        if (isVisibleToUser){
            loadFirstPage();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        loadFirstPage();
        baseQuickAdapter = new SystemNoticeAdapter( getActivity());
    }


    @Override
    public void onResume() {
        // Every resume, including the first one after creation, requests page 1 again, in addition
        // to the request already sent from initVariables.
        loadFirstPage();
        super.onResume();
    }

    /** 第一页替换列表, 加载更多从第二页接着加 */
    private void loadFirstPage() {
        setPage(1);
        new HomeRelatedModelEnterPImp().reqMessageOrderDetails(this, "010", "1");
    }

    @Override
    protected void mOnLoadMessageListener() {
        // Asks for whatever page the inherited counter holds; loadFirstPage resetting the counter
        // to 1 keeps this in step after a reload.
        new HomeRelatedModelEnterPImp().reqMessageOrderDetails(this, "010", String.valueOf(page));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return swRefresh;
    }

    @Override
    protected void initViews() {
        recyclerView = rvSystem;
    }

    @Override
    protected void initData() {
        baseQuickAdapter.setUpFetchEnable(true);
        baseQuickAdapter.setEnableLoadMore(true);
        baseQuickAdapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    @Override
    protected int getViewResourcesId() {
        return R.layout.fragment_system;
    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void mOnRefreshListener() {
        new HomeRelatedModelEnterPImp().reqMessageOrderDetails(this, "010", "1");
    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected boolean isDisableLoadMore() {
        return false;
    }

    @Override
    protected void mOnSuccess(Object response, String url) {
        switch (url){
            case "api/tblMessage/entMessageByType.do":
                try {
                    JSONObject jsonObject=new JSONObject(String.valueOf(response));
                    // Success requires the code field to be the string "200". A JSON parse failure
                    // is only logged and leaves both the list and the empty-state view unchanged.
                    if (jsonObject.opt("code").equals("200")){
                        info = new Gson().fromJson(String.valueOf(response),InterViewManagementBean.class).getInfo();
                        // Page 1 replaces the list and later pages are appended; an empty or null
                        // page ends load-more.
                        llNoData.setVisibility(View.GONE);
                        addData(info);
                    }else {
                        // A non-200 code shows the empty-state layout and the server's desc; the
                        // next successful load hides it again.
                        llNoData.setVisibility(View.VISIBLE);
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
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void mEventBusDispose(String sign, Bundle bundle) {

    }

    @Override
    protected int getColumnNumber() {
        return 0;
    }

    @Override
    public void onClick(View view) {
        // Only the back-button id is handled; clicking it closes the host activity.
        switch (view.getId()){
            case R.id.ibn_go_back:
                getActivity().finish();
                break;
        }
    }
}
