/*
 * Lists personal messages of type code "030" in pages and opens GrabSendSingleActivity when a row
 * is tapped. Page 1 is requested during setup, on pull-to-refresh and each time the fragment
 * becomes visible, while load-more asks for the inherited page value. mOnSuccess receives every
 * reply: a page-1 reply replaces the adapter rows and any other page is appended. Taps reach this
 * fragment through the adapter's own OnItemClickListener interface, which initListener registers
 * on the IInterviewMessageAdapter created in initVariables.
 */
package com.bravivik.worksend.Personal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bravivik.worksend.Base.LoadAdapterFragment;
import com.bravivik.worksend.Enterprise.adapter.IInterviewMessageAdapter;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelEnterPImp;
import com.bravivik.worksend.Personal.activity.GrabSendSingleActivity;
import com.bravivik.worksend.Personal.bean.InterViewManagementBean;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.ToastUtil;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IInterviewMessageFragment extends LoadAdapterFragment implements View.OnClickListener, IInterviewMessageAdapter.OnItemClickListener {
    @BindView(R.id.send_single_rv_p)
    RecyclerView sendRv;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.send_single_refresh_p)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Last list parsed from a successful reply; the error branch clears it and gives it to the
     * adapter.
     */
    private List<InterViewManagementBean.InfoBean> info;


    /**
     * Creates the fragment and stores typeName in its arguments under the key "typeName".
     */
    public static IInterviewMessageFragment newInstance(String typeName) {
        IInterviewMessageFragment fragment = new IInterviewMessageFragment();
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
        // The adapter is created before the first request is sent; initListener casts this field
        // back to IInterviewMessageAdapter.
        baseQuickAdapter = new IInterviewMessageAdapter(getActivity());
        // First page-1 load for type "030"; the reply arrives in mOnSuccess.
        new HomeRelatedModelEnterPImp().reqMessagePersonal(this, "030","1");
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }


    @Override
    protected void initViews() {
        // Hands the bound RecyclerView to the inherited recyclerView field used by initData.
        recyclerView = sendRv;
    }

    /**
     * The cast is needed because baseQuickAdapter is held as the base adapter type, and it
     * succeeds only while the field holds the IInterviewMessageAdapter set in initVariables.
     */
    @Override
    protected void initListener() {
        ((IInterviewMessageAdapter) baseQuickAdapter).setOnItemClickListener(this);
    }

    @Override
    protected void initData() {

        baseQuickAdapter.setUpFetchEnable(true);
        baseQuickAdapter.setEnableLoadMore(true);
        // BaseQuickAdapter turns load-more off while the rows do not fill the list, so a short
        // page does not trigger a further request.
        baseQuickAdapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    @Override
    protected boolean isDisableLoadMore() {
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Resetting the page to 1 before the request makes the reply replace the rows shown
        // instead of adding to them.
        if (isVisibleToUser) {
            setPage(1);
            new HomeRelatedModelEnterPImp().reqMessagePersonal(this, "030","1");
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void mOnRefreshListener() {
        // Pull-to-refresh always requests page 1 without changing the page counter.
        new HomeRelatedModelEnterPImp().reqMessagePersonal(this, "030","1");
    }

    @Override
    protected void mOnSuccess(Object result, String url) {
        // Replies from other endpoints fall through untouched.
        if ("api/tblMessage/userMessageByType.do".equals(url)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(result));
                // opt gives back the raw JSON value, so only a string code "200" counts as
                // success; a numeric 200 goes to the error branch.
                if (jsonObject.opt("code").equals("200")) {
                    InterViewManagementBean interViewManagementBean = new Gson().fromJson(String.valueOf(result), InterViewManagementBean.class);
                    info = interViewManagementBean.getInfo();
                    // Page 1 replaces the rows by clearing and then setting new data; a load-more
                    // response is appended.
                    if (info != null && page == 1) {
                        baseQuickAdapter.getData().clear();
                        baseQuickAdapter.setNewData(info);

                    } else {
                        // Example: 10 rows are shown from page 1, and a page-2 reply of 8 rows
                        // brings the list to 18.
                        addData(info);

                    }
                } else {
                    // On a failure code the previous list is emptied and set on the adapter, then
                    // desc is shown as a toast.
                    if (info != null) {
                        info.clear();
                    }
                    baseQuickAdapter.setNewData(info);
                    ToastUtil.showToast(jsonObject.opt("desc"));
                }
            } catch (JSONException e) {
                // Malformed JSON is only logged; the adapter is left unchanged.
                e.printStackTrace();
            }
        }

    }

    @Override
    protected void mOnFail(Object result, String url) {

    }

    @Override
    protected void mOnLoadMessageListener() {

        // Load-more sends the current page counter converted to a string; for example, 2 is sent
        // as "2".
        new HomeRelatedModelEnterPImp().reqMessagePersonal(this, "030",String.valueOf(page));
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

    @Override
    public void OnItemClickListener(int position, InterViewManagementBean.InfoBean interviewBean) {
        Intent intent = new Intent(getActivity(), GrabSendSingleActivity.class);
        intent.putExtra("id", interviewBean.getCol3());
        intent.putExtra("tId", interviewBean.getTId());
        intent.putExtra("flag", "面试邀请");
        startActivity(intent);
    }
}
