/*
 * Shows the user's finished interviews in a pull-to-refresh, load-more list built on
 * LoadAdapterFragment. initVariables sends the first-page request and creates the adapter, and
 * initViews hands the bound RecyclerView to the base class. mOnRefreshListener and
 * mOnLoadMessageListener each ask MineRelatedModelPImpl for a page. Answers come back through
 * mOnSuccess, which checks the URL and code before passing rows to addData.
 */
package com.bravivik.worksend.Personal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.bravivik.worksend.Base.LoadAdapterFragment;
import com.bravivik.worksend.Http.inter.impl.MineRelatedModelPImpl;
import com.bravivik.worksend.Model.AccountControl;
import com.bravivik.worksend.Personal.adapter.YInterViewAdapter;
import com.bravivik.worksend.Personal.bean.InterViewYesBean;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.ToastUtil;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 面试管理——历史足迹：与 NInterViewFragment 同一个接口 trialPost/userAndEntTrialPost.do，
 * type 为 "2"（已结束的面试），列表只看不点。布局与 NInterViewFragment 共用。
 */
public class YInterViewFragment extends LoadAdapterFragment {
    /**
     * Filled by YInterViewFragment_ViewBinding from the shared layout, and null until binding has
     * run.
     */
    @BindView(R.id.n_interview_rv)
    RecyclerView yInterView;
    @BindView(R.id.n_interview_sw)
    SwipeRefreshLayout swInterView;

    /**
     * typeName is stored in the arguments so it survives fragment recreation.
     */
    public static YInterViewFragment newInstance(String str) {
        YInterViewFragment fragment = new YInterViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeName", str);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void mOnLoadMessageListener() {
        // Sends the base class's current page counter as text, so page 3 goes out as "3"; the
        // other arguments match the first-page request.
        new MineRelatedModelPImpl().reqInterviewManagementUser(
                this, "1", AccountControl.getInstance().getuId(), "2", String.valueOf(this.page));
    }

    /**
     * Starts the first-page request; the adapter is created here because initData dereferences
     * baseQuickAdapter.
     */
    @Override
    protected void initVariables(Bundle savedInstanceState) {
        //网络获取历史面试信息
        new MineRelatedModelPImpl().reqInterviewManagementUser(
                this, "1", AccountControl.getInstance().getuId(), "2", "1");
        baseQuickAdapter = new YInterViewAdapter(getActivity());
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return swInterView;
    }

    @Override
    protected int getColumnNumber() {
        return 0;
    }

    @Override
    protected void initViews() {
        // Points the base class's recyclerView at the bound list; initData later passes this same
        // field to disableLoadMoreIfNotFullPage.
        recyclerView = yInterView;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getViewResourcesId() {
        return R.layout.n_inter_view_fragment;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void initData() {
        // Up-fetch and load-more are switched on first. disableLoadMoreIfNotFullPage then turns
        // load-more off again when the loaded rows do not fill the RecyclerView, so a short list
        // shows no load-more footer.
        baseQuickAdapter.setUpFetchEnable(true);
        baseQuickAdapter.setEnableLoadMore(true);
        baseQuickAdapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    /**
     * Pull-to-refresh restarts from page "1"; the base class has set page to 1, so addData
     * replaces the list.
     */
    @Override
    protected void mOnRefreshListener() {
        //刷新数据
        new MineRelatedModelPImpl().reqInterviewManagementUser(
                this, "1", AccountControl.getInstance().getuId(), "2", "1");
    }

    @Override
    protected void mOnSuccess(Object o, String url) {
        // An answer for any other URL is ignored.
        if ("api/trialPost/userAndEntTrialPost.do".equals(url)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(o));
                // opt returns the raw value, so the code must arrive as the JSON string "200". A
                // numeric 200 comes back as an Integer and falls to the toast branch.
                if ("200".equals(jsonObject.opt("code"))) {
                    // The text is parsed twice: first as a JSONObject to read the code, then by
                    // Gson into InterViewYesBean, whose info list goes to addData.
                    addData(new Gson().fromJson(String.valueOf(o), InterViewYesBean.class).getInfo());
                } else {
                    ToastUtil.showToast(jsonObject.opt("desc"));
                }
            } catch (JSONException e) {
                // Malformed JSON is only logged; the list is not touched here.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void mOnFail(Object o, String url) {

    }

    @Override
    protected boolean isDisableLoadMore() {
        return true;
    }

    @Override
    protected void mEventBusDispose(String type, Bundle bundle) {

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
}
