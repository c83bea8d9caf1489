/*
 * Lists the user's interview-management entries in a pull-to-refresh RecyclerView and opens a
 * detail activity when one is tapped. initVariables sends the first page request and creates the
 * adapter. initViews hands the bound RecyclerView to the base class, and initListener attaches the
 * tap handler to the adapter, so initVariables must run before initListener. Refresh asks for page
 * 1 again, load-more asks for the base class's current page, and each successful reply is parsed
 * and appended through addData.
 */
package com.bravivik.worksend.Personal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.bravivik.worksend.Base.LoadAdapterFragment;
import com.bravivik.worksend.Http.inter.impl.MineRelatedModelPImpl;
import com.bravivik.worksend.Model.AccountControl;
import com.bravivik.worksend.Personal.activity.GrabSendSingleActivity;
import com.bravivik.worksend.Personal.adapter.YInterViewAdapter;
import com.bravivik.worksend.Personal.bean.InterViewYesBean;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NInterViewFragment extends LoadAdapterFragment {
    @BindView(R.id.n_interview_rv)
    RecyclerView nInterView;
    @BindView(R.id.n_interview_sw)
    SwipeRefreshLayout swInterView;
    /**
     * Holds only the entries of the most recent successful reply. Each success replaces it, while
     * the adapter keeps accumulating data through addData.
     */
    private List<InterViewYesBean.InfoBean> info;

    /**
     * The given title is stored in the fragment arguments under the typeName key.
     */
    public static NInterViewFragment newInstance(String str) {
        NInterViewFragment fragment = new NInterViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeName", str);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void mOnLoadMessageListener() {
        // Same request as the first load, except the last argument is the page counter from the
        // base class. That counter, not this class, decides which page is fetched.
        new MineRelatedModelPImpl().reqInterviewManagementUser(
                this, "1", AccountControl.getInstance().getuId(), "1", String.valueOf(this.page));

    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        //网络获取面试管理用户信息
        new MineRelatedModelPImpl().reqInterviewManagementUser(
                this, "1", AccountControl.getInstance().getuId(), "1", "1");
        // Created here so that initListener and initData, which run later, can use it.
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
        // Hands the bound list to the base class's recyclerView field, which initData passes to
        // the page-fill check.
        recyclerView = nInterView;
    }

    @Override
    protected void initListener() {
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent(getActivity(), GrabSendSingleActivity.class);
                // Reads col3 of the tapped position from info and sends it as the id extra. The
                // fixed flag string goes with it to GrabSendSingleActivity.
                intent.putExtra("id", NInterViewFragment.this.info.get(i).getCol3());
                intent.putExtra("flag", "面试管理");
                startActivity(intent);
            }
        });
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
        // Load-more stays enabled unless the first page does not fill the list. In that case it is
        // switched off, so short lists do not request further pages.
        baseQuickAdapter.setUpFetchEnable(true);
        baseQuickAdapter.setEnableLoadMore(true);
        baseQuickAdapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    /**
     * Refresh always asks for page 1 with the same filters as the first load.
     */
    @Override
    protected void mOnRefreshListener() {
        //刷新数据
        new MineRelatedModelPImpl().reqInterviewManagementUser(
                this, "1", AccountControl.getInstance().getuId(), "1", "1");
    }

    @Override
    protected void mOnSuccess(Object o, String url) {
        // Only replies for the interview URL are handled. A code other than the string 200 shows
        // the reply's desc as a toast instead of adding data.
        if ("api/trialPost/userAndEntTrialPost.do".equals(url)) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(String.valueOf(o));
                if (jsonObject.opt("code").equals("200")) {
                    // The body is parsed twice: once as a JSONObject to check code, then by Gson
                    // into the typed bean whose info list is appended.
                    InterViewYesBean interViewYesBean = new Gson().fromJson(String.valueOf(o), InterViewYesBean.class);
                    info = interViewYesBean.getInfo();
                    addData(info);
                } else {
                    ToastUtil.showToast(jsonObject.opt("desc"));
                }
            } catch (JSONException e) {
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
