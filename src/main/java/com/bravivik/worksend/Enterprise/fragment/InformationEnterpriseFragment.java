/*
 * Sets up an enterprise information page that only supplies its layout and answers the
 * LoadAdapterFragment hooks with fixed values. Every lifecycle, network, permission and result
 * callback is empty, so the page loads no data, turns down the event bus and gives no
 * SwipeRefreshLayout.
 */
package com.bravivik.worksend.Enterprise.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;

import com.bravivik.worksend.Base.LoadAdapterFragment;
import com.bravivik.worksend.R;

public class InformationEnterpriseFragment extends LoadAdapterFragment {

    @Override
    protected int getViewResourcesId() {
        return R.layout.fragment_information_enterprise;
    }

    @Override
    protected void initVariables(Bundle bundle) {

    }

    @Override
    protected void mOnSuccess(Object response, String url) {

    }

    @Override
    protected void mOnFail(Object error, String url) {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void mOnRefreshListener() {

    }

    @Override
    protected void mOnLoadMessageListener() {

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

    /**
     * Returning false means this page takes no event bus messages, which fits with
     * mEventBusDispose doing nothing.
     */
    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    /**
     * Column count 0 goes to the base class unchanged; nothing here builds a list that would use
     * it.
     */
    @Override
    protected int getColumnNumber() {
        return 0;
    }

    @Override
    protected boolean isDisableLoadMore() {
        return false;
    }

    /**
     * No refresh layout is returned, so mOnRefreshListener has no view of its own that could
     * trigger it.
     */
    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    protected void mEventBusDispose(String str, Bundle bundle) {

    }
}
