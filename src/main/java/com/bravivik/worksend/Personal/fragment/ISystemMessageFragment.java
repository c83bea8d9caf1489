/*
 * Shows a paged list of personal messages of type code "010", with no row click handling. Page 1
 * is requested in four cases: during setup, on pull-to-refresh, when the fragment becomes visible
 * in a pager, and when it is shown again after being hidden. Load-more requests the inherited page
 * value. Every reply is handled by mOnSuccess, which replaces the adapter rows for page 1, appends
 * them for other pages, and on a failure code empties the list and shows the reply's desc text.
 */
package com.bravivik.worksend.Personal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bravivik.worksend.Base.LoadAdapterFragment;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelEnterPImp;
import com.bravivik.worksend.Personal.adapter.ISystemMessageAdapter;
import com.bravivik.worksend.Personal.bean.InterViewManagementBean;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.ToastUtil;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ISystemMessageFragment extends LoadAdapterFragment {
    @BindView(R.id.send_single_rv_p)
    RecyclerView rvSend;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.send_single_refresh_p)
    SwipeRefreshLayout refreshLayout;
    /**
     * Holds the list from the last successful reply, which the error branch clears.
     */
    private List<InterViewManagementBean.InfoBean> info;
    private int flag = 0;


    /**
     * Stores typeName in the arguments bundle under the key "typeName".
     */
    public static ISystemMessageFragment newInstance(String typeName) {
        ISystemMessageFragment fragment = new ISystemMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeName", typeName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getViewResourcesId() {
        return R.layout.fragment_send_single_personal;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // Page-1 request for type "010" sent during setup; the reply is handled in mOnSuccess.
        new HomeRelatedModelEnterPImp().reqMessagePersonal(this, "010", "1");

        // Adapter kept in the inherited baseQuickAdapter field that initData and mOnSuccess use.
        baseQuickAdapter = new ISystemMessageAdapter(getActivity());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Becoming visible resets the page counter to 1 before requesting, so the reply replaces
        // the rows.
        if (isVisibleToUser) {
            setPage(1);
            new HomeRelatedModelEnterPImp().reqMessagePersonal(this, "010", "1");
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return refreshLayout;
    }

    @Override
    protected void initViews() {
        // Puts the bound RecyclerView in the inherited recyclerView field used by initData.
        recyclerView = rvSend;

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reload on show, covering fragments switched with show/hide transactions rather than a
        // pager.
        if (!hidden) {
            setPage(1);
            new HomeRelatedModelEnterPImp().reqMessagePersonal(this, "010", "1");
        }
    }

    @Override
    protected void initData() {

        baseQuickAdapter.setUpFetchEnable(true);
        baseQuickAdapter.setEnableLoadMore(true);
        // BaseQuickAdapter keeps load-more off while the rows do not fill the list.
        baseQuickAdapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    @Override
    protected boolean isDisableLoadMore() {
        return false;
    }

    @Override
    protected void mOnRefreshListener() {
        // Pull-to-refresh asks for page 1 without resetting the page counter.
        new HomeRelatedModelEnterPImp().reqMessagePersonal(this, "010", "1");
    }

    @Override
    protected void mOnSuccess(Object result, String url) {
        // Replies for other urls are ignored.
        if ("api/tblMessage/userMessageByType.do".equals(url)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(result));
                // opt returns the raw JSON value, so only the string "200" counts as success and a
                // numeric 200 goes to the else branch.
                if (jsonObject.opt("code").equals("200")) {
                    InterViewManagementBean interViewManagementBean = new Gson().fromJson(String.valueOf(result), InterViewManagementBean.class);
                    info = interViewManagementBean.getInfo();
                    // Page 1 clears the rows and replaces them by the new list; load-more
                    // responses are appended.
                    if (info != null && page == 1) {
                        baseQuickAdapter.getData().clear();
                        baseQuickAdapter.setNewData(info);

                    } else {
                        // Example: after 10 rows from page 1, a page-2 reply of 5 rows leaves 15.
                        addData(info);
                    }
                } else {
                    // Failure code: the previous list is emptied and handed to the adapter before
                    // the toast with desc.
                    if (info != null) {
                        info.clear();
                    }
                    baseQuickAdapter.setNewData(info);

                    ToastUtil.showToast(jsonObject.opt("desc"));
                }
            } catch (JSONException e) {
                // Invalid JSON is only logged, and the shown rows stay.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void mOnFail(Object result, String url) {

    }

    @Override
    protected void mOnLoadMessageListener() {
        // Load-more sends the page counter as a string; for example, page 2 is sent as "2".
        new HomeRelatedModelEnterPImp().reqMessagePersonal(this, "010", String.valueOf(page));
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void mEventBusDispose(String msg, Bundle bundle) {

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected int getColumnNumber() {
        // Returns 1, the same value ISendSingleMessageFragment returns.
        return 1;
    }

}
