package com.bravivik.worksend.Personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;

import com.bravivik.worksend.Base.BaseActivity;
import com.bravivik.worksend.Helper.ConnectionHelper;
import com.bravivik.worksend.Personal.fragment.HomePagePersonalFragment;
import com.bravivik.worksend.Personal.fragment.InformationPersonalFragment;
import com.bravivik.worksend.Personal.fragment.MessagePersonalFragment;
import com.bravivik.worksend.Personal.fragment.MinePersonalFragment;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.ToastUtil;
import com.bravivik.worksend.View.AlphaTabsIndicator;

import java.util.Date;
import java.util.HashMap;

/**
 * 个人端主页：四个 tab（首页、消息、我的、文章），与企业端 EnterpriseActivity 同一结构。
 * 收到 "logOutP"（设置页退出登录、登录过期）时关闭。
 */
public class PersonalActivity extends BaseActivity {
    /**
     * The map belongs to this instance, so a new PersonalActivity (for example after logging out
     * and in again) builds new fragments.
     */
    private final HashMap<Integer, Fragment> storeFragmentMap = new HashMap<>();
    /**
     * Four pages (positions 0 to 3): an offscreen limit of 3 keeps every page alive.
     */
    private static final int ADVANCE_AMOUNT = 3;
    private ViewPager vpLaunch;
    private AlphaTabsIndicator atiLaunch;
    //用于记录首次点击back键的时间
    private long preTime;
    private static final long TWO_SECOND = 2000;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_personal;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // The map must be full before initData sets the adapter, which counts its pages.
        for (int i = 0; i < ADVANCE_AMOUNT + 1; i++)
            createFragment(i);
        ConnectionHelper.getInstance().registerReceiver();
    }

    @Override
    protected void initViews() {
        atiLaunch = findViewById(R.id.ati_launch);
        vpLaunch = findViewById(R.id.vp_launch);
        vpLaunch.setOffscreenPageLimit(ADVANCE_AMOUNT);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        vpLaunch.setAdapter(new LaunchAdapter(getSupportFragmentManager(), storeFragmentMap));
        atiLaunch.setViewPager(vpLaunch);
    }

    @Override
    protected void dataLiberation() {
        ConnectionHelper.getInstance().unRegisterReceiver();
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void mEventBusDispose(String action, Bundle bundle) {
        // After login, jump back to the first tab without the smooth-scroll animation.
        if ("login".equals(action)) {
            vpLaunch.setCurrentItem(0, false);
        }
        if ("logOutP".equals(action)) {
            finish();
        }
    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void mOnSuccess(Object response, String url) {

    }

    @Override
    protected void mOnFail(Object response, String url) {

    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    protected void mOnRefreshListener() {

    }

    /**
     * Returns the fragment for a tab, creating it on first use; the order matches the tabs of
     * activity_personal.
     */
    private Fragment createFragment(int position) {
        Fragment fragment = storeFragmentMap.get(position);
        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new HomePagePersonalFragment();
                    break;
                case 1:
                    fragment = new MessagePersonalFragment();
                    break;
                case 2:
                    fragment = new MinePersonalFragment();
                    break;
                case 3:
                    fragment = new InformationPersonalFragment();
                    break;
            }
            storeFragmentMap.put(position, fragment);
        }
        return fragment;
    }

    /**
     * Back must be pressed twice within TWO_SECOND to leave; the first press shows the hint and
     * is consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //判断是否是back键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long time = new Date().getTime();
            if (time - preTime > TWO_SECOND) {
                ToastUtil.showToast("再按一次返回键退出应用");
                preTime = time;
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Serves the fragments of the map; FragmentPagerAdapter asks only for pages the
     * FragmentManager does not already hold.
     */
    private class LaunchAdapter extends FragmentPagerAdapter {
        private HashMap<Integer, Fragment> mStoreFragmentMap;

        private LaunchAdapter(FragmentManager fragmentManager, HashMap<Integer, Fragment> storeFragmentMap) {
            super(fragmentManager);
            mStoreFragmentMap = storeFragmentMap;
        }

        @Override
        public Fragment getItem(int position) {
            return mStoreFragmentMap.get(position);
        }

        @Override
        public int getCount() {
            return mStoreFragmentMap.size();
        }
    }
}
