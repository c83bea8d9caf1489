/*
 * Ties a screen's lifecycle to abstract hooks. onCreate inflates the layout, binds views,
 * optionally registers on EventBus, fetches the refresh layout and then runs four init hooks in
 * order. onStart wires pull-to-refresh, and onDestroy releases data, unbinds and unregisters.
 * Request results, permission results, activity results, bus events and refreshes each pass
 * through a wrapper here before reaching the matching m-prefixed hook. The success, fail and bus
 * wrappers catch any exception that hook throws.
 */
package com.bravivik.worksend.Base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bravivik.worksend.Helper.EventBusHelper;
import com.bravivik.worksend.Http.IRequestListener;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.CommonUtil;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for activities that get request results through IRequestListener, the activity twin of
 * BaseFragment. Subclasses fill in the abstract hooks, and onCreate calls them in a fixed order.
 */
public abstract class BaseActivity extends AppCompatActivity implements IRequestListener {

    /**
     * One code for every requestPermissions call from this activity, so results can be matched to
     * only one pending request at a time.
     */
    private static final int REQUEST_PERMISSIONS = 100;

    /**
     * A single instance held statically and shared by every subclass.
     */
    protected static final CommonUtil commonUtil = CommonUtil.getInstance();

    private Unbinder unbinder;
    protected SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Current list page, 1 for the first load. Pull-to-refresh resets it to 1.
     */
    protected int page = 1;
    /**
     * Set by the latest requestPermissions call; a second call before the first result arrives
     * replaces it, so only the newer callback is told.
     */
    private RequestPermissionCallBack permissionCallBack;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getContentViewId runs before setContentView, so a subclass may set window flags in it.
        setContentView(getContentViewId());
        // Must follow setContentView so that the views to bind already exist.
        unbinder = ButterKnife.bind(this);
        if (isNeedEventBus()) {
            EventBus.getDefault().register(this);
        }
        // Fetched after binding, so a subclass can return a bound view. It may be null, and
        // onStart then skips the refresh setup.
        swipeRefreshLayout = getSwipeRefreshLayout();
        initVariables(savedInstanceState);
        initViews();
        initListener();
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs in onStart, so it is reapplied each time the activity comes back to the foreground.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeColors(commonUtil.getColor(R.color.red_theme), commonUtil.getColor(R.color.pink));
            swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
        }
    }

    @Override
    public void onSuccess(Object successBean, String successSign) {
        Logger.d("successSign = " + successSign + " successBean = " + successBean);
        // Hides the refresh indicator before calling the hook, so the indicator stops even when
        // the hook throws.
        commonUtil.swipeRefreshLayoutHide(swipeRefreshLayout);
        try {
            // Exceptions from the subclass are logged and swallowed, so one bad response handler
            // does not end the activity.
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

    protected void setPage(int page) {
        this.page = page;
    }

    /**
     * 申请权限: 全部已有时直接granted, 否则申请, 结果在onRequestPermissionsResult里回调
     */
    protected void requestPermissions(Activity activity, String[] permissions, RequestPermissionCallBack callBack) {
        // Stored before the check so that onRequestPermissionsResult can report to it later.
        permissionCallBack = callBack;
        List<String> needed = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                needed.add(permission);
            }
        }
        // Example: with two permissions of which one is already held, only the other is requested;
        // with both held, granted() runs synchronously, before this method returns.
        if (needed.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callBack.granted();
        } else {
            ActivityCompat.requestPermissions(activity, needed.toArray(new String[0]), REQUEST_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results under other request codes skip the callback but still reach the hook below.
        if (requestCode == REQUEST_PERMISSIONS && permissionCallBack != null) {
            boolean granted = true;
            // A single denial makes the whole set denied; an empty grantResults leaves granted
            // true.
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                permissionCallBack.granted();
            } else {
                permissionCallBack.denied();
            }
        }
        // Runs for every request code, after the callback.
        mOnRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mOnActivityResult(requestCode, resultCode, data);
    }

    /**
     * Delivered only while registered, that is, when isNeedEventBus returned true.
     */
    @Subscribe
    public void eventBusDispose(EventBusHelper eventBusHelper) {
        // Exceptions from the subclass handler are printed and dropped here, so they do not
        // propagate into EventBus.
        try {
            mEventBusDispose(eventBusHelper.getSign(), eventBusHelper.getBundle());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs before unbind, so bound views are still set inside dataLiberation.
        dataLiberation();
        unbinder.unbind();
        if (isNeedEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Resets to the first page before asking the subclass to reload.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            setPage(1);
            mOnRefreshListener();
        }
    };

    /**
     * Receives the outcome of requestPermissions: granted when every asked permission is held,
     * denied otherwise.
     */
    public interface RequestPermissionCallBack {
        void granted();

        void denied();
    }

    //region 必实现方法

    /**
     * 获取布局id资源
     */
    protected abstract int getContentViewId();

    /**
     * Asked in both onCreate and onDestroy, so it must give the same answer both times or
     * registering and unregistering fall out of step.
     */
    protected abstract boolean isNeedEventBus();

    /**
     * 获取下拉刷新控件
     */
    protected abstract SwipeRefreshLayout getSwipeRefreshLayout();

    protected abstract void initVariables(@Nullable Bundle savedInstanceState);

    protected abstract void initViews();

    protected abstract void initListener();

    protected abstract void initData();

    protected abstract void dataLiberation();

    protected abstract void mOnActivityResult(int requestCode, int resultCode, Intent data);

    protected abstract void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    protected abstract void mEventBusDispose(String sign, Bundle bundle);

    protected abstract void mOnRefreshListener();

    protected abstract void mOnSuccess(Object successBean, String successSign);

    protected abstract void mOnFail(Object errorBean, String errorSign);

    //endregion
}
