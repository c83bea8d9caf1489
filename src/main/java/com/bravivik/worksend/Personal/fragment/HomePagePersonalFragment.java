/*
 * Drives the job seeker's home page: a list of positions under two headers, an image banner and a
 * body with shortcut links and four sorting tabs. initVariables sends the banner request and the
 * first list request. Replies come back through mOnSuccess, which tells them apart by url, fills
 * the banner and adds list rows. The tabs, pull to refresh, load more and a city picked through
 * the event bus all request the list again, using the tab number held in flag and the city label
 * text in tvCity. The shortcuts, the banner and the list rows start other activities.
 */
package com.bravivik.worksend.Personal.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.LoadAdapterFragment;
import com.bravivik.worksend.Http.inter.impl.HomeRelatedModelPImpl;
import com.bravivik.worksend.Personal.activity.ArticleShowActivity;
import com.bravivik.worksend.Personal.activity.CheckCompanyPersonalActivity;
import com.bravivik.worksend.Personal.activity.CheckWorkPersonalActivity;
import com.bravivik.worksend.Personal.activity.CityPickerActivity;
import com.bravivik.worksend.Personal.activity.FullPartTimePersonalActivity;
import com.bravivik.worksend.Personal.activity.PositionDetailsPActivity;
import com.bravivik.worksend.Personal.activity.SelectPositionPActivity;
import com.bravivik.worksend.Personal.adapter.HomePagePersonalAdapter;
import com.bravivik.worksend.Personal.bean.HomeListBean;
import com.bravivik.worksend.Personal.bean.ShufflingBean;
import com.bravivik.worksend.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own click listener for the shortcuts, tabs, search and city views, and uses
 * the base class for list paging and refresh.
 */
public class HomePagePersonalFragment extends LoadAdapterFragment implements View.OnClickListener {


    @BindView(R.id.home_rv_personal)
    RecyclerView rvHome;
    @BindView(R.id.home_refresh_personal)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.home_search_rl)
    RelativeLayout homeSearch;
    @BindView(R.id.home_position_rl_personal)
    RelativeLayout rlCity;
    @BindView(R.id.home_position_tv_personal)
    TextView tvCity;
    @BindView(R.id.home_search_tv_personal)
    TextView tvSearch;
    /**
     * checkPosition, fullTime, partTime and salary live in the body header and are found in
     * initVariables, not bound, because that layout is inflated apart from the fragment's own
     * view.
     */
    private LinearLayout checkPosition;
    private LinearLayout fullTime;
    private LinearLayout partTime;
    private LinearLayout salary;
    private Banner mBanner;
    /**
     * bannerImageUrls is built in mOnSuccess in the same order as mBannerBean, so a banner
     * position also indexes mBannerBean.
     */
    private List<String> bannerImageUrls;
    private List<String> bannerTitleData;
    TextView tvRecommended;
    TextView tvLatest;
    TextView tvSalary;
    TextView tvInterView;
    /**
     * The selected tab, 1 to 4, which is sent as the list request's type. It is 0 until a tab is
     * tapped, and the refresh and load-more paths treat 0 like tab 1.
     */
    private int flag = 0;
    private List<ShufflingBean.InfoBean> mBannerBean;
    /**
     * The rows behind list taps. After a successful list reply it is the adapter's own data list.
     */
    private List<HomeListBean.InfoBean> info;
    private String dis_city_code;
    private int mHeight;

    /**
     * Created in initVariables. Every request below goes through it and passes this fragment
     * along.
     */
    private HomeRelatedModelPImpl homeRelatedModelP;


    @Override
    protected void initVariables(Bundle savedInstanceState) {
        homeRelatedModelP = new HomeRelatedModelPImpl();
        homeRelatedModelP.reqShuffling(this);
        // The first list asks for page 1 of type 1 with a fixed city string, the same page and
        // type that tab 1 sends, before any city has been picked.
        homeRelatedModelP.reqHomeList(this, "1", "1","北京市");
        baseQuickAdapter = new HomePagePersonalAdapter(getActivity());
        // The banner header and the body header with shortcuts and tabs are inflated here, so
        // their child views can be found before initListener attaches listeners to them.
        View headerView = commonUtil.inflate(context, R.layout.layout_home_header);
        mBanner = headerView.findViewById(R.id.home_page_banner);
        View bodyView = commonUtil.inflate(context, R.layout.layout_home_body);
        tvRecommended = bodyView.findViewById(R.id.home_page_recommended_tv);
        tvLatest = bodyView.findViewById(R.id.home_page_latest_tv);
        tvSalary = bodyView.findViewById(R.id.home_page_salary_tv);
        tvInterView = bodyView.findViewById(R.id.home_page_interview_tv);

        checkPosition = bodyView.findViewById(R.id.home_check_position_ll_personal);
        fullTime = bodyView.findViewById(R.id.home_full_time_ll_personal);
        partTime = bodyView.findViewById(R.id.home_pare_time_ll_personal);
        salary = bodyView.findViewById(R.id.home_salary_ll_personal);
        // The banner layout is added as a header before the body layout.
        baseQuickAdapter.addHeaderView(headerView, 1);
        baseQuickAdapter.addHeaderView(bodyView, 2);
    }


    /**
     * All three callbacks are empty. The listener is attached in initListener, but page changes
     * trigger nothing.
     */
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
    private OnBannerListener onBannerListener = new OnBannerListener() {
        @Override
        public void OnBannerClick(int position) {
            // position follows mBannerBean's order. An item whose url is empty opens nothing. Any
            // other item opens ArticleShowActivity with that url and a flag naming the home page
            // as its caller.
            if (!mBannerBean.get(position).getTUrl().equals("")) {
                Intent i = new Intent(getActivity(), ArticleShowActivity.class);
                i.putExtra("flag", "HomePageEnter");
                i.putExtra("url", mBannerBean.get(position).getTUrl());
                startActivity(i);
            }

        }
    };

    //点击事件
    @Override
    public void onClick(View v) {
        // Views without a case do nothing.
        switch (v.getId()) {
            // The search text has its own listener and would swallow the tap, so it opens search
            // like the box around it.
            case R.id.home_search_tv_personal:
            case R.id.home_search_rl:
                startActivity(new Intent(getActivity(), SelectPositionPActivity.class));
                break;
            case R.id.home_check_position_ll_personal:
                startActivity(new Intent(getActivity(), CheckWorkPersonalActivity.class));
                break;
            case R.id.home_full_time_ll_personal:
                // Full-time and part-time open the same activity and differ only in the fixed
                // label put in the "id" extra.
                Intent fullTimeIntent = new Intent(getActivity(), FullPartTimePersonalActivity.class);
                fullTimeIntent.putExtra("id", "全职");
                startActivity(fullTimeIntent);
                break;
            case R.id.home_pare_time_ll_personal:
                Intent intent = new Intent(getActivity(), FullPartTimePersonalActivity.class);
                intent.putExtra("id", "兼职");
                startActivity(intent);
                break;
            case R.id.home_salary_ll_personal:
                startActivity(new Intent(getActivity(), CheckCompanyPersonalActivity.class));
                break;
            // Likewise the city label opens the picker like the area around it.
            case R.id.home_position_tv_personal:
            case R.id.home_position_rl_personal:
                Intent intentCity = new Intent(getActivity(), CityPickerActivity.class);
                intentCity.putExtra("flag", "HomePersonalCity");
                startActivity(intentCity);
                break;
            case R.id.home_page_recommended_tv:
                // Each tab stores its number in flag before selectTab, so later refreshes and
                // load-more requests keep asking for that tab's type.
                flag = 1;
                selectTab(flag);
                break;
            case R.id.home_page_latest_tv:
                flag = 2;
                selectTab(flag);
                break;
            case R.id.home_page_salary_tv:
                flag = 3;
                selectTab(flag);
                break;
            case R.id.home_page_interview_tv:
                flag = 4;
                selectTab(flag);
                break;
        }
    }

    /**
     * 选择头布局
     *
     * @param flag
     */
    private void selectTab(int flag) {
        // A tab restarts the list at page 1, so its reply replaces the rows.
        setPage(1);
        // Each branch enlarges the chosen tab to 16 and colours it blue_green, sets the other
        // three to 14 and black, then requests page 1 with the tab number as the type. For
        // example, flag 3 makes tvSalary large and sends type "3" with the current city label.
        if (flag == 1) {
            tvSalary.setTextSize(14);
            tvInterView.setTextSize(14);
            tvRecommended.setTextSize(16);
            tvLatest.setTextSize(14);
            tvRecommended.setTextColor(getResources().getColor(R.color.blue_green));
            tvSalary.setTextColor(getResources().getColor(R.color.black));
            tvInterView.setTextColor(getResources().getColor(R.color.black));
            tvLatest.setTextColor(getResources().getColor(R.color.black));
            homeRelatedModelP.reqHomeList(this, "1", "1", tvCity.getText().toString());
        } else if (flag == 2) {
            tvSalary.setTextSize(14);
            tvInterView.setTextSize(14);
            tvRecommended.setTextSize(14);
            tvLatest.setTextSize(16);
            tvLatest.setTextColor(getResources().getColor(R.color.blue_green));
            tvRecommended.setTextColor(getResources().getColor(R.color.black));
            tvInterView.setTextColor(getResources().getColor(R.color.black));
            tvSalary.setTextColor(getResources().getColor(R.color.black));
            homeRelatedModelP.reqHomeList(this, "1", "2",  tvCity.getText().toString());
        } else if (flag == 3) {
            tvSalary.setTextSize(16);
            tvSalary.setTextColor(getResources().getColor(R.color.blue_green));
            tvInterView.setTextSize(14);
            tvRecommended.setTextSize(14);
            tvLatest.setTextSize(14);
            tvInterView.setTextColor(getResources().getColor(R.color.black));
            tvRecommended.setTextColor(getResources().getColor(R.color.black));
            tvLatest.setTextColor(getResources().getColor(R.color.black));
            homeRelatedModelP.reqHomeList(this, "1", "3",  tvCity.getText().toString());
        } else if (flag == 4) {
            tvSalary.setTextSize(14);
            tvInterView.setTextSize(16);
            tvInterView.setTextColor(getResources().getColor(R.color.blue_green));
            tvRecommended.setTextSize(14);
            tvLatest.setTextSize(14);
            tvLatest.setTextColor(getResources().getColor(R.color.black));
            tvRecommended.setTextColor(getResources().getColor(R.color.black));
            tvSalary.setTextColor(getResources().getColor(R.color.black));
            homeRelatedModelP.reqHomeList(this, "1", "4",  tvCity.getText().toString());

        }
    }

    @Override
    protected int getViewResourcesId() {
        // The layout for this fragment. It must hold the six ids bound by @BindView.
        return R.layout.fragment_home_page_personal;
    }

    @Override
    protected boolean isNeedEventBus() {
        // Returns true. mEventBusDispose below receives the city picker's result.
        return true;
    }

    @Override
    protected void initViews() {
        // Hands the bound list to the base class field. initData passes recyclerView to
        // disableLoadMoreIfNotFullPage, so that call needs this field set first.
        recyclerView = rvHome;
    }

    @Override
    protected void initListener() {
        // Every view here uses this fragment as its listener, so onClick needs a case for each id
        // or the tap is ignored.
        tvCity.setOnClickListener(this);
        rlCity.setOnClickListener(this);
        homeSearch.setOnClickListener(this);
        checkPosition.setOnClickListener(this);
        fullTime.setOnClickListener(this);
        partTime.setOnClickListener(this);
        salary.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        tvRecommended.setOnClickListener(this);
        tvLatest.setOnClickListener(this);
        tvSalary.setOnClickListener(this);
        tvInterView.setOnClickListener(this);
        mBanner.setOnBannerListener(onBannerListener);
        mBanner.setOnPageChangeListener(onPageChangeListener);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent i = new Intent(getActivity(), PositionDetailsPActivity.class);
                // position indexes info, which is the adapter's data list after the first
                // successful list reply.
                i.putExtra("id", info.get(position).getId());
                startActivity(i);
            }
        });
    }

    @Override
    protected void initData() {
        // Turns on upward fetch and load more. disableLoadMoreIfNotFullPage then switches load
        // more off again when the rows do not fill the list's height.
        baseQuickAdapter.setUpFetchEnable(true);
        baseQuickAdapter.setEnableLoadMore(true);
        baseQuickAdapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    @Override
    protected void mEventBusDispose(String tag, Bundle bundle) {
        // Only the city picker tag is handled: the list reloads page 1 for the new city.
        if ("HomePersonalCity".equals(tag)) {
            // The picker's bundle carries the city name and code. The name shown in tvCity is what
            // every later list request sends.
            tvCity.setText(bundle.getString("dis_city_name"));
            dis_city_code = bundle.getString("dis_city_code");
            setPage(1);
            // Reloads through the refresh path, so the current tab in flag is kept.
            mOnRefreshListener();
        }
    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void mOnRefreshListener() {
        // Refresh always asks for page 1 with flag as the type. flag 0, or any value outside 1 to
        // 4, falls back to type 1.
        if (flag == 1) {
            homeRelatedModelP.reqHomeList(this, "1", "1",  tvCity.getText().toString());
        } else if (flag == 2) {
            homeRelatedModelP.reqHomeList(this, "1", "2",  tvCity.getText().toString());
        } else if (flag == 3) {
            homeRelatedModelP.reqHomeList(this, "1", "3",  tvCity.getText().toString());
        } else if (flag == 4) {
            homeRelatedModelP.reqHomeList(this, "1", "4",  tvCity.getText().toString());
        } else {
            homeRelatedModelP.reqHomeList(this, "1", "1",  tvCity.getText().toString());
        }
    }

    @Override
    protected void mOnSuccess(Object body, String url) {
        // Replies are told apart by the url they answered. The banner url and the list url each
        // have one branch, and any other url is ignored.
        if ("api/tblHpageCarousel/selHpageCarousel.do".equals(url)) {
            try {
                JSONObject object = new JSONObject(String.valueOf(body));
                // Only a code field equal to the string "200" is parsed. Otherwise the banner
                // keeps whatever it showed.
                if (object.opt("code").equals("200")) {
                    mBannerBean = new Gson().fromJson(String.valueOf(body), ShufflingBean.class).getInfo();
                    List<String> image = new ArrayList<>();

                    bannerTitleData = new ArrayList<>();
                    bannerImageUrls = new ArrayList<>();
                    // bannerImageUrls holds the picture addresses that the banner loads as images.
                    // bannerTitleData is filled but never passed to the banner.
                    for (int i = 0; i < mBannerBean.size(); i++) {
                        bannerImageUrls.add(mBannerBean.get(i).getTPicture());
                        bannerTitleData.add(mBannerBean.get(i).getTTitle());
                    }
                    // Images load through MyImageLoader with a circle indicator, and start shows
                    // the new set.
                    mBanner.setImages(bannerImageUrls).setImageLoader(new MyImageLoader()).setBannerStyle(BannerConfig.CIRCLE_INDICATOR).start();

                }
            } catch (Exception e) {
                // Any failure while parsing the banner reply is printed, and the banner stays as
                // it was.
                e.printStackTrace();
            }
        }
        if ("api/distributeLeaflets/searchForPositionInitialization.do".equals(url)) {

            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(body));
                // The same "200" string check guards the list reply.
                if (jsonObject.opt("code").equals("200")) {
                    info = new Gson().fromJson(String.valueOf(body), HomeListBean.class).getInfo();

                    // Page 1 replaces the rows (an empty page 1 empties the list), later pages are
                    // appended. info then points at the shown rows, which item taps index.
                    if (page == 1) {
                        baseQuickAdapter.setNewData(null);
                    }
                    addData(info);
                    info = baseQuickAdapter.getData();
                } else {
                    // A reply with another code empties the shown rows: once info is the adapter's
                    // data list, clearing it and setting it back leaves no rows. Before any
                    // success, info is null and nothing changes.
                    if (info != null) {
                        info.clear();
                        baseQuickAdapter.setNewData(info);
                    }
                }
            } catch (JSONException e) {
                // A malformed list reply is printed, and the rows stay as they were.
                e.printStackTrace();
            }
        }
    }

    private class MyImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Glide is given the application context, so the load follows the application's
            // lifecycle instead of the activity's. path is an entry of bannerImageUrls.
            Glide.with(context.getApplicationContext()).load(path).into(imageView);
        }
    }

    @Override
    protected void mOnFail(Object errorBackBody, String url) {

    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return refreshLayout;
    }

    @Override
    protected int getColumnNumber() {
        return 1;
    }

    @Override
    protected void mOnLoadMessageListener() {
        // Load more sends the base class's current page with flag as the type, and falls back to
        // type 1 like refresh. For example, page 3 on tab 2 sends "3" and "2".
        if (flag == 1) {
            homeRelatedModelP.reqHomeList(this, String.valueOf(page), "1", tvCity.getText().toString());
        } else if (flag == 2) {
            homeRelatedModelP.reqHomeList(this, String.valueOf(page), "2", tvCity.getText().toString());
        } else if (flag == 3) {
            homeRelatedModelP.reqHomeList(this, String.valueOf(page), "3", tvCity.getText().toString());
        } else if (flag == 4) {
            homeRelatedModelP.reqHomeList(this, String.valueOf(page), "4", tvCity.getText().toString());
        } else {
            homeRelatedModelP.reqHomeList(this, String.valueOf(page), "1", tvCity.getText().toString());
        }
    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected boolean isDisableLoadMore() {
        // Returns false, leaving load more on for this list.
        return false;
    }

}
