/*
 * Shows interview management as two tabs, backed by an NInterViewFragment and a
 * YInterViewFragment, in a ViewPager linked to a TabLayout. initViews builds both fragments and
 * their titles in the same order and gives them to MessagePersonalAdapter; initData then adjusts
 * the tab indicator once the tabs are laid out. The back button is the only click that is handled,
 * and it finishes the activity; the network callbacks are left empty.
 */
package com.bravivik.worksend.Personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.BaseActivity;
import com.bravivik.worksend.Personal.adapter.MessagePersonalAdapter;
import com.bravivik.worksend.Personal.fragment.NInterViewFragment;
import com.bravivik.worksend.Personal.fragment.YInterViewFragment;
import com.bravivik.worksend.R;

import java.util.ArrayList;
import java.util.List;

public class InterViewMessagePActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitle;
    @BindView(R.id.in_view_tab_personal)
    TabLayout inViewTab;
    @BindView(R.id.in_view_viewpager_personal)
    ViewPager inViewVp;


    /**
     * Pages in display order, matching the order of the titles list.
     */
    private ArrayList<Fragment> fragmentList;

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void mEventBusDispose(String mEventType, Bundle mData) {

    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {
        tvTitle.setText("面试管理");

        //设置ViewPager样式
        inViewVp.setCurrentItem(0);
        // A limit of 2 keeps pages up to two positions away alive, which covers both tabs, so
        // neither fragment is destroyed when switching tabs.
        inViewVp.setOffscreenPageLimit(2);

        fragmentList = new ArrayList<>();
        // Each fragment receives the same string that labels its tab.
        NInterViewFragment nInterFragment = NInterViewFragment.newInstance("未面试");
        YInterViewFragment yInterFragment = YInterViewFragment.newInstance("历史足迹");
        fragmentList.add(nInterFragment);
        fragmentList.add(yInterFragment);

        List<String> titles = new ArrayList<>();
        titles.add("未面试");
        titles.add("历史足迹");

        // The fragment list and the title list are passed together and are built in the same
        // order.
        inViewVp.setAdapter(new MessagePersonalAdapter(getSupportFragmentManager(), fragmentList, titles));
        // This is called after setAdapter, so the tabs are created from the adapter's pages.
        inViewTab.setupWithViewPager(inViewVp);

        inViewVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Selects the first page again now that an adapter exists; the earlier call ran before any
        // adapter was set.
        inViewVp.setCurrentItem(0);

    }

    @Override
    protected void initListener() {

        // Only the back button is wired; onClick handles no other id.
        ibnGoBack.setOnClickListener(this);
    }

    @Override
    protected void initData() {

        //修改tab长度
        inViewTab.post(new Runnable() {
            @Override
            public void run() {

                // Runs through post so that it executes after the TabLayout has been laid out; the
                // values 10 and 10 are passed to commonUtil.setIndicator as they stand.
                commonUtil.setIndicator(inViewTab, 10, 10);

            }
        });
    }

    @Override
    protected void mOnFail(Object response, String url) {

    }

    @Override
    protected void mOnRefreshListener() {

    }

    @Override
    protected void mOnSuccess(Object response, String url) {

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_inter_view_message_p;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibn_go_back:
                finish();
                break;
        }
    }
}
