/*
 * A fragment that holds a page number in its arguments and leaves every lifecycle and request hook
 * empty: no layout id, no refresh view and no event bus. Callers create it through newInstance,
 * which stores the page under ARGS_PAGE.
 */
package com.bravivik.worksend.Personal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;

import com.bravivik.worksend.Base.BaseFragment;

public class ArticleFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the page; nothing in this class reads it back.
     */
    public static final String ARGS_PAGE = "args_page";
    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    protected void initVariables(Bundle bundle) {

    }

    @Override
    protected int getViewResourcesId() {
        return 0;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void mOnRefreshListener() {

    }

    @Override
    protected void mOnFail(Object result, String apiName) {

    }

    @Override
    protected void mOnSuccess(Object result, String apiName) {

    }

    @Override
    protected void mEventBusDispose(String Tag, Bundle data) {

    }
    /**
     * Puts the page in a fresh arguments bundle, so the value comes back with the fragment's
     * arguments when the system recreates it.
     */
    public static ArticleFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARGS_PAGE, page);
        ArticleFragment fragment = new ArticleFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
