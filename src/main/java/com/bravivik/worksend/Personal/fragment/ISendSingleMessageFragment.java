/*
 * Lists personal messages of type code "020" in pages and opens GrabSendSingleActivity when a row
 * is tapped. Page 1 is reloaded in five cases: during setup, on pull-to-refresh, when the fragment
 * becomes visible in a pager, when it is shown again after being hidden, and when an event-bus
 * message equal to "ISendSingleMessageFragment" arrives. Load-more requests the inherited page
 * value. mOnSuccess replaces the rows for page 1 and appends them for any other page. Each reload
 * path except pull-to-refresh resets the page counter to 1 before the request, so the reply takes
 * the replace branch.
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
import com.bravivik.worksend.Personal.activity.GrabSendSingleActivity;
import com.bravivik.worksend.Personal.adapter.ISendSingleMessageNewPAdapter;
import com.bravivik.worksend.Personal.bean.InterViewManagementBean;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.ToastUtil;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ISendSingleMessageFragment extends LoadAdapterFragment implements ISendSingleMessageNewPAdapter.OnItemClickListener {
    @BindView(R.id.send_single_rv_p)
    RecyclerView rvSingle;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.send_single_refresh_p)
    SwipeRefreshLayout refreshLayout;
    /**
     * Last list parsed from a successful reply; the failure branch clears it before setting it on
     * the adapter.
     */
    private List<InterViewManagementBean.InfoBean> info;

    /**
     * Factory that stores typeName in the arguments bundle under the key "typeName".
     */
    public static ISendSingleMessageFragment newInstance(String typeName) {
        ISendSingleMessageFragment sendSingleFragment = new ISendSingleMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeName", typeName);
        sendSingleFragment.setArguments(bundle);
        return sendSingleFragment;
    }

    @Override
    protected int getViewResourcesId() {
        return R.layout.fragment_send_single_personal;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // Created before the first request; initListener later casts this field to
        // ISendSingleMessageNewPAdapter.
        baseQuickAdapter = new ISendSingleMessageNewPAdapter(getActivity());
        // First page-1 load for type "020", handled in mOnSuccess.
        new HomeRelatedModelEnterPImp().reqMessagePersonal(this, "020", "1");

    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return refreshLayout;
    }

    @Override
    protected void initViews() {
        // Gives the bound RecyclerView to the inherited recyclerView field used by initData.
        recyclerView = rvSingle;
    }

    /**
     * The cast works only while baseQuickAdapter holds the ISendSingleMessageNewPAdapter from
     * initVariables; this fragment then receives row taps through OnItemClickListener.
     */
    @Override
    protected void initListener() {
        ((ISendSingleMessageNewPAdapter) baseQuickAdapter).setOnItemClickListener(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Visible in a pager again: the page goes back to 1 so the reply replaces the rows instead
        // of being appended.
        if (isVisibleToUser) {
            setPage(1);
            new HomeRelatedModelEnterPImp().reqMessagePersonal(this, "020", "1");
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void initData() {

        baseQuickAdapter.setUpFetchEnable(true);
        baseQuickAdapter.setEnableLoadMore(true);
        // BaseQuickAdapter keeps load-more off while the rows do not fill the list.
        baseQuickAdapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragment's onHiddenChanged covers show/hide transactions, which setUserVisibleHint does
        // not; becoming shown reloads page 1 in the same way.
        if (!hidden) {
            setPage(1);
            new HomeRelatedModelEnterPImp().reqMessagePersonal(this, "020", "1");
        }
    }

    @Override
    protected boolean isDisableLoadMore() {
        return false;
    }



    @Override
    protected void mOnRefreshListener() {
        // Pull-to-refresh asks for page 1 and leaves the page counter as it is.
        new HomeRelatedModelEnterPImp().reqMessagePersonal(this, "020", "1");
    }

    @Override
    protected void mOnSuccess(Object result, String url) {
        // Only the message-by-type endpoint is handled here.
        if ("api/tblMessage/userMessageByType.do".equals(url)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(result));
                // opt returns the raw value, so success needs code to be the JSON string "200"; a
                // numeric 200 falls into the else branch.
                if (jsonObject.opt("code").equals("200")) {
                    InterViewManagementBean interViewManagementBean = new Gson().fromJson(String.valueOf(result), InterViewManagementBean.class);
                    info = interViewManagementBean.getInfo();
                    // Page 1 clears the adapter and sets the new list; later pages are appended.
                    if (info != null && page == 1) {
                        baseQuickAdapter.getData().clear();
                        baseQuickAdapter.setNewData(info);

                    } else {
                        // Example: page 1 shows 10 rows, and a page-2 reply with 10 more gives 20
                        // rows in total.
                        addData(info);

                    }
                } else {
                    // On a non-200 code the last parsed list is emptied and set on the adapter,
                    // and desc is shown as a toast.
                    if (info != null) {
                        info.clear();
                    }
                    baseQuickAdapter.setNewData(info);
                    ToastUtil.showToast(jsonObject.opt("desc"));
                }
            } catch (JSONException e) {
                // An unparsable reply is only logged.
                e.printStackTrace();
            }
        }

    }

    @Override
    protected void mOnFail(Object result, String url) {

    }

    @Override
    protected void mOnLoadMessageListener() {
        // Load-more sends the page counter as a string; for example, page 4 is sent as "4".
        new HomeRelatedModelEnterPImp().reqMessagePersonal(this, "020", String.valueOf(page));
    }

    @Override
    protected boolean isNeedEventBus() {
        // Only this fragment and none of the other lists here returns true, which pairs with the
        // message handling in mEventBusDispose.
        return true;
    }

    @Override
    protected void mEventBusDispose(String msg, Bundle bundle) {
        // Posted by GrabSendSingleActivity after a grab: reload the list.
        if ("ISendSingleMessageFragment".equals(msg)) {
            // The page is reset before reloading so the page-1 reply replaces the rows rather than
            // being added after them.
            setPage(1);
            new HomeRelatedModelEnterPImp().reqMessagePersonal(this, "020", "1");
        }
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
        // Returns 1, as ISystemMessageFragment does, while the other two message fragments return
        // 0.
        return 1;
    }

    @Override
    public void OnItemClickListener(int position, InterViewManagementBean.InfoBean iSendSingleMessageBean) {
        Intent intent = new Intent(getActivity(), GrabSendSingleActivity.class);
        intent.putExtra("id", iSendSingleMessageBean.getCol3());
        intent.putExtra("tId", iSendSingleMessageBean.getTId());
        intent.putExtra("flag", "派单通知");
        startActivity(intent);
    }
}
