/*
 * Shows a message screen: a tab strip over a ViewPager with four child fragments, one per
 * notification category. initViews builds the fragments and a list of titles in the same order. It
 * passes both to MessagePersonalAdapter through the child fragment manager and then links the tabs
 * to the pager. initData later adjusts the tab indicator after layout. No network request, refresh
 * or load-more is used, so most lifecycle callbacks are empty.
 */
package com.bravivik.worksend.Personal.fragment;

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

public class MessagePersonalFragment extends LoadAdapterFragment implements View.OnClickListener {
    @BindView(R.id.info_tab_personal)
    TabLayout perTab;
    @BindView(R.id.info_viewpager_personal)
    ViewPager perViewpager;
    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitle;
    /**
     * Child pages in tab order. Index i here must match index i of the title list built in
     * initViews, or tabs and pages will disagree.
     */
    private ArrayList<Fragment> fragmentList;

    @Override
    protected int getViewResourcesId() {
        return R.layout.fragment_message_personal;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
    }

    @Override
    protected void initViews() {
        ibnGoBack.setVisibility(View.GONE);
        tvTitle.setText("消息");
        perViewpager.setCurrentItem(0);
        //初始化viewpager
        perViewpager.setOffscreenPageLimit(4);
        fragmentList = new ArrayList<>();
        // Each child receives its tab title as an argument. These four strings repeat the ones
        // added to the title list below, so renaming a tab means changing both places.
        ISystemMessageFragment i1 = ISystemMessageFragment.newInstance("系统通知");
        ISendSingleMessageFragment i2 = ISendSingleMessageFragment.newInstance("派单通知");
        IInterviewMessageFragment i3 = IInterviewMessageFragment.newInstance("面试邀请");
        IGetAccountMessageFragment i4 = IGetAccountMessageFragment.newInstance("面试通知");
        fragmentList.add(i1);
        fragmentList.add(i2);
        fragmentList.add(i3);
        fragmentList.add(i4);
        //初始化tab
        List<String> title = new ArrayList<>();
        title.add("系统通知");
        title.add("派单通知");
        title.add("面试邀请");
        title.add("面试通知");

        // The child fragment manager is used because these pages are nested inside this fragment
        // rather than the activity.
        perViewpager.setAdapter(new MessagePersonalAdapter(getChildFragmentManager(),fragmentList,title));
        //关联
        perTab.setupWithViewPager(perViewpager);

        // All three callbacks are empty, so page changes do no extra work beyond what the tab link
        // already does.
        perViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        // Selects the first page again now that the adapter is attached. The earlier call ran
        // while the pager had no adapter.
        perViewpager.setCurrentItem(0);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void initData() {
        //调整tab指示器宽度
        perTab.post(new Runnable() {
            @Override
            public void run() {
                // This is queued with post, so it runs on the UI thread after the tab layout has
                // been laid out. The two 10 values are passed to commonUtil.setIndicator as given.
                commonUtil.setIndicator(perTab, 10, 10);
            }
        });
    }

    @Override
    protected void mEventBusDispose(String type, Bundle bundle) {

    }

    @Override
    protected void mOnSuccess(Object o, String url) {

    }

    @Override
    protected void mOnFail(Object o, String url) {

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void mOnRefreshListener() {

    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected void mOnLoadMessageListener() {

    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    protected int getColumnNumber() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        // Only the back-button id is handled, and it closes the hosting activity. Other ids fall
        // through and do nothing.
        switch (v.getId()) {
            case R.id.ibn_go_back:
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isDisableLoadMore() {
        return true;
    }
}
