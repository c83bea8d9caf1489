/*
 * Shows CheckWorkPersonalFragment inside the fl_check container of activity_check_work_personal.
 * initVariables does the only work here, a single fragment transaction, and every other
 * BaseActivity hook is empty or returns a neutral value.
 */
package com.bravivik.worksend.Personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;

import com.bravivik.worksend.Base.BaseActivity;
import com.bravivik.worksend.Personal.fragment.CheckWorkPersonalFragment;
import com.bravivik.worksend.R;

public class CheckWorkPersonalActivity extends BaseActivity{

    @Override
    protected int getContentViewId() {
        return R.layout.activity_check_work_personal;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        CheckWorkPersonalFragment checkWorkPersonalFragment = new CheckWorkPersonalFragment();
        // add, not replace, so anything else already in fl_check stays; commit() queues the
        // transaction instead of running it synchronously.
        fragmentTransaction.add(R.id.fl_check,checkWorkPersonalFragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected boolean isNeedEventBus() {
        // Returns true while mEventBusDispose has an empty body, so events reaching this activity
        // change nothing here.
        return true;
    }

    @Override
    protected void mEventBusDispose(String tag, Bundle bundle) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void mOnRefreshListener() {

    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        // There is no swipe-to-refresh view, so mOnRefreshListener stays empty.
        return null;
    }

    @Override
    protected void mOnSuccess(Object response, String tag) {

    }

    @Override
    protected void mOnFail(Object code, String tag) {

    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
