/*
 * Gives support-library fragments a fixed lifecycle built from subclass hooks. onCreate stores the
 * host activity as context. onCreateView may register with the default EventBus, then inflates the
 * layout, binds views with ButterKnife, picks up the refresh layout and calls initVariables.
 * onActivityCreated then runs initViews, initListener and initData in that order. As an
 * IRequestListener it hides the refresh indicator on each reply and hands the reply to mOnSuccess
 * or mOnFail. Pull-to-refresh resets the shared page counter to 1 before calling the subclass, and
 * onDestroy frees subclass data, unbinds views and leaves the bus.
 */
package com.bravivik.worksend.Base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bravivik.worksend.Helper.EventBusHelper;
import com.bravivik.worksend.Http.IRequestListener;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.CommonUtil;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment extends Fragment implements IRequestListener{
    //region 设计

    protected Context context;


    /**
     * Held statically, so every subclass shares this one helper for inflating, colours and the
     * refresh indicator calls.
     */
    protected static final CommonUtil commonUtil = CommonUtil.getInstance();

    //endregion

    //region 变量
    private Unbinder unbinder;
    /**
     * Read from getSwipeRefreshLayout each time a view is created, and may be null; the reply
     * handlers pass it to the hide helper as it is.
     */
    protected SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Current list page, 1 for the first load. Pull-to-refresh resets it to 1, and addData treats
     * page 1 as "replace" rather than "append".
     */
    protected int page = 1;
    //endregion

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is available here because onCreate follows onAttach; onCreateView and the
        // list subclasses use this field rather than calling it again.
        this.context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // isNeedEventBus must return the same value here and in onDestroy, so that register and
        // unregister stay paired. A view made again (back stack, pager) finds the fragment still
        // registered, since it is unregistered only in onDestroy.
        if (isNeedEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The layout is inflated through commonUtil with the stored context, so the supplied
        // inflater and container are not used.
        View view = commonUtil.inflate(context, getViewResourcesId());
        // Binding comes before initVariables and getSwipeRefreshLayout, so both can use @BindView
        // fields.
        unbinder = ButterKnife.bind(this, view);
        swipeRefreshLayout = getSwipeRefreshLayout();
        // The refresh layout goes to the show helper before any data is requested, so the first
        // load starts with it.
        commonUtil.swipeRefreshLayoutShow(swipeRefreshLayout);
        initVariables(savedInstanceState);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so bindings and variables are ready; data loading comes last so
        // it can rely on the views and listeners already set.
        initViews();
        initListener();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Colours and the refresh listener are applied again on every start; a null layout means
        // the screen has no pull-to-refresh.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeColors(commonUtil.getColor(R.color.red_theme), commonUtil.getColor(R.color.pink));
            swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSuccess(Object successBean, String successSign) {
        Logger.d("successSign = " + successSign + " successBean = " + successBean);
        // The indicator is hidden before delegating, so it stops even when the subclass handler
        // throws.
        commonUtil.swipeRefreshLayoutHide(swipeRefreshLayout);
        // Anything the subclass throws is logged and swallowed, so one bad reply does not escape
        // the callback.
        try {
            mOnSuccess(successBean, successSign);
        } catch (Exception e) {
            Logger.e("successSign = " + successSign + " e = " + e.toString());
            e.printStackTrace();
        }
    }

    @Override
    public void onFail(Object errorBean, String errorSign) {
        Logger.e("failSign = " + errorSign + " errorBean = " + errorBean);
        commonUtil.swipeRefreshLayoutHide(swipeRefreshLayout);
        try {
            mOnFail(errorBean, errorSign);
        } catch (Exception e) {
            Logger.e("failSign = " + errorSign + " e = " + e.toString());
            e.printStackTrace();
        }
    }

    protected int getPage() {
        return page;
    }

    /**
     * Called with 1 by pull-to-refresh and with the incremented value by the load-more listeners.
     */
    protected void setPage(int page) {
        this.page = page;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, whatever its requestCode; any filtering is left to the
        // subclass.
        mOnActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mOnRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Fires for each EventBusHelper posted to the default bus while this fragment is registered,
     * which happens only when isNeedEventBus returned true.
     */
    @Subscribe
    public void eventBusDispose(EventBusHelper eventBusHelper) {
        try {
            // Exceptions from the subclass handler are printed and swallowed, so they do not reach
            // the bus.
            mEventBusDispose(eventBusHelper.getSign(), eventBusHelper.getBundle());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dataLiberation runs before unbinding, so subclasses can still reach their bound views
        // there.
        dataLiberation();
        unbinder.unbind();
        if (isNeedEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Attached in onStart. Resetting to page 1 first makes the next addData in the list subclasses
     * replace the items instead of appending.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            setPage(1);
            mOnRefreshListener();
        }
    };
    //region 必实现方法

    protected abstract boolean isNeedEventBus();

    /**
     * 获取下拉刷新控件
     */
    protected abstract SwipeRefreshLayout getSwipeRefreshLayout();

    /**
     * 获取布局id资源
     */
    protected abstract int getViewResourcesId();

    /**
     * 初始化变量
     */
    protected abstract void initVariables(@Nullable Bundle savedInstanceState);

    /**
     * Called from onActivityCreated, after initVariables has run in onCreateView.
     */
    protected abstract void initViews();

    protected abstract void initListener();

    protected abstract void initData();

    /**
     * Called from onDestroy, before views are unbound and before the bus registration is dropped.
     */
    protected abstract void dataLiberation();

    protected abstract void mOnActivityResult(int requestCode, int resultCode, Intent data);

    protected abstract void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    /**
     * Receives the sign and bundle unpacked from each EventBusHelper event.
     */
    protected abstract void mEventBusDispose(String sign, Bundle bundle);

    protected abstract void mOnRefreshListener();

    /**
     * Called after the refresh indicator is hidden; exceptions thrown here are caught and logged.
     */
    protected abstract void mOnSuccess(Object successBean, String successSign);

    protected abstract void mOnFail(Object errorBean, String errorSign);

    //endregion

}
