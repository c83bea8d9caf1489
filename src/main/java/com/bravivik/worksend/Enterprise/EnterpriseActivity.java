/*
 * Hosts the enterprise home screen: a ViewPager of four tab fragments tied to an
 * AlphaTabsIndicator, plus event-bus handling and a double-back-to-exit guard. initVariables fills
 * storeFragmentMap and initViews finds the pager. initData then builds LaunchAdapter over that
 * same map, so it needs both earlier steps to have run. The adapter reads fragments straight from
 * the map, so the page count is whatever the map holds when the pager asks. The load, refresh and
 * result hooks required by the base class do nothing here.
 */
package com.bravivik.worksend.Enterprise;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;

import com.bravivik.worksend.Base.LoadAdapterActivity;
import com.bravivik.worksend.Enterprise.fragment.HomePageEnterpriseFragment;
import com.bravivik.worksend.Enterprise.fragment.MessageEnterpriseFragment;
import com.bravivik.worksend.Enterprise.fragment.MineEnterpriseFragment;
import com.bravivik.worksend.Helper.ConnectionHelper;
import com.bravivik.worksend.Personal.fragment.InformationPersonalFragment;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.SharedPreferenceUtil;
import com.bravivik.worksend.Utils.ToastUtil;
import com.bravivik.worksend.View.AlphaTabsIndicator;

import java.util.Date;
import java.util.HashMap;

/**
 * Holds the four tabs. Each instance keeps its own fragments: a fragment belongs to one activity's
 * FragmentManager, so a second shell (a new login) must not reuse the first one's.
 */
public class EnterpriseActivity extends LoadAdapterActivity {
    /**
     * Keyed by tab position 0 to 3. createFragment fills it, and LaunchAdapter keeps a reference
     * to this same map instance.
     */
    private final HashMap<Integer, Fragment> storeFragmentMap = new HashMap<>();
    /**
     * Used twice. It is the pager's offscreen page limit, and the loop bound in initVariables,
     * where ADVANCE_AMOUNT + 1 gives 4 fragments.
     */
    private static final int ADVANCE_AMOUNT = 3;
    private ViewPager vpLaunch;
    //用于记录首次点击back键的时间
    private long preTime;
    /**
     * Window for the second back press, in milliseconds.
     */
    private static final long TWO_SECOND=2000;
    private AlphaTabsIndicator atiLaunch;
    @Override
    protected void dataLiberation() {

    }

    @Override
    protected void mOnLoadMessageListener() {

    }

    @Override
    protected boolean isDisableLoadMore() {
        return false;
    }

    @Override
    protected void mOnSuccess( Object response, String url) {

    }

    @Override
    protected void mOnFail( Object response, String url) {

    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    protected void mOnRefreshListener() {

    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // Runs for positions 0, 1, 2 and 3, so all four fragments exist before initData hands the
        // map to the adapter. The map's size, 4, becomes the page count.
        for (int i = 0; i < ADVANCE_AMOUNT + 1; i++)
            createFragment(i);
        ConnectionHelper.getInstance().registerReceiver();
    }

    @Override
    protected void initViews() {
        atiLaunch = findViewById(R.id.ati_launch);
        vpLaunch = findViewById(R.id.vp_launch);
        // With 4 pages and a limit of 3, every page stays within range of whichever page is
        // current, so switching tabs does not recreate fragment views.
        vpLaunch.setOffscreenPageLimit(ADVANCE_AMOUNT);


    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        LaunchAdapter adapter = new LaunchAdapter(getSupportFragmentManager(), storeFragmentMap);
        vpLaunch.setAdapter(adapter);
        atiLaunch.setViewPager(vpLaunch);
        vpLaunch.addOnPageChangeListener(onPageChangeListener);
        // Resets three preference flags to "0" each time the pager is set up.
        SharedPreferenceUtil.putString("enterYaoqing","0");
        SharedPreferenceUtil.putString("enterPaidan","0");
        SharedPreferenceUtil.putString("enterToudi","0");
    }
    @Override
    protected boolean isNeedEventBus() {
        return true;
    }
    @Override
    protected void mEventBusDispose(String action, Bundle bundle) {
        if ("login".equals(action)){
            // After a login event the pager returns to the first tab without the scroll animation.
            vpLaunch.setCurrentItem(0,false);
        }
        if ("logOutE".endsWith(action)){
            finish();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_enterprise;
    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected int getColumnNumber() {
        return 0;
    }

    /**
     * Returns the cached fragment for a position, building it on the first call. Only positions 0
     * to 3 have a case, so callers keep to that range; any other position would store null under
     * its key and enlarge the map.
     */
    private Fragment createFragment(int position) {
        Fragment fragment = storeFragmentMap.get(position);
        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new HomePageEnterpriseFragment();
                    break;
                case 1:
                    fragment = new MessageEnterpriseFragment();
                    break;
                case 2:
                    fragment = new MineEnterpriseFragment();
                    break;
                case 3:
                    fragment = new InformationPersonalFragment();
                    break;
            }
            storeFragmentMap.put(position, fragment);
        }
        return fragment;
    }
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        //判断是否是back键
        if(keyCode == KeyEvent.KEYCODE_BACK){
            //获取当前毫秒数
            long time = new Date().getTime();
            // preTime starts at 0, so the first press always passes this test. Example: presses at
            // t and t+1500 ms give a gap of 1500, which is not above 2000, so the second press
            // falls through to the default back handling. A gap of 2500 shows the toast again.
            if(time - preTime > TWO_SECOND){
                ToastUtil.showToast("再按一次返回键退出应用");
                //记录点击时间
                preTime = time;

                //屏蔽掉
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }







    /**
     * Pager adapter over the activity's fragment map. FragmentPagerAdapter calls getItem only for
     * a position whose fragment is not already held by the FragmentManager.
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
            // Follows the shared map, so the count is 4 once initVariables has run.
            return mStoreFragmentMap.size();
        }
    }
}
