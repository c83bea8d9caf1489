/*
 * Shows a screen titled 职位管理 whose content is a PositionManagementFragment placed in the
 * fl_position container, with a back button that closes the activity. The BaseActivity hooks
 * divide the setup: initVariables adds the fragment, initViews sets the title and initListener
 * wires the back button. The base class decides the order in which these hooks run. The class also
 * implements both PositionManagementAdapter item-click interfaces and the success, failure and
 * result callbacks, but all of those bodies are empty.
 */
package com.bravivik.worksend.Enterprise.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.BaseActivity;
import com.bravivik.worksend.Enterprise.adapter.PositionManagementAdapter;
import com.bravivik.worksend.Enterprise.bean.SendSingleBean;
import com.bravivik.worksend.Enterprise.fragment.PositionManagementFragment;
import com.bravivik.worksend.R;

/**
 * 职位管理
 */
public class PositionManagementActivity extends BaseActivity implements View.OnClickListener ,PositionManagementAdapter.YesOnClickListener ,PositionManagementAdapter.NoOnClickListener{
    /**
     * Filled by PositionManagementActivity_ViewBinding, so these ids must exist in
     * activity_position_management.
     */
    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitle;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_position_management;
    }

    @Override
    protected void dataLiberation() {

    }

    /**
     * Returns null, so no SwipeRefreshLayout is given to the base class, and mOnRefreshListener
     * below is left empty.
     */
    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    /**
     * Returns false, so this activity does not ask the base class to register it with the event
     * bus; mEventBusDispose is left empty to match.
     */
    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void mEventBusDispose(String action, Bundle bundle) {

    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The fragment is added, not replaced, on each run of this method. commit() schedules the
        // transaction rather than running it at once.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        PositionManagementFragment fragment = new PositionManagementFragment();
        transaction.add(R.id.fl_position,fragment);
        transaction.commit();
    }

    @Override
    protected void initViews() {
        tvTitle.setText("职位管理");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        ibnGoBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so any other id falls through the
        // switch unhandled.
        switch (v.getId()){
            case R.id.ibn_go_back:
                finish();
                break;
        }
    }

    @Override
    public void yesOnItemClickListener(int position, SendSingleBean.InfoBean bean) {

    }

    @Override
    public void NoOnItemClickListener(int position, SendSingleBean.InfoBean bean) {

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void mOnRefreshListener() {

    }

    @Override
    protected void mOnSuccess(Object obj, String url) {

    }

    @Override
    protected void mOnFail(Object obj, String url) {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
