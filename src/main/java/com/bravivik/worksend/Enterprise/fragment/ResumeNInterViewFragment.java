/*
 * Shows a user's interview list from the trialPost list endpoint in a pageable, pull-to-refresh
 * RecyclerView. Every list request passes the fixed arguments "2", the user id from AccountControl
 * and "1", plus a page number. A confirmed or cancelled interview, reported either by an event bus
 * tag or by an inInterview or notInInterview reply, shows a toast, sets flag and requests page 1.
 * That reply then replaces the list instead of extending it.
 */
package com.bravivik.worksend.Enterprise.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.bravivik.worksend.Base.LoadAdapterFragment;
import com.bravivik.worksend.Enterprise.adapter.ResumeNInterViewAdapter;
import com.bravivik.worksend.Enterprise.bean.ManagementBean;
import com.bravivik.worksend.Http.inter.impl.MineRelatedModelPImpl;
import com.bravivik.worksend.Model.AccountControl;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.ToastUtil;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ResumeNInterViewFragment extends LoadAdapterFragment {
    @BindView(R.id.n_interview)
    RecyclerView interViewN;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;
    private List<ManagementBean.InfoBean> info;
    private int flag=0;//为1时下次列表结果替换现有数据

    /**
     * The typeName argument is stored but not read anywhere in this class.
     */
    public static ResumeNInterViewFragment newInstance(String typeName) {
        ResumeNInterViewFragment fragment = new ResumeNInterViewFragment();
        Bundle args = new Bundle();
        args.putString("typeName", typeName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getViewResourcesId() {
        return R.layout.fragment_n_interview;
    }

    @Override
    protected void initVariables(Bundle bundle) {
        // The adapter is built before the first page-1 request; with flag still 0, that reply goes
        // to addData.
        baseQuickAdapter = new ResumeNInterViewAdapter(getActivity());
        new MineRelatedModelPImpl().reqInterviewManagement(this, "2", AccountControl.getInstance().getuId(), "1","1");
    }

    @Override
    protected void initViews() {
        recyclerView = interViewN;
    }

    @Override
    protected void initData() {
        // Load-more is enabled, then turned off while the items don't fill the RecyclerView, so a
        // short list doesn't fire an immediate page-2 request.
        baseQuickAdapter.setUpFetchEnable(true);
        baseQuickAdapter.setEnableLoadMore(true);
        baseQuickAdapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected boolean isDisableLoadMore() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }
    /**
     * Both tags reload the same way and differ only in their toast. flag must be set before the
     * request so that the reply, which arrives later through mOnSuccess, sees it.
     */
    @Override
    protected void mEventBusDispose(String tag, Bundle bundle) {
        if ("ResumeManagementNo".equals(tag)) {
            ToastUtil.showToast("取消面试成功");
            flag=1;
            new MineRelatedModelPImpl().reqInterviewManagement(this, "2", AccountControl.getInstance().getuId(), "1","1");

        }
        if ("ResumeManagementYes".equals(tag)) {
            flag=1;
            ToastUtil.showToast("确认面试成功");
            new MineRelatedModelPImpl().reqInterviewManagement(this, "2", AccountControl.getInstance().getuId(), "1","1");
        }
    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    @Override
    protected void mOnLoadMessageListener() {
        // Asks for the base class's current page; with flag at 0, the reply goes through addData.
        new MineRelatedModelPImpl().reqInterviewManagement(this, "2", AccountControl.getInstance().getuId(), "1", String.valueOf(page));
    }

    @Override
    protected void mOnRefreshListener() {
        new MineRelatedModelPImpl().reqInterviewManagement(this, "2", AccountControl.getInstance().getuId(), "1","1");
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return swRefresh;
    }

    /**
     * Three URLs are handled. Only the list reply touches the adapter; the inInterview and
     * notInInterview replies only show a toast and start a flagged page-1 reload.
     */
    @Override
    protected void mOnSuccess(Object response, String url) {
        if ("api/trialPost/userAndEntTrialPost.do".equals(url)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(response));
                if (jsonObject.opt("code").equals("200")) {
                    // Gson parses the whole body again into ManagementBean; the JSONObject above
                    // is used only for the code and desc checks.
                    info = new Gson().fromJson(String.valueOf(response), ManagementBean.class).getInfo();
                    // The flag is reset first, so only one response replaces the data; later pages
                    // go back to addData, counted again from this page 1.
                    if (flag==1){
                        flag=0;
                        setPage(1);
                        baseQuickAdapter.replaceData(info);
                    }else {
                        addData(info);
                    }

                } else {
                    ToastUtil.showToast(jsonObject.opt("desc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if ("api/trialPost/inInterview.do".equals(url)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(response));
                // A code other than the string "200" shows desc and leaves flag untouched, so the
                // list is not reloaded.
                if (jsonObject.opt("code").equals("200")) {

                    ToastUtil.showToast("确认面试成功");
                    flag=1;
                    new MineRelatedModelPImpl().reqInterviewManagement(this, "2", AccountControl.getInstance().getuId(), "1","1");

                } else {
                    ToastUtil.showToast(jsonObject.opt("desc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Same flow as inInterview, with the cancel toast.
        if ("api/trialPost/notInInterview.do".equals(url)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(response));
                if (jsonObject.opt("code").equals("200")) {
                    ToastUtil.showToast("取消面试成功");
                    flag=1;
                    new MineRelatedModelPImpl().reqInterviewManagement(this, "2", AccountControl.getInstance().getuId(), "1","1");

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
    protected void dataLiberation() {

    }

    @Override
    protected int getColumnNumber() {
        return 0;
    }

}
