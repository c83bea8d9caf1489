/*
 * Shows a customer-service screen whose service row opens the phone dialer with the number
 * currently shown in service_tv. Only the back button and that row get listeners, and the screen
 * makes no network requests of its own.
 */
package com.bravivik.worksend.Enterprise.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.BaseActivity;
import com.bravivik.worksend.R;

public class MyCustomerServiceActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_title_name)
    TextView tvTitle;
    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    @BindView(R.id.service_tv)
    TextView tvPhone;
    @BindView(R.id.service_rl)
    RelativeLayout rlService;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_customer_service;
    }

    @Override
    protected boolean isNeedEventBus() {
        // The event bus stays off, and mEventBusDispose below is empty.
        return false;
    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {
        tvTitle.setText("我的客服");

    }

    @Override
    protected void initListener() {
        ibnGoBack.setOnClickListener(this);
        rlService.setOnClickListener(this);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void mOnRefreshListener() {

    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void mOnSuccess(Object o, String requestApi) {

    }

    @Override
    protected void mOnFail(Object o, String requestApi) {

    }

    @Override
    protected void mEventBusDispose(String tag, Bundle bundle) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ibn_go_back:
                finish();
                break;
            case R.id.service_rl:
                // The number is read from the text view at click time, so whatever text it holds
                // then is what gets dialled.
                call(tvPhone.getText().toString());
                break;
        }
    }

    private void call(String phone) {
        // ACTION_DIAL only fills in the dialer and waits for the user to place the call. The
        // displayed text is appended to "tel:" as it is.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // FLAG_ACTIVITY_NEW_TASK starts the dialer in a task of its own.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


}
