/*
 * Shows a paged list of personal messages fetched with reqMessagePersonal for the type code "040".
 * Page 1 is requested in four cases: when variables are set up, on pull-to-refresh, each time the
 * fragment becomes visible, and (for load-more) whatever the inherited page field holds. Every
 * reply comes back through mOnSuccess, which replaces the adapter rows for page 1 and appends them
 * for any other page. The bound RecyclerView and SwipeRefreshLayout are handed to the
 * LoadAdapterFragment base through its inherited field and getter, and rows here get no click
 * handling.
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
import com.bravivik.worksend.Personal.adapter.IGetAccountMessageAdapter;
import com.bravivik.worksend.Personal.bean.InterViewManagementBean;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.ToastUtil;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IGetAccountMessageFragment extends LoadAdapterFragment {
    @BindView(R.id.send_single_rv_p)
    RecyclerView rvSend;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.send_single_refresh_p)
    SwipeRefreshLayout refreshLayout;

    /**
     * List parsed from the last successful reply; an error reply empties it before handing it to
     * the adapter.
     */
    private List<InterViewManagementBean.InfoBean> info;


    /**
     * Builds the fragment with typeName stored in its arguments bundle under the key "typeName".
     */
    public static IGetAccountMessageFragment newInstance(String typeName) {
        IGetAccountMessageFragment fragment = new IGetAccountMessageFragment();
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
        // Starts a page-1 request for type "040" during setup; the reply is handled in mOnSuccess.
        new HomeRelatedModelEnterPImp().reqMessagePersonal(this, "040","1");

        // Stored in the inherited baseQuickAdapter field, which initData configures and mOnSuccess
        // fills.
        baseQuickAdapter = new IGetAccountMessageAdapter(getActivity());
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Each time the fragment turns visible the page counter goes back to 1 before reloading,
        // so the reply takes the replace branch in mOnSuccess instead of being appended.
        if (isVisibleToUser) {
            setPage(1);
            new HomeRelatedModelEnterPImp().reqMessagePersonal(this, "040","1");
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    protected void initViews() {
        // Hands the bound RecyclerView to the inherited recyclerView field, which initData passes
        // to disableLoadMoreIfNotFullPage.
        recyclerView = rvSend;

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

        baseQuickAdapter.setUpFetchEnable(true);
        baseQuickAdapter.setEnableLoadMore(true);
        // BaseQuickAdapter keeps load-more off while the rows do not fill the list, so a short
        // first page does not trigger a request for the next page.
        baseQuickAdapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    @Override
    protected boolean isDisableLoadMore() {
        return false;
    }

    @Override
    protected void mOnRefreshListener() {
        // Refresh always asks for page 1 but does not call setPage itself, unlike the visibility
        // reload.
        new HomeRelatedModelEnterPImp().reqMessagePersonal(this, "040","1");
    }

    @Override
    protected void mOnSuccess(Object result, String url) {
        // Only replies from the message-by-type endpoint are handled; replies for other urls are
        // ignored.
        if ("api/tblMessage/userMessageByType.do".equals(url)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(result));
                // org.json opt returns the raw value, so this matches only when code is the JSON
                // string "200"; a numeric 200 takes the error branch.
                if (jsonObject.opt("code").equals("200")) {
                    InterViewManagementBean interViewManagementBean = new Gson().fromJson(String.valueOf(result), InterViewManagementBean.class);
                    info = interViewManagementBean.getInfo();
                    // For page 1 the adapter data is cleared and then swapped for the new list;
                    // load-more pages are appended to the shown rows.
                    if (info != null && page == 1) {
                        baseQuickAdapter.getData().clear();
                        baseQuickAdapter.setNewData(info);

                    } else {
                        // Example: a page-1 reply of 10 rows leaves exactly those 10, and a
                        // following page-2 reply of 10 more makes 20 rows.
                        addData(info);

                    }
                } else {
                    // On any other code the last parsed list is emptied and passed to the adapter,
                    // then the reply's desc text is shown as a toast.
                    if (info != null) {
                        info.clear();
                    }
                    baseQuickAdapter.setNewData(info);
                    ToastUtil.showToast(jsonObject.opt("desc"));
                }
            } catch (JSONException e) {
                // A reply that is not valid JSON is only logged, and the rows stay as they were.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void mOnFail(Object result, String url) {

    }

    @Override
    protected void mOnLoadMessageListener() {
        // Load-more sends the current page value as a string; for example, page 3 is sent as "3".
        new HomeRelatedModelEnterPImp().reqMessagePersonal(this, "040",String.valueOf(page));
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
        return 0;
    }
}
