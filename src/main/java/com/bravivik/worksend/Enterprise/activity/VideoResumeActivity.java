/*
 * Shows video resumes in a RecyclerView using the adapter and list helpers of LoadAdapterActivity.
 * initVariables sends one request and creates the adapter. initViews hands the RecyclerView to the
 * base class's recyclerView field, and initData switches off fetching at the top and loading more
 * at the bottom. The reply reaches mOnSuccess, which parses it with Gson and appends its info list
 * through addData. Only one request is made, since no refresh layout is returned and
 * mOnLoadMessageListener and mOnRefreshListener are empty.
 */
package com.bravivik.worksend.Enterprise.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.LoadAdapterActivity;
import com.bravivik.worksend.Enterprise.adapter.VideoResumeAdapter;
import com.bravivik.worksend.Enterprise.bean.VideoInterViewBean;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelEnterPImp;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.ToastUtil;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

//视频简历
public class VideoResumeActivity extends LoadAdapterActivity implements View.OnClickListener {

    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    @BindView(R.id.video_resume_rv)
    RecyclerView rvVideo;
    @BindView(R.id.tv_title_name)
    TextView tvTitle;

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_video_resume;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // The request is sent before the adapter exists, so its reply relies on baseQuickAdapter
        // being set by the next line before mOnSuccess calls addData. The literal "1" is passed as
        // given.
        new HomeRelatedModelEnterPImp().reqVideoInterView(this, "1");
        baseQuickAdapter = new VideoResumeAdapter(this);
    }

    @Override
    protected void initViews() {
        tvTitle.setText("视频简历");
        // initData passes this base-class field to disableLoadMoreIfNotFullPage, so it must be set
        // before that call.
        recyclerView = rvVideo;
    }

    @Override
    protected void initListener() {
        ibnGoBack.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Fetching at the top and loading more at the bottom are both off, so the list holds
        // exactly what the single reply supplies.
        baseQuickAdapter.setUpFetchEnable(false);
        baseQuickAdapter.setEnableLoadMore(false);
        baseQuickAdapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    protected int getColumnNumber() {
        return 0;
    }

    @Override
    protected boolean isDisableLoadMore() {
        return false;
    }

    @Override
    protected void mOnSuccess(Object response, String url) {
        if ("api/videoResume/selVideoResumeAll.do".equals(url)) {
            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(response));
                if (jsonObject.opt("code").equals("200")) {
                    // The reply is parsed twice: once as a JSONObject to read "code" and "desc",
                    // and once by Gson into the bean whose info list is added to the adapter.
                    VideoInterViewBean bean = new Gson().fromJson(String.valueOf(response), VideoInterViewBean.class);
                    addData(bean.getInfo());
                } else {
                    // Any code other than the string "200" shows the server's "desc" and leaves
                    // the list unchanged.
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
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void mOnRefreshListener() {

    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected void mEventBusDispose(String tag, Bundle bundle) {

    }

    @Override
    protected void mOnLoadMessageListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibn_go_back:
                finish();
                break;
        }
    }
}
