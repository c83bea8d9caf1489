/*
 * Builds the enterprise message screen: a ViewPager with two pages (system notices and order
 * messages) tied to a TabLayout. initVariables builds the page fragments and their titles in
 * matching order, hands both to the adapter and links the tabs to the pager. initViews sets the
 * title, hides the back button and adjusts the tab indicator once the tab view has been laid out.
 * The network, refresh and event bus hooks are empty, so the screen's content comes only from its
 * two child fragments.
 */
package com.bravivik.worksend.Enterprise.fragment;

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

import com.bravivik.worksend.Base.LoadAdapterFragment;
import com.bravivik.worksend.Personal.adapter.MessagePersonalAdapter;
import com.bravivik.worksend.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于企业端消息
 */
public class MessageEnterpriseFragment extends LoadAdapterFragment implements View.OnClickListener {

    @BindView(R.id.tab_message_enterprise)
    TabLayout tabMessage;
    @BindView(R.id.vp_message_enterprise)
    ViewPager viewPager;
    //标题
    @BindView(R.id.tv_title_name)
    TextView tvTitle;
    //返回键
    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;

    //存放fragment,用于切换
    private ArrayList<Fragment> fragments;

    @Override
    protected int getViewResourcesId() {
        return R.layout.fragment_message_enterprise;
    }

    /**
     * Uses the bound pager and tab views, so it can only run after view binding has filled those
     * fields.
     */
    @Override
    protected void initVariables(Bundle bundle) {
        //初始化viewpager用的相关东西

        //viewpager第几个
        viewPager.setCurrentItem(0);
        //预加载页面
        viewPager.setOffscreenPageLimit(2);

        // Holds the page fragments; the index in this list is the page index in the pager.
        fragments = new ArrayList<>();
        SystemNoticeFragment systemNoticeFragment = SystemNoticeFragment.newInstance("系统通知");
        OrderFragment orderFragment = OrderFragment.newInstance("订单消息");

        // Adding order sets page order: index 0 is system notices and index 1 is order messages.
        fragments.add(systemNoticeFragment);
        fragments.add(orderFragment);

        // Titles must line up index for index with the fragments list, so page 1 gets the title
        // "订单消息" to match orderFragment.
        List<String> mTitleList = new ArrayList<>();
        mTitleList.add("系统通知");
        mTitleList.add("订单消息");

        // The adapter gets this fragment's child manager, so the pages live and go with this
        // fragment's view.
        viewPager.setAdapter(new MessagePersonalAdapter(getChildFragmentManager(), fragments, mTitleList));
        //将界面绑定到tablayout
        tabMessage.setupWithViewPager(viewPager);
        //监听界面切换，
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // All three pager callbacks are empty, so page changes cause no extra work here.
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
        //第几个界面
        viewPager.setCurrentItem(0);
    }

    @Override
    protected void mOnSuccess(Object response, String url) {

    }

    @Override
    protected void mOnFail(Object error, String url) {

    }

    @Override
    protected void initViews() {
        tvTitle.setText("消息");
        ibnGoBack.setVisibility(View.GONE);
        // post queues the indicator change on the UI thread so it runs after the tab layout has
        // had a chance to measure its tabs.
        tabMessage.post(new Runnable() {
            @Override
            public void run() {
                // The two values 10 and 10 are passed to commonUtil.setIndicator as they stand.
                commonUtil.setIndicator(tabMessage, 10, 10);
            }
        });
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

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected int getColumnNumber() {
        return 0;
    }

    @Override
    protected boolean isDisableLoadMore() {
        return false;
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    protected void mEventBusDispose(String str, Bundle bundle) {

    }

    /**
     * Only the go-back id is handled: it finishes the host activity, and any other id falls
     * through the switch and does nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            //后退 点击后推出
            case R.id.ibn_go_back:
                getActivity().finish();
                break;
        }
    }
}
