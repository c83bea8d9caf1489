/*
 * Lists position-management entries in a pull-to-refresh, pageable RecyclerView backed by
 * PositionManagementAdapter. A page-1 list request is sent at setup, on refresh, on the
 * PositionManagement event bus tag and after a successful delete reply. Load-more asks for the
 * base class's current page. mOnSuccess sorts replies by URL: list replies replace or extend the
 * adapter data, and delete replies trigger a page-1 reload.
 */
package com.bravivik.worksend.Enterprise.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.bravivik.worksend.Base.LoadAdapterFragment;
import com.bravivik.worksend.Enterprise.adapter.PositionManagementAdapter;
import com.bravivik.worksend.Enterprise.bean.SendSingleBean;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelEnterPImp;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.ToastUtil;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PositionManagementFragment extends LoadAdapterFragment {
    @BindView(R.id.sw_management)
    SwipeRefreshLayout swManagement;
    @BindView(R.id.rv_management)
    RecyclerView rvManagement;
    /**
     * Reassigned on each list reply to the page just parsed.
     */
    private List<SendSingleBean.InfoBean> info;

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected int getColumnNumber() {
        return 0;
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return swManagement;
    }

    @Override
    protected int getViewResourcesId() {
        return R.layout.fragment_position;
    }

    /**
     * The adapter is created before the first request so the reply has an adapter to fill; it is
     * also given this fragment.
     */
    @Override
    protected void initVariables(Bundle bundle) {
        baseQuickAdapter = new PositionManagementAdapter(getActivity(), this);
        new HomeRelatedModelEnterPImp().reqSelectSendSingle(this, "1");
    }

    @Override
    protected void initViews() {
        // Hands the bound RecyclerView to the base class's recyclerView field, which initData
        // passes to disableLoadMoreIfNotFullPage.
        recyclerView=rvManagement;
    }

    @Override
    protected void initData() {
        // Up-fetch and load-more are turned on, then disableLoadMoreIfNotFullPage switches
        // load-more off while the items do not fill the RecyclerView, so a short first page does
        // not at once trigger a page-2 request.
        baseQuickAdapter.setUpFetchEnable(true);
        baseQuickAdapter.setEnableLoadMore(true);
        baseQuickAdapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected boolean isDisableLoadMore() {
        return true;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    /**
     * Another screen can post the PositionManagement tag to make this list reload from page 1;
     * other tags are ignored.
     */
    @Override
    protected void mEventBusDispose(String tag, Bundle bundle) {
        if ("PositionManagement".equals(tag)) {
            new HomeRelatedModelEnterPImp().reqSelectSendSingle(this, "1");
        }
    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void mOnLoadMessageListener() {
        // Requests whatever page the base class holds now; the reply goes through the same list
        // branch in mOnSuccess.
        new HomeRelatedModelEnterPImp().reqSelectSendSingle(this, String.valueOf(page));
    }

    @Override
    protected void mOnRefreshListener() {
        new HomeRelatedModelEnterPImp().reqSelectSendSingle(this, "1");
    }

    @Override
    protected void mOnSuccess(Object response, String url) {
        // Whether a reply replaces the list depends on the base class's page being 1, not on the
        // page requested. The refresh and reload calls always ask for "1".
        if ("api/positionManagement/selectAllByPositionManagement.do".equals(url)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(response));
                if (jsonObject.opt("code").equals("200")) {
                    // Gson parses the whole body again into SendSingleBean; the JSONObject above
                    // serves only the code and desc checks.
                    info = new Gson().fromJson(String.valueOf(response), SendSingleBean.class).getInfo();
                    // A non-null first page replaces the shown list; a later page from a
                    // load-more request goes through addData, which appends it.
                    if (info != null && page == 1) {
                        baseQuickAdapter.getData().clear();
                        baseQuickAdapter.setNewData(info);
                    } else {
                        addData(info);
                    }
                } else {
                    ToastUtil.showToast(jsonObject.opt("desc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        // On a successful delete, the adapter redraws its current data and a page-1 request
        // follows, whose reply goes through the list branch above.
        if ("api/positionManagement/deleteByPositionManagement.do".equals(url)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(response));
                if (jsonObject.opt("code").equals("200")) {
                    ToastUtil.showToast("请求成功");
                    baseQuickAdapter.notifyDataSetChanged();
                    new HomeRelatedModelEnterPImp().reqSelectSendSingle(this, "1");
                } else {
                    ToastUtil.showToast(jsonObject.opt("desc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    protected void mOnFail(Object response, String url) {

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }
}
