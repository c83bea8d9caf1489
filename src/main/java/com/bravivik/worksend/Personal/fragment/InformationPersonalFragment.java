/*
 * Shows a paged list of articles loaded with reqInformation, and opens ArticleShowActivity with
 * the url of the tapped row. Page 1 is requested during setup and on pull-to-refresh, while
 * load-more passes the inherited page counter as an int. mOnSuccess parses each successful reply
 * with Gson and adds it through addData, whatever page it answers. Unlike the message fragments,
 * there is no visibility reload and no error toast.
 */
package com.bravivik.worksend.Personal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.LoadAdapterFragment;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelPImpl;
import com.bravivik.worksend.Personal.activity.ArticleShowActivity;
import com.bravivik.worksend.Personal.adapter.InformationPersonalAdapter;
import com.bravivik.worksend.Personal.bean.InformationBean;
import com.bravivik.worksend.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONObject;

/**
 * Article list. Like the message fragments, it appends each received page after page 1 instead of
 * replacing the rows.
 */
public class InformationPersonalFragment extends LoadAdapterFragment {
    @BindView(R.id.info_recycler_personal)
    RecyclerView rvInfo;
    @BindView(R.id.tv_title_name)
    TextView tvTitle;
    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    @BindView(R.id.information_refresh)
    SwipeRefreshLayout infoRefresh;
    /**
     * Rows parsed from the last successful reply.
     */
    private List<InformationBean.InfoBean> infoList;
    /**
     * Whole parsed reply, kept alongside the row list.
     */
    private InformationBean resultBean;


    @Override
    protected int getViewResourcesId() {
        return R.layout.fragment_information_personal;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // First page-1 request, sent before the adapter below is created.
        new HomeRelatedModelPImpl().reqInformation(this, 1);
        baseQuickAdapter = new InformationPersonalAdapter(getActivity());
    }

    @Override
    protected void initViews() {
        recyclerView = rvInfo;
        // The included title bar has its back button hidden and is given a fixed title text.
        ibnGoBack.setVisibility(View.GONE);
        tvTitle.setText("文章");
    }

    @Override
    protected void initListener() {
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row tapped, from all the pages loaded so far. ArticleShowActivity gets the
                // "infor" flag and the row's url.
                String tUrl = ((InformationBean.InfoBean) adapter.getData().get(position)).getTUrl();
                Intent intent = new Intent(getActivity(), ArticleShowActivity.class);
                intent.putExtra("flag", "infor");
                intent.putExtra("url", tUrl);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // BaseQuickAdapter load-more and up-fetch are turned on, and disableLoadMoreIfNotFullPage
        // then keeps load-more off while the rows do not fill the list.
        baseQuickAdapter.setEnableLoadMore(true);
        baseQuickAdapter.setUpFetchEnable(true);
        baseQuickAdapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return infoRefresh;
    }

    @Override
    protected void mOnRefreshListener() {
        // Pull-to-refresh requests page 1 again; the reply still goes through addData like any
        // other page.
        new HomeRelatedModelPImpl().reqInformation(this, 1);
    }

    @Override
    protected void mOnSuccess(Object result, String url) {
        // Only the article endpoint is handled; other replies are ignored.
        if ("api/infoNews/selQueryArticle.do".equals(url)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(result));
                // opt returns the raw value, so success requires code to be the string "200".
                if (jsonObject.opt("code").equals("200")) {
                    resultBean = new Gson().fromJson(String.valueOf(result), InformationBean.class);
                    infoList = resultBean.getInfo();
                    // Example: page 1 gives 10 rows and page 2 gives 10 more, so the list holds 20
                    // and a tap at position 15 reads the 16th article. A non-200 reply changes
                    // nothing and shows no message.
                    addData(infoList);
                }
            } catch (Exception e) {
                // Catches every exception, Gson parse errors included, and only logs it.
                e.printStackTrace();

            }
        }
    }

    @Override
    protected void mOnFail(Object result, String url) {

    }

    @Override
    protected boolean isDisableLoadMore() {
        return false;
    }

    @Override
    protected void mOnLoadMessageListener() {
        // Load-more passes the page counter as an int, while the message fragments send it as a
        // string.
        new HomeRelatedModelPImpl().reqInformation(this, page);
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
