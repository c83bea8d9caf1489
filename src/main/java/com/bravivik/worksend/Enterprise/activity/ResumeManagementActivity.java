/*
 * Shows two tabs of interview lists, with a TabLayout kept in step with a ViewPager that holds two
 * fragments. Each fragment gets the same string that labels its tab. initVariables builds the
 * pages and the adapter. initViews then sets the header title and, once the tab strip has been
 * posted, adjusts its indicator. mOnSuccess turns the two interview-status responses into EventBus
 * messages ("ResumeManagementYes" or "ResumeManagementNo") for other components, or shows the
 * server's desc text on failure.
 */
package com.bravivik.worksend.Enterprise.activity;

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
import com.bravivik.worksend.Enterprise.fragment.ResumeNInterViewFragment;
import com.bravivik.worksend.Enterprise.fragment.ResumeYInterViewFragment;
import com.bravivik.worksend.Helper.EventBusHelper;
import com.bravivik.worksend.Personal.adapter.MessagePersonalAdapter;
import com.bravivik.worksend.R;
import com.bravivik.worksend.Utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 简历管理
 */
public class ResumeManagementActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.in_view_tab_enterprise)
    TabLayout viewTab;
    @BindView(R.id.in_view_viewpager_enterprise)
    ViewPager viewPager;
    @BindView(R.id.tv_title_name)
    TextView tvTitle;
    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    /**
     * Page list handed to the adapter: index 0 is the not-interviewed fragment and index 1 the
     * history fragment, matching the order of titleStrs.
     */
    private ArrayList<Fragment> fragments;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_resume_management;
    }

    @Override
    protected void initVariables(Bundle intentExtras) {
        viewPager.setCurrentItem(0);
        // With only two pages, a limit of 2 keeps both pages alive while the user swipes between
        // them instead of recreating one each time.
        viewPager.setOffscreenPageLimit(2);
        fragments = new ArrayList<>();
        ResumeNInterViewFragment NinterviewFragment = ResumeNInterViewFragment.newInstance("未面试");
        ResumeYInterViewFragment YinterviewFragment = ResumeYInterViewFragment.newInstance("历史足迹");
        fragments.add(NinterviewFragment);
        fragments.add(YinterviewFragment);
        // Titles must be added in the same order as fragments, because the adapter pairs them by
        // position and the tabs take their labels from it.
        List<String> titleStrs = new ArrayList<>();
        titleStrs.add("未面试");
        titleStrs.add("历史足迹");
        viewPager.setAdapter(new MessagePersonalAdapter(getSupportFragmentManager(), fragments, titleStrs));
        // Called after setAdapter, so the tabs are built from the adapter's titles straight away.
        viewTab.setupWithViewPager(viewPager);
        // All three callbacks are empty, so changing page causes no extra work here.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Runs after the adapter is attached, so the screen opens on the not-interviewed tab (page
        // 0).
        viewPager.setCurrentItem(0);
    }

    @Override
    protected void initViews() {
        tvTitle.setText("面试管理");
        // Posted to the tab layout's queue so the indicator is adjusted after the current layout
        // work, not during initViews itself.
        viewTab.post(new Runnable() {
            @Override
            public void run() {
                commonUtil.setIndicator(viewTab, 10, 10);
            }
        });
    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isNeedEventBus() {
        // This screen posts events in mOnSuccess but does not ask the base class to register it as
        // a subscriber.
        return false;
    }

    @Override
    protected void mEventBusDispose(String info, Bundle bundle) {

    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        // Null tells the base class there is no pull-to-refresh layout on this screen.
        return null;
    }

    @Override
    protected void mOnRefreshListener() {

    }

    @Override
    protected void mOnFail(Object result, String url) {

    }

    @Override
    protected void mOnSuccess(Object result, String url) {
        // Each URL is checked on its own; a response whose url matches neither branch is ignored.
        if ("api/trialPost/inInterview.do".equals(url)) {
            try {
                JSONObject object = new JSONObject(String.valueOf(result));
                // Only the string "200" counts as success; any other code shows the response's
                // desc field as a toast and posts nothing.
                if (object.opt("code").equals("200")) {
                    // The bundle is null, so receivers tell the two outcomes apart by the info
                    // string alone.
                    EventBus.getDefault().post(EventBusHelper.getInstance("ResumeManagementYes",null));
                } else {
                    ToastUtil.showToast(object.opt("desc"));
                }
            } catch (JSONException e) {
                // A body that is not valid JSON is only logged; no toast is shown and no event is
                // posted.
                e.printStackTrace();
            }
        }
        if ("api/trialPost/notInInterview.do".equals(url)) {
            try {
                JSONObject object = new JSONObject(String.valueOf(result));
                if (object.opt("code").equals("200")) {
                    EventBus.getDefault().post(EventBusHelper.getInstance("ResumeManagementNo",null));
                } else {
                    ToastUtil.showToast(object.opt("desc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void initListener() {
        ibnGoBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered in initListener, so every other id falls to the empty
        // default.
        switch (v.getId()){
            case R.id.ibn_go_back:
                finish();
                break;
            default:
        }
    }
}
