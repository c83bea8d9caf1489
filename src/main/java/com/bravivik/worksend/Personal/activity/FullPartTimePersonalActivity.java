/*
 * Screen whose only job is hosting a FullPartTimePersonalFragment in the fl_full container. The
 * fragment is added in initVariables, but only when there is no saved state. Every other hook is
 * empty or returns a fixed value, so all of the screen's behaviour lives in the fragment.
 */
package com.bravivik.worksend.Personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;

import com.bravivik.worksend.Base.BaseActivity;
import com.bravivik.worksend.Enterprise.fragment.FullPartTimePersonalFragment;
import com.bravivik.worksend.R;

/**
 * Its layout only needs to provide the fl_full container that initVariables fills.
 */
public class FullPartTimePersonalActivity extends BaseActivity {
    @Override
    protected int getContentViewId() {
        return R.layout.activity_full_part_time_personal;
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // Adds the fragment on a fresh start only; a recreated screen gets its saved one back.
        if (savedInstanceState != null) {
            return;
        }
        // The fragment goes into R.id.fl_full through the support fragment manager. commit
        // schedules the transaction rather than running it at once.
        FragmentManager fragmentManager=getSupportFragmentManager();
        FragmentTransaction transaction=fragmentManager.beginTransaction();
        transaction.add(R.id.fl_full,new FullPartTimePersonalFragment());
        transaction.commit();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected void mOnSuccess(Object obj, String requestUrl) {

    }

    @Override
    protected void mOnFail(Object obj, String requestUrl) {

    }

    @Override
    protected void mOnRefreshListener() {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected boolean isNeedEventBus() {
        // It returns true, but mEventBusDispose below is empty, so this class itself does nothing
        // with any event.
        return true;
    }

    @Override
    protected void mEventBusDispose(String event, Bundle bundle) {

    }
}
